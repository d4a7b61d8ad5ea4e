/*
 * Routes every input query through one shared device, which g_SetInputDevice must set before any
 * other call is made.
 */
package com.selratec.rrr;

class bb_input {
    static c_InputDevice g_device;

    public static int g_SetInputDevice(c_InputDevice t_dev) {
        bb_input.g_device = t_dev;
        return 0;
    }

    public static int g_KeyHit(int t_key) {
        return bb_input.g_device.p_KeyHit(t_key);
    }

    public static int g_MouseHit(int t_button) {
        // Mouse buttons are read as key codes offset by one, so button 0 is code 1.
        return bb_input.g_device.p_KeyHit(1 + t_button);
    }

    public static float g_MouseX() {
        return bb_input.g_device.p_MouseX();
    }

    public static float g_MouseY() {
        return bb_input.g_device.p_MouseY();
    }

    public static int g_MouseDown(int t_button) {
        return bb_input.g_device.p_KeyDown(1 + t_button) ? 1 : 0;
    }
}
