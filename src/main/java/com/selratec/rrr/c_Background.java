/*
 * Scrolls a three-band parallax backdrop: the top and bottom bands move at half the player's speed
 * and the middle band at full speed.
 */
package com.selratec.rrr;

class c_Background {
    static float m_offsetMiddle;
    static float m_offsetTop;

    public static int m_draw() {
        c_Resources.m_atlas.p_drawImage("BACKGROUND-TOP.PNG", c_Background.m_offsetTop, 0.0f);
        c_Resources.m_atlas.p_drawImage("BACKGROUND-MIDDLE.PNG", c_Background.m_offsetMiddle, 49.0f);
        c_Resources.m_atlas.p_drawImage("BACKGROUND-BOTTOM.PNG", c_Background.m_offsetTop, 193.0f);
        // Each band is drawn twice, 351.9 pixels apart, so the second copy fills the gap while the
        // first scrolls left.
        c_Resources.m_atlas.p_drawImage("BACKGROUND-TOP.PNG", c_Background.m_offsetTop + 351.9f, 0.0f);
        c_Resources.m_atlas.p_drawImage("BACKGROUND-MIDDLE.PNG", c_Background.m_offsetMiddle + 351.9f, 49.0f);
        c_Resources.m_atlas.p_drawImage("BACKGROUND-BOTTOM.PNG", c_Background.m_offsetTop + 351.9f, 193.0f);
        return 0;
    }

    public static int m_reset() {
        c_Background.m_offsetTop = 0.0f;
        c_Background.m_offsetMiddle = 0.0f;
        return 0;
    }

    public static int m_update() {
        c_Background.m_offsetTop -= c_Player.m_getSpeed() / 2.0f;
        c_Background.m_offsetMiddle -= c_Player.m_getSpeed();
        // Once a band has moved one full copy width, it snaps back to 0; this looks seamless
        // because both copies are identical.
        if (c_Background.m_offsetMiddle <= -351.9f) {
            c_Background.m_offsetMiddle = 0.0f;
        }
        if (c_Background.m_offsetTop <= -351.9f) {
            c_Background.m_offsetTop = 0.0f;
        }
        return 0;
    }
}
