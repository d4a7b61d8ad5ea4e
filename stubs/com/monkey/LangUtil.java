/* Stand-in for the Monkey engine's Java language helpers: number parsing, 0 for text that is no number. */
package com.monkey;

public class LangUtil {
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }
}
