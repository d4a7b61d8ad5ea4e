/* Stand-in for the Monkey engine's input device (mojo.input): keys and the left mouse button (key 1, a touch) with java.awt's key codes, and the mouse in window pixels. */
package com.selratec.rrr;

import java.util.Arrays;

class c_InputDevice {
    private final int[] m_hits = new int[512];
    private final boolean[] m_down = new boolean[512];
    private volatile float m_mouseX;
    private volatile float m_mouseY;

    /** Presses since the last update. */
    public synchronized int p_KeyHit(int t_key) {
        return m_hits[t_key];
    }

    public synchronized boolean p_KeyDown(int t_key) {
        return m_down[t_key];
    }

    public float p_MouseX() {
        return m_mouseX;
    }

    public float p_MouseY() {
        return m_mouseY;
    }

    /** A key goes down or up; a key held down counts one press. */
    synchronized void KeyEvent(int key, boolean down) {
        if (key < 0 || key >= m_down.length) {
            return;
        }
        if (down && !m_down[key]) {
            m_hits[key]++;
        }
        m_down[key] = down;
    }

    void MouseMove(float x, float y) {
        m_mouseX = x;
        m_mouseY = y;
    }

    /** The host clears the presses after each update. */
    synchronized void EndUpdate() {
        Arrays.fill(m_hits, 0);
    }
}
