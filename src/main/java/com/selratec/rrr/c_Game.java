/*
 * Application entry that sets up video, audio, update rate and resources, then passes every
 * lifecycle callback to the screen manager.
 */
package com.selratec.rrr;

class c_Game extends c_App {
    static int m_UPDATE_RATE;

    public final c_Game m_Game_new() {
        super.m_App_new();
        return this;
    }

    @Override
    public final int p_OnCreate() {
        // The 353 by 212 virtual resolution matches the coordinates the game objects use, such as
        // the clouds' entry x of 353.
        c_IGGraph.m_setupVideo(353, 212, 1);
        c_IGAudio.m_setupAudio();
        bb_app.g_SetUpdateRate(c_Game.m_UPDATE_RATE);
        // Resources load before the first screen is set, so the shared atlas exists before any
        // screen draws.
        c_Resources.m_load();
        c_ScreenManager.m_setScreen(new c_IGLogoScreen().m_IGLogoScreen_new(), true);
        bb_.g_update_timer = bb_app.g_Millisecs();
        return 0;
    }

    @Override
    public final int p_OnUpdate() {
        c_ScreenManager.m_update();
        return 0;
    }

    @Override
    public final int p_OnRender() {
        c_IGGraph.m_beginRender(true);
        c_ScreenManager.m_render();
        c_IGGraph.m_endRender(2, 5);
        return 0;
    }

    @Override
    public final int p_OnSuspend() {
        c_ScreenManager.m_suspend();
        return 0;
    }

    @Override
    public final int p_OnResume() {
        c_ScreenManager.m_resume();
        return 0;
    }

    @Override
    public final int p_OnBack() {
        c_ScreenManager.m_back();
        return 0;
    }

    @Override
    public final int p_OnClose() {
        c_ScreenManager.m_close();
        bb_app.g_EndApp();
        return 0;
    }
}
