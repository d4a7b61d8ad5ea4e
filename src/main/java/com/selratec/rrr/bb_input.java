package com.selratec.rrr;

class bb_input {
    /**
     * Starts as null, so g_SetInputDevice must run before any other call here.
     */
    static c_InputDevice g_device;

    public static int g_SetInputDevice(c_InputDevice t_dev) {
        bb_input.g_device = t_dev;
        return 0;
    }

    public static int g_KeyHit(int t_key) {
        int t_ = bb_input.g_device.p_KeyHit(t_key);
        return t_;
    }

    public static int g_MouseHit(int t_button) {
        // Mouse buttons share the key-code space with an offset of 1, so button 0 is code 1.
        int t_ = bb_input.g_device.p_KeyHit(1 + t_button);
        return t_;
    }

    public static float g_MouseX() {
        float t_ = bb_input.g_device.p_MouseX();
        return t_;
    }

    public static float g_MouseY() {
        float t_ = bb_input.g_device.p_MouseY();
        return t_;
    }

    public static int g_MouseDown(int t_button) {
        boolean t_ = bb_input.g_device.p_KeyDown(1 + t_button);
        // Converts the boolean to 1 or 0 to match the int-returning style of the other calls.
        return (t_?1:0);
    }
}
