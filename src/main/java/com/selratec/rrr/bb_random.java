/*
 * A linear congruential generator on one shared int seed; Rnd yields floats in [0,1), and the
 * other methods scale and shift that value.
 */
package com.selratec.rrr;

class bb_random {
    static int g_Seed;

    public static float g_Rnd() {
        bb_random.g_Seed = bb_random.g_Seed * 1664525 + 1013904223 | 0;
        return (float)(bb_random.g_Seed >> 8 & 16777215) / (1 << 24);
    }

    public static float g_Rnd2(float t_low, float t_high) {
        return bb_random.g_Rnd3(t_high - t_low) + t_low;
    }

    public static float g_Rnd3(float t_range) {
        return bb_random.g_Rnd() * t_range;
    }
}
