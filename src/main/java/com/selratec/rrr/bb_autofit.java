/*
 * Builds one virtual display and forwards to it. Every function except g_SetVirtualDisplay reads
 * c_VirtualDisplay.m_Display, so they need g_SetVirtualDisplay to have run first.
 */
package com.selratec.rrr;

/**
 * Module functions over the one c_VirtualDisplay that g_SetVirtualDisplay builds.
 */
class bb_autofit {
    public static int g_SetVirtualDisplay(int t_width, int t_height, float t_zoom) {
        new c_VirtualDisplay().m_VirtualDisplay_new(t_width, t_height, t_zoom);
        return 0;
    }

    public static int g_UpdateVirtualDisplay(boolean t_zoomborders, boolean t_keepborders) {
        c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay(t_zoomborders, t_keepborders);
        return 0;
    }

    public static float g_VDeviceWidth() {
        return c_VirtualDisplay.m_Display.m_vwidth;
    }

    public static float g_VDeviceHeight() {
        return c_VirtualDisplay.m_Display.m_vheight;
    }

    /**
     * A true limit clamps the result to the virtual screen. In a 1000 x 424 window at scale 2 with
     * a 147 px side border, window x 10 gives (10 − 147) / 2 = −68.5 unclamped and 0 clamped.
     */
    public static float g_VMouseX(boolean t_limit) {
        return c_VirtualDisplay.m_Display.p_VMouseX(t_limit);
    }

    public static float g_VMouseY(boolean t_limit) {
        return c_VirtualDisplay.m_Display.p_VMouseY(t_limit);
    }
}
