/* Stand-in for the Monkey engine's App (mojo.app): the base of the game, registered with the host BBGame. */
package com.selratec.rrr;

class c_App {
    public final c_App m_App_new() {
        BBGame.g_app = this;
        return this;
    }

    public int p_OnCreate() {
        return 0;
    }

    public int p_OnUpdate() {
        return 0;
    }

    public int p_OnRender() {
        return 0;
    }

    public int p_OnSuspend() {
        return 0;
    }

    public int p_OnResume() {
        return 0;
    }

    public int p_OnBack() {
        return 0;
    }

    public int p_OnClose() {
        return 0;
    }
}
