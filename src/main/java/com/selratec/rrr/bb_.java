/*
 * Wraps the audio and ad calls the game makes in module functions that each return 0, and seeds
 * the static globals that other classes read. bbInit must run before bbMain, because the c_Game
 * that bbMain builds reads the values it sets; the test host calls them in that order on every
 * start. bbInit also replaces the enemy list, so enemies from an earlier start never carry over.
 */
package com.selratec.rrr;

/**
 * The game's main module: music, ads, the starting values of the globals, and the start.
 */
class bb_ {
    static int g_update_timer;

    public static int g_playMusic() {
        c_IGAudio.m_loadMusic("music/main", 1, 0);
        return 0;
    }

    public static int g_stopMusic() {
        c_IGAudio.m_stopMusic();
        return 0;
    }

    /**
     * The boost track, played once: it lasts as long as a boost.
     */
    public static int g_playMusic2() {
        // Channel -1 lets c_IGAudio pick the next channel in turn. g_stopMusic2 stops the same
        // sample, and after that the channel reports nothing playing.
        c_IGAudio.m_play(c_Resources.m_sndFast, -1, 0, 1.0f);
        return 0;
    }

    public static int g_stopMusic2() {
        c_IGAudio.m_stop(c_Resources.m_sndFast);
        return 0;
    }

    public static int g_fShowAd() {
        bb_ads.g_ShowAd();
        return 0;
    }

    public static int g_fHideAd() {
        bb_ads.g_HideAd();
        return 0;
    }

    public static int bbInit() {
        c_Game.m_UPDATE_RATE = 60;
        // This is the usual overshoot constant of back easing.
        c_Tween.m_s = 1.70158f;
        c_IGGraph.m_XScale = 1.0f;
        c_IGGraph.m_YScale = 1.0f;
        // Channels run 0 to 31: once the channel cursor passes 31 it wraps to 0.
        c_IGAudio.m_MAX_CHANNELS = 31;
        c_Enemy.m_list = new c_List().m_List_new();
        c_Player.m_mx = -1;
        c_Player.m_my = -1;
        // The four steps return through frame 1, so looping them moves back and forth.
        c_VictoryScreen.m_planeFrames = new int[] {0, 1, 2, 1};
        // There are seven lines, so the victory screen's text index stops at 6.
        c_VictoryScreen.m_texts = new String[] {"YOU MADE IT TO YOUR PLANE!", "NOBODY CAUGHT YOU.", "THE DOORS ARE CLOSING...", "THE ENGINES ROAR.", "UP ABOVE THE CLOUDS,", "THE CITY IS FAR BEHIND.", "THE END"};
        return 0;
    }

    public static int bbMain() {
        new c_Game().m_Game_new();
        return 0;
    }
}
