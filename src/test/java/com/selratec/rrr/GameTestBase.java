package com.selratec.rrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the game as the host does, without a window (706 x 424, twice the virtual screen), with
 * the saved state in a temporary file, and feeds it input as the window would.
 */
public abstract class GameTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    File state;

    @Before
    public void startGame() {
        state = new File(folder.getRoot(), "state.txt");
        System.setProperty("rrr.state", state.getPath());
        c_ScreenManager.m_curScreen = null;
        c_ScreenManager.m_newScreen = null;
        c_ScreenManager.m_igsState = 0;
        c_Player.m_best = 0.0f;
        c_VictoryScreen.m_curText = 0;
        BBGame.g_width = 706;
        BBGame.g_height = 424;
        BBGame.Start();
    }

    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            BBGame.Frame();
        }
    }

    /** Runs frames until a loaded screen of the class shows with no fade running. */
    static void until(Class<? extends c_IGScreen> screen) {
        for (int i = 0; i < 300 && !(screen.isInstance(c_ScreenManager.m_curScreen) && c_ScreenManager.m_curScreen.m_loaded && c_ScreenManager.m_igsState == 0); i++) {
            BBGame.Frame();
        }
        assertTrue(screen.isInstance(c_ScreenManager.m_curScreen));
        assertEquals(0, c_ScreenManager.m_igsState);
    }

    /** One press and release before the next frame. */
    static void key(int code) {
        bb_input.g_device.KeyEvent(code, true);
        bb_input.g_device.KeyEvent(code, false);
    }

    /** A touch at a point of the virtual screen. */
    static void touch(float x, float y) {
        bb_input.g_device.MouseMove(x * 2.0f, y * 2.0f);
        key(1);
    }

    static void toGame() {
        until(c_TitleScreen.class);
        key(32);
        until(c_GameScreen.class);
    }

    static void comeIn() {
        while (c_Player.m_x < 10.0f) {
            BBGame.Frame();
        }
    }

    static c_Enemy enemy(int id, float y, float x) {
        c_Enemy e = new c_Enemy().m_Enemy_new(id, y, 0);
        e.m_x = x;
        c_Enemy.m_list.p_AddLast(e);
        return e;
    }

    /** The file that the sound's last channel plays, or null where it stopped. */
    static String playing(c_IGAudio sound) {
        gxtkSample sample = bb_audio.g_channelSample[sound.m_channel];
        return sample == null ? null : sample.m_path;
    }
}
