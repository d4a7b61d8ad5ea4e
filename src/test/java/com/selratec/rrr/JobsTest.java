/*
 * Drives the whole game through the host's Start and Frame calls. It feeds input as window
 * coordinates, at twice the virtual ones, then checks screens, player state, sounds, ads, the
 * saved-state file and back-buffer pixels. Each test gets a fresh start and its own state file
 * from GameTestBase. Waits are skipped by moving the game's millisecond timers back, not by
 * sleeping, so several assertions land exactly one frame after such a shift.
 */
package com.selratec.rrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import org.junit.Test;

/** One test a job, through the game as the host starts it. */
public class JobsTest extends GameTestBase {
    @Test
    public void startWidensTheLogoWithItsSoundThenShowsTheTitle() {
        assertTrue(c_ScreenManager.m_curScreen instanceof c_IGLogoScreen);
        // After 40 frames the logo has reached full scale.
        frames(40);
        c_IGLogoScreen logo = (c_IGLogoScreen)c_ScreenManager.m_curScreen;
        assertEquals("iglogo/igsound.wav", playing(logo.m_sndLogo));
        assertEquals(1.0f, logo.m_scale, 0.0f);
        BufferedImage screen = bb_graphics.g_renderDevice.m_buffer;
        // The corner stays black while the buffer's centre pixel, at 353,212 of 706 x 424, is the
        // logo's light grey.
        assertEquals(0x000000, screen.getRGB(5, 5) & 0xffffff);
        assertEquals(0xe6e6e6, screen.getRGB(353, 212) & 0xffffff);
        // The logo is still showing 130 frames in, so it holds longer than that without input.
        frames(90);
        assertSame(logo, c_ScreenManager.m_curScreen);
        until(c_TitleScreen.class);
    }

    @Test
    public void aTouchLeavesTheLogoSooner() {
        frames(40);
        // A touch at virtual 100,100 is window 200,200. The logo gives way to the title within 12
        // frames.
        touch(100.0f, 100.0f);
        frames(12);
        assertTrue(c_ScreenManager.m_curScreen instanceof c_TitleScreen);
    }

    @Test
    public void titleReadsTheBestAndATouchStartsARun() throws Exception {
        // This is written before the title loads, so the title's read of the state file picks it
        // up.
        Files.writeString(state.toPath(), "1234.5");
        until(c_TitleScreen.class);
        assertEquals(1234.5f, c_Player.m_best, 0.0f);
        assertTrue(bb_ads.g_shown);
        touch(100.0f, 100.0f);
        until(c_GameScreen.class);
        assertFalse(bb_ads.g_shown);
        assertEquals(1, c_Player.m_state);
        assertEquals("music/main.ogg", bb_audio.g_music);
        BufferedImage screen = bb_graphics.g_renderDevice.m_buffer;
        // The same pixel near the top-left turns from white to yellow within one frame once the
        // distance is set to 1300.
        assertEquals(0xffffff, screen.getRGB(25, 29) & 0xffffff);
        c_Player.m_dist = 1300.0f;
        frames(1);
        assertEquals(0xf4f418, screen.getRGB(25, 29) & 0xffffff);
    }

    @Test
    public void backOnTheTitleEndsTheApp() {
        until(c_TitleScreen.class);
        // OnBack on the title ends the app, so the host loop stops.
        BBGame.g_app.p_OnBack();
        assertFalse(BBGame.g_running);
    }

    /**
     * Presses at y1, lets one frame see the press, then releases at y2. x 200 is virtual x 100.
     */
    static void drag(float y1, float y2) {
        bb_input.g_device.MouseMove(200.0f, y1 * 2.0f);
        bb_input.g_device.KeyEvent(1, true);
        frames(1);
        bb_input.g_device.MouseMove(200.0f, y2 * 2.0f);
        bb_input.g_device.KeyEvent(1, false);
        frames(1);
    }

    @Test
    public void arrowsAndDragsMoveTheRunnerOneLane() {
        toGame();
        // Before the runner has come in (x under 10) an up arrow does nothing, so y stays at the
        // middle lane, 83.
        key(38);
        frames(1);
        assertEquals(83.0f, c_Player.m_y, 0.0f);
        comeIn();
        key(38);
        frames(1);
        // Lanes sit 38 apart: 45, 83 and 121.
        assertEquals(45.0f, c_Player.m_y, 0.0f);
        assertEquals("sfx/lane.wav", playing(c_Resources.m_sndLane));
        int channel = c_Resources.m_sndLane.m_channel;
        // At the top lane, up leaves y alone and starts no new lane sound: the channel is
        // unchanged.
        key(38);
        frames(1);
        assertEquals(45.0f, c_Player.m_y, 0.0f);
        assertEquals(channel, c_Resources.m_sndLane.m_channel);
        key(40);
        frames(1);
        assertEquals(83.0f, c_Player.m_y, 0.0f);
        // A 20-unit drag down moves one lane. The 2-unit drag below moves none, and dragging back
        // up returns to 83.
        drag(100.0f, 120.0f);
        assertEquals(121.0f, c_Player.m_y, 0.0f);
        drag(100.0f, 102.0f);
        assertEquals(121.0f, c_Player.m_y, 0.0f);
        drag(120.0f, 100.0f);
        assertEquals(83.0f, c_Player.m_y, 0.0f);
    }

