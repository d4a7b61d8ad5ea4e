/*
 * Gameplay screen whose newGame resets the background, player, enemies, UI and drink, then starts
 * music; newGame runs on construction and on each restart.
 */
package com.selratec.rrr;

class c_GameScreen extends c_IGScreen {
    public final int p_newGame() {
        c_Background.m_reset();
        c_Player.m_reset();
        c_Enemy.m_reset();
        c_GameUI.m_reset();
        c_Drink.m_reset();
        bb_.g_playMusic();
        return 0;
    }

    public final c_GameScreen m_GameScreen_new() {
        super.m_IGScreen_new();
        p_newGame();
        return this;
    }

    @Override
    public final int p_OnLoad() {
        this.m_loaded = true;
        return 0;
    }

    @Override
    public final int p_OnRender() {
        // Draw order sets the depth: background first, then the behind pass of obstacles and
        // drink, the player, the front pass, and finally the UI on top.
        c_Background.m_draw();
        c_Enemy.m_drawAll(0);
        c_Drink.m_draw(0);
        c_Player.m_draw();
        c_Enemy.m_drawAll(1);
        c_Drink.m_draw(1);
        c_GameUI.m_draw();
        return 0;
    }

    @Override
    public final int p_OnUpdate() {
        c_Player.m_update();
        c_Drink.m_update();
        // A restart needs player state 3, more than 4000 ms since m_overTime, and either a mouse
        // hit or key code 32.
        if (c_Player.m_state == 3 && bb_app.g_Millisecs() - c_GameUI.m_overTime > 4000 && (bb_input.g_MouseHit(0) != 0 || bb_input.g_KeyHit(32) != 0)) {
            bb_.g_fHideAd();
            p_newGame();
        }
        return 0;
    }

    @Override
    public final int p_OnSuspend() {
        return 0;
    }

    @Override
    public final int p_OnResume() {
        return 0;
    }

    /**
     * Back calls both stop-music routines and cross-fades to the title screen, hiding the ad first
     * when the player is in state 3.
     */
    @Override
    public final int p_OnBack() {
        if (c_Player.m_state == 3) {
            bb_.g_fHideAd();
        }
        bb_.g_stopMusic2();
        bb_.g_stopMusic();
        c_ScreenManager.m_crossFade(new c_TitleScreen().m_TitleScreen_new(), 0.1f);
        return 0;
    }
}
