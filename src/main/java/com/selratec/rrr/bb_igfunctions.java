/*
 * String and random helpers; substrings use 1-based positions and are clamped to the string, and
 * g_Rand widens its upper bound by one so truncation gives an inclusive range.
 */
package com.selratec.rrr;

class bb_igfunctions {
    public static int g_Rand(int t_min, int t_max) {
        // Rnd2 returns values from min up to but below max+1, so for non-negative bounds the int
        // cast gives min..max; for example, Rand(0,2) yields 0, 1 or 2.
        return (int)bb_random.g_Rnd2(t_min, t_max + 1);
    }

    public static String g_Mid(String t_str, int t_pos, int t_size) {
        if (t_pos > t_str.length()) {
            return "";
        }
        t_pos -= 1;
        if (t_size < 0) {
            return bb_std_lang.slice(t_str, t_pos);
        }
        if (t_pos < 0) {
            t_size += t_pos;
            t_pos = 0;
        }
        int t_dsize = t_pos + t_size > t_str.length() ? t_str.length() - t_pos : t_size;
        return bb_std_lang.slice(t_str, t_pos, t_pos + t_dsize);
    }

    public static String g_Left(String t_str, int t_n) {
        return bb_std_lang.slice(t_str, 0, t_n > t_str.length() ? t_str.length() : t_n);
    }

    public static int g_Asc(String t_str) {
        return t_str.charAt(0);
    }
}