    @Test
    public void aTouchOnATableRemovesIt() {
        toGame();
        comeIn();
        // This is an id 3 enemy in the bottom lane at x 200. A touch at 50,50 misses it; a touch
        // on it removes it and plays the tap sound.
        c_Enemy table = enemy(3, 121.0f, 200.0f);
        touch(50.0f, 50.0f);
        frames(1);
        assertNotNull(c_Enemy.m_list.p_Find2(table));
        touch(table.m_x + 10.0f, 130.0f);
        frames(1);
        assertNull(c_Enemy.m_list.p_Find2(table));
        assertEquals("sfx/tap.wav", playing(c_Resources.m_sndTap));
    }

    @Test
    public void theDrinkBoostsTheRunnerUntilItsTrackEnds() {
        toGame();
        comeIn();
        // Distance 2500 with the drink placed on the runner starts a boost: speed × 1.5, the main
        // music stopped and the fast track playing.
        c_Player.m_dist = 2500.0f;
        c_Drink.m_y = c_Player.m_y;
        c_Drink.m_x = c_Player.m_x;
        frames(1);
        assertEquals(1, c_Player.m_boosted);
        assertEquals(c_Player.m_speed * 1.5f, c_Player.m_getSpeed(), 0.0f);
        assertEquals(0, bb_audio.g_musicState);
        assertEquals("music/fast.ogg", playing(c_Resources.m_sndFast));
        // An enemy hit during the boost does not end the run: state stays 1.
        enemy(1, c_Player.m_y, c_Player.m_x);
        frames(1);
        assertEquals(1, c_Player.m_state);
        c_Enemy.m_list.p_Clear();
        // Moving the boost start back 11830 ms ends the boost on the next frame. The fast track
        // stops and the main music comes back.
        c_Player.m_boostTime -= 11830;
        frames(1);
        assertEquals(0, c_Player.m_boosted);
        assertNull(playing(c_Resources.m_sndFast));
        assertEquals(1, bb_audio.g_musicState);
        assertEquals("music/main.ogg", bb_audio.g_music);
    }

    @Test
    public void aCrashEndsTheRunUntilATapAfterFourSeconds() throws Exception {
        toGame();
        comeIn();
        // A crash at distance 500 sets state 3, plays the bop sound, stops the music, shows the ad
        // and saves 500 as the best.
        c_Player.m_dist = 500.0f;
        enemy(1, c_Player.m_y, c_Player.m_x);
        frames(1);
        assertEquals(3, c_Player.m_state);
        assertEquals("sfx/bop.wav", playing(c_Resources.m_sndBop));
        assertEquals(0, bb_audio.g_musicState);
        assertTrue(bb_ads.g_shown);
        assertEquals("500.0", Files.readString(state.toPath()));
        // A tap right after the crash is ignored. Only once the game-over timer is 4001 ms old
        // does a tap restart the run and hide the ad.
        touch(100.0f, 100.0f);
        frames(1);
        assertEquals(3, c_Player.m_state);
        c_GameUI.m_overTime -= 4001;
        touch(100.0f, 100.0f);
        frames(1);
        assertEquals(1, c_Player.m_state);
        assertFalse(bb_ads.g_shown);
        comeIn();
        // Hitting an id 3 enemy ends the run as a fall: m_fell is 1 and the fall sound plays.
        enemy(3, c_Player.m_y, c_Player.m_x);
        frames(1);
        assertEquals(3, c_Player.m_state);
        assertEquals(1, c_Player.m_fell);
        assertEquals("sfx/fall.wav", playing(c_Resources.m_sndFall));
        BBGame.g_app.p_OnBack();
        until(c_TitleScreen.class);
    }

