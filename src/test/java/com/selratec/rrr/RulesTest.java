/*
 * Checks, one unit at a time, the helpers the game rests on: atlas lookup and drawing, text width
 * and centring, string clipping, random ranges, list removal while walking, the string-keyed tree,
 * distance formatting, channel choice and enemy waves. Each test still starts the full game, so
 * loaded resources such as the font, atlas and sounds are at hand. Several tests set static game
 * fields by hand, such as the seed, speed, distance and timers, before calling one method
 * directly.
 */
package com.selratec.rrr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import org.junit.Test;

/** The rules that the jobs rest on. */
public class RulesTest extends GameTestBase {
    /**
     * Returns the whole back buffer as ARGB ints, so a test can compare it before and after one
     * draw.
     */
    static int[] pixels() {
        BufferedImage screen = bb_graphics.g_renderDevice.m_buffer;
        return screen.getRGB(0, 0, screen.getWidth(), screen.getHeight(), null, 0, screen.getWidth());
    }

    @Test
    public void theAtlasFindsNamesInAnyCaseSkipsShortRowsAndDrawsNoUnknownName() {
        c_ImageAtlas atlas = c_ImageAtlas.m_load("rules", "atlas.png");
        // Lookup ignores case. Names the atlas does not hold give width 0, both for SHORT.PNG and
        // for LAST.PNG.
        assertEquals(20, atlas.p_width("box.png"));
        assertEquals(20, atlas.p_width("BOX.PNG"));
        assertEquals(0, atlas.p_width("SHORT.PNG"));
        assertEquals(0, atlas.p_width("LAST.PNG"));
        frames(1);
        int[] before = pixels();
        // Drawing an unknown name leaves every pixel as it was, while a known sprite changes the
        // top-left one.
        c_Resources.m_atlas.p_drawImage("nothing.png", 0.0f, 0.0f);
        assertArrayEquals(before, pixels());
        c_Resources.m_atlas.p_drawImage("beer.png", 0.0f, 0.0f);
        assertNotEquals(before[0], pixels()[0]);
    }

    @Test
    public void textWidthCountsTheSpacingAndCentredTextSitsMidScreen() {
        c_IGGraph.m_setFont(c_Resources.m_font);
        // Two glyphs plus spacing make 12 units.
        assertEquals(12, c_IGGraph.m_textWidth("AB"));
        frames(1);
        c_IGGraph.m_centerText("AB", 100.0f);
        BufferedImage screen = bb_graphics.g_renderDevice.m_buffer;
        int left = 0;
        while ((screen.getRGB(left, 204) & 0xffffff) != 0xffffff) {
            left++;
        }
        // Centred on the 353-wide screen, (353 − 12) / 2 = 170.5 puts the text at virtual x 170,
        // which is window x 340.
        assertEquals(2 * 170, left);
    }

    @Test
    public void midAndLeftClampAtTheEdges() {
        // Positions count from 1, and a start of 0 eats one of the count. A negative count takes
        // the rest of the string, and a start past the end gives "".
        assertEquals("HE", bb_igfunctions.g_Mid("HELLO", 0, 3));
        assertEquals("LO", bb_igfunctions.g_Mid("HELLO", 4, 10));
        assertEquals("ELLO", bb_igfunctions.g_Mid("HELLO", 2, -1));
        assertEquals("", bb_igfunctions.g_Mid("HELLO", 6, 1));
        assertEquals("HI", bb_igfunctions.g_Left("HI", 5));
        assertEquals("", bb_igfunctions.g_Left("HI", 0));
    }

    @Test
    public void randStaysInItsRangeAndReachesBothEnds() {
        // With a fixed seed, 300 draws from 0 to 2 all stay in range, and every value, both ends
        // included, appears.
        bb_random.g_Seed = 1234;
        boolean[] seen = new boolean[3];
        for (int i = 0; i < 300; i++) {
            int r = bb_igfunctions.g_Rand(0, 2);
            assertTrue(r >= 0 && r <= 2);
            seen[r] = true;
        }
        assertArrayEquals(new boolean[] {true, true, true}, seen);
    }

