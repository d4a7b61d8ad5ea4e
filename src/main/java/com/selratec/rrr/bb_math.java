/*
 * Integer and float helpers for minimum, maximum and absolute value; on ties, Max and Min return
 * the second argument.
 */
package com.selratec.rrr;

class bb_math {
    public static int g_Max(int t_x, int t_y) {
        if (t_x > t_y) {
            return t_x;
        }
        return t_y;
    }

    public static float g_Max2(float t_x, float t_y) {
        if (t_x > t_y) {
            return t_x;
        }
        return t_y;
    }

    public static int g_Min(int t_x, int t_y) {
        if (t_x < t_y) {
            return t_x;
        }
        return t_y;
    }

    public static float g_Min2(float t_x, float t_y) {
        if (t_x < t_y) {
            return t_x;
        }
        return t_y;
    }

    public static int g_Abs(int t_x) {
        if (t_x >= 0) {
            return t_x;
        }
        // Negating Integer.MIN_VALUE overflows in Java, so that input comes back still negative.
        return -t_x;
    }

    public static float g_Abs2(float t_x) {
        if (t_x >= 0.0f) {
            return t_x;
        }
        return -t_x;
    }
}
