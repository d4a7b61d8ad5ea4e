/* Stand-in for the Monkey engine's language runtime (bb_std_lang): printing, errors, strings and arrays. */
package com.selratec.rrr;

import java.util.ArrayList;
import java.util.Arrays;

class bb_std_lang {
    static final int[] emptyIntArray = new int[0];
    static final float D2R = (float)(Math.PI / 180.0);

    static void print(String text) {
        System.out.println(text);
    }

    /** A runtime error: it stops the game with the message. */
    static void error(String message) {
        throw new RuntimeException(message);
    }

    static int length(Object[] array) {
        return array.length;
    }

    static String[] resize(String[] array, int size) {
        return Arrays.copyOf(array, size);
    }

    static String slice(String text, int from) {
        return slice(text, from, text.length());
    }

    /** A negative index counts from the end; an index out of range is clamped. */
    static String slice(String text, int from, int to) {
        int n = text.length();
        from = Math.max(0, Math.min(n, from < 0 ? from + n : from));
        to = Math.max(0, Math.min(n, to < 0 ? to + n : to));
        return to > from ? text.substring(from, to) : "";
    }

    /** Splits at every plain-text separator and keeps every piece, empty and trailing ones too. */
    static String[] split(String text, String separator) {
        ArrayList<String> pieces = new ArrayList<>();
        int start = 0;
        for (int at = text.indexOf(separator); at >= 0; at = text.indexOf(separator, start)) {
            pieces.add(text.substring(start, at));
            start = at + separator.length();
        }
        pieces.add(text.substring(start));
        return pieces.toArray(new String[0]);
    }
}