    @Test
    public void enemiesRemovedWhileWalkingLeaveTheRestAndAbsentOnesNothing() {
        // With speed 4 and the move timer set to now, one update moves each enemy 4 left: 200
        // becomes 196. The one at −48 is removed during the walk, and the others are still
        // reached.
        c_Player.m_speed = 4.0f;
        c_Player.m_boosted = 0;
        c_Enemy first = enemy(1, 45.0f, 100.0f);
        c_Enemy gone = enemy(2, 83.0f, -48.0f);
        c_Enemy last = enemy(3, 121.0f, 200.0f);
        c_Enemy.m_moveTimer = bb_app.g_Millisecs();
        c_Enemy.m_updateAll();
        assertNull(c_Enemy.m_list.p_Find2(gone));
        assertEquals(196.0f, last.m_x, 0.0f);
        // Removing an enemy no longer in the list changes nothing. The rest keep their order,
        // first then last.
        c_Enemy.m_list.p_RemoveFirst2(gone);
        assertSame(first, c_Enemy.m_list.p_RemoveFirst());
        assertSame(last, c_Enemy.m_list.p_RemoveFirst());
        assertFalse(c_Enemy.m_list.p_ObjectEnumerator().p_HasNext());
    }

    @Test
    public void theSpriteMapReplacesOnASecondSetAndGivesNullForAnAbsentKey() {
        c_StringMap map = new c_StringMap().m_StringMap_new();
        c_PackedData one = new c_PackedData().m_PackedData_new();
        c_PackedData two = new c_PackedData().m_PackedData_new();
        c_PackedData other = new c_PackedData().m_PackedData_new();
        // Set2 is true for a new key and false when it replaces a value. "B" falls between "A" and
        // "M" and is found nowhere, so Get gives null.
        assertTrue(map.p_Set2("M", one));
        map.p_Set2("A", other);
        map.p_Set2("Z", other);
        assertFalse(map.p_Set2("M", two));
        assertSame(two, map.p_Get("M"));
        assertSame(other, map.p_Get("A"));
        assertNull(map.p_Get("B"));
    }

    @Test
    public void roundCutsTheFractionToItsPlaces() {
        // Up to two decimal places are kept, with " mts" appended. A whole number keeps its ".0".
        assertEquals("12.5 mts", c_GameUI.m_Round(12.5f, 2));
        assertEquals("3.14 mts", c_GameUI.m_Round(3.14159f, 2));
        assertEquals("7.0 mts", c_GameUI.m_Round(7.0f, 2));
    }

    @Test
    public void playTakesTheGivenChannelElseTheNextOneRoundTheDevice() {
        // A given channel is used and returned as is.
        assertEquals(5, c_IGAudio.m_play(c_Resources.m_sndTap, 5, 0, 1.0f));
        assertEquals("sfx/tap.wav", bb_audio.g_channelSample[5].m_path);
        c_IGAudio.m_curSound = 30;
        // With −1 the sound takes channel m_curSound, and the call returns the advanced cursor.
        // Cursor 30 plays on 30 and returns 31; cursor 31 plays on 31 and wraps to 0, here with
        // loop 1 and rate 2.
        assertEquals(31, c_IGAudio.m_play(c_Resources.m_sndBop, -1, 0, 1.0f));
        assertEquals(30, c_Resources.m_sndBop.m_channel);
        assertEquals(0, c_IGAudio.m_play(c_Resources.m_sndBop, -1, 1, 2.0f));
        assertEquals(31, c_Resources.m_sndBop.m_channel);
        assertEquals(1, bb_audio.g_channelLoop[31]);
        assertEquals(2.0f, bb_audio.g_channelRate[31], 0.0f);
    }

    /**
     * Resets the enemies at the given distance and moves the spawn timer back 5001 ms so one spawn
     * happens at once. It then counts the list.
     */
    static int wave(float dist) {
        c_Player.m_dist = dist;
        c_Enemy.m_reset();
        c_Enemy.m_spawnTimer -= 5001;
        c_Enemy.m_spawn();
        int count = 0;
        for (c_Enumerator e = c_Enemy.m_list.p_ObjectEnumerator(); e.p_HasNext(); e.p_NextObject()) {
            count++;
        }
        return count;
    }

    @Test
    public void wavesFollowTheDistance() {
        c_Player.m_y = 83.0f;
        // Distances 219 and 9801 spawn nothing, and 1000 spawns one enemy.
        assertEquals(0, wave(219.0f));
        assertEquals(0, wave(9801.0f));
        assertEquals(1, wave(1000.0f));
        int pairs = 0;
        // Over 100 seeds at distance 3000 some waves bring two enemies, and each such pair sits in
        // different lanes.
        for (int seed = 0; seed < 100; seed++) {
            bb_random.g_Seed = seed;
            if (wave(3000.0f) == 2) {
                pairs++;
                assertNotEquals(c_Enemy.m_list.p_RemoveFirst().m_y, c_Enemy.m_list.p_RemoveFirst().m_y, 0.0f);
            }
        }
        assertTrue(pairs > 0);
    }
}