    @Test
    public void reachingTheEndWinsAndTheStoryPlays() throws Exception {
        toGame();
        comeIn();
        // Within one frame of distance 9999 the run is won (state 2), and the best is stored as
        // 10000, not 9999.
        c_Player.m_dist = 9999.0f;
        frames(1);
        assertEquals(2, c_Player.m_state);
        assertEquals(10000.0f, c_Player.m_best, 0.0f);
        until(c_VictoryScreen.class);
        assertEquals(360.0f, c_Player.m_x, 0.0f);
        assertEquals("10000.0", Files.readString(state.toPath()));
        for (int i = 1; i <= 7; i++) {
            c_VictoryScreen.m_textTimer -= 5001;
            frames(1);
            assertEquals(Math.min(i, 6), c_VictoryScreen.m_curText);
        }
        touch(100.0f, 100.0f);
        until(c_TitleScreen.class);
        // Back on a victory screen returns to the title.
        c_ScreenManager.m_setScreen(new c_VictoryScreen().m_VictoryScreen_new(), true);
        frames(1);
        BBGame.g_app.p_OnBack();
        until(c_TitleScreen.class);
    }

    /**
     * Counts the OnBack and OnClose calls that reach a screen, so the test can check the screen
     * manager forwards them.
     */
    static class Recorder extends c_IGScreen {
        int backs;
        int closes;

        @Override
        public int p_OnBack() {
            return ++backs;
        }

        @Override
        public int p_OnClose() {
            return ++closes;
        }
    }

    @Test
    public void fadesEndOnTheirScreenAndBackAndCloseReachIt() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // A fade-in, then a fade-out, each leave the same screen current with the state back at 0
        // within the frames run.
        c_ScreenManager.m_setScreen(first, true);
        c_ScreenManager.m_fadeIn(0.25f);
        frames(5);
        assertSame(first, c_ScreenManager.m_curScreen);
        assertEquals(0, c_ScreenManager.m_igsState);
        c_ScreenManager.m_fadeOut(0.25f);
        frames(4);
        assertSame(first, c_ScreenManager.m_curScreen);
        assertEquals(0, c_ScreenManager.m_igsState);
        // The cross-fade makes the second screen current and closes the first exactly once.
        c_ScreenManager.m_crossFade(second, 0.25f);
        frames(5);
        assertSame(second, c_ScreenManager.m_curScreen);
        assertEquals(0, c_ScreenManager.m_igsState);
        assertEquals(1, first.closes);
        BBGame.g_app.p_OnBack();
        assertEquals(1, second.backs);
        // OnClose on the app reaches the current screen and also stops the host.
        BBGame.g_app.p_OnClose();
        assertEquals(1, second.closes);
        assertFalse(BBGame.g_running);
    }

    @Test
    public void theVirtualDisplayFitsWindowsOfAnyShape() {
        // In a 706 x 424 window the 353 x 212 virtual screen scales by 2 with no border, so window
        // 200,100 maps to virtual 100,50.
        frames(1);
        c_VirtualDisplay display = c_VirtualDisplay.m_Display;
        assertEquals(2.0f, display.m_multiX, 0.0f);
        assertEquals(0.0f, display.m_sx, 0.0f);
        bb_input.g_device.MouseMove(200.0f, 100.0f);
        assertEquals(100.0f, bb_autofit.g_VMouseX(true), 0.0f);
        assertEquals(50.0f, bb_autofit.g_VMouseY(true), 0.0f);
        // In a 1000-wide window the height still limits the scale to 2. That leaves 1000 − 706 =
        // 294 px of border, 147 a side, which is 73.5 in virtual units. Window x 347 maps to (347
        // − 147) / 2 = 100.
        BBGame.g_width = 1000;
        frames(1);
        assertEquals(2.0f, display.m_multiY, 0.0f);
        assertEquals(147.0f, display.m_sx, 0.0f);
        assertEquals(706.0f, display.m_sw, 0.0f);
        assertEquals(73.5f, display.m_vxoff, 0.0f);
        bb_input.g_device.MouseMove(347.0f, 100.0f);
        assertEquals(100.0f, bb_autofit.g_VMouseX(true), 0.0f);
        bb_input.g_device.MouseMove(10.0f, 500.0f);
        assertEquals(0.0f, bb_autofit.g_VMouseX(true), 0.0f);
        assertEquals(-68.5f, bb_autofit.g_VMouseX(false), 0.0f);
        // Window y 500 is virtual 250 unclamped, and clamped it is 211, the last row of the
        // 212-high screen.
        assertEquals(211.0f, bb_autofit.g_VMouseY(true), 0.0f);
        assertEquals(250.0f, bb_autofit.g_VMouseY(false), 0.0f);
        BBGame.g_width = 706;
        // A 600-high window leaves (600 − 424) / 2 = 88 px above, so window y 188 maps to (188 −
        // 88) / 2 = 50.
        BBGame.g_height = 600;
        frames(1);
        assertEquals(88.0f, display.m_sy, 0.0f);
        bb_input.g_device.MouseMove(200.0f, 188.0f);
        assertEquals(50.0f, bb_autofit.g_VMouseY(true), 0.0f);
    }
}
