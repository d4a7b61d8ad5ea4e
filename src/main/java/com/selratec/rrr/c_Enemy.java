/*
 * Manages obstacles in one shared static list. m_spawn creates them off the right edge according
 * to the player's distance and a spawn interval. m_updateAll and m_collides move them by the
 * player's speed, m_tap removes tapped tables, and m_drawAll draws them behind or in front of the
 * player. Lanes sit at y 45, 83 and 121. m_reset must run before spawning because it clears the
 * list and restarts both timers.
 */
package com.selratec.rrr;

class c_Enemy {
    /**
     * This is 1 until the first table (id 3) after reset is created; only that table gets its tap
     * hint enabled.
     */
    static int m_first;
    static c_List m_list;
    /**
     * Timestamp of the last update pass in m_updateAll.
     */
    static int m_moveTimer;
    /**
     * Milliseconds between spawns; it starts at 5000 and m_lowerInterval shrinks it to a floor of
     * 1000.
     */
    static int m_spawnInterval;
    static int m_spawnTimer;
    /**
     * Set to 1 once x reaches -50 or less.
     */
    int m_dead = 0;
    /**
     * Blink phase of the tap hint, toggled every 500 ms for tables.
     */
    int m_hint = 0;
    int m_hintEnabled = 0;
    /**
     * A value of 1, 2 or 3 that chooses the image; only 3 can be tapped and shows a hint.
     */
    int m_id = 0;
    int m_timer = 0;
    float m_x = 0.0f;
    float m_y = 0.0f;

    public static int m_reset() {
        c_Enemy.m_spawnInterval = 5000;
        c_Enemy.m_spawnTimer = bb_app.g_Millisecs();
        c_Enemy.m_moveTimer = bb_app.g_Millisecs();
        c_Enemy.m_list.p_Clear();
        c_Enemy.m_first = 1;
        return 0;
    }

    public final int p_draw() {
        if (this.m_id == 1) {
            c_Resources.m_atlas.p_drawImage("POLICIAL.PNG", this.m_x, this.m_y + 2.0f);
        } else if (this.m_id == 2) {
            c_Resources.m_atlas.p_drawImage("FRENTISTA.PNG", this.m_x, this.m_y + 2.0f);
        } else if (this.m_id == 3) {
            // Tables are drawn 8 pixels below their y, and other obstacles 2 pixels below.
            c_Resources.m_atlas.p_drawImage("TABLE.PNG", this.m_x, this.m_y + 8.0f);
            // The hint appears only on its blink phase, only for the hint-enabled table, and never
            // while the player is in state 3.
            if (this.m_hint != 0 && this.m_hintEnabled != 0 && c_Player.m_state != 3) {
                c_Resources.m_atlas.p_drawImage("TAP.PNG", this.m_x + 16.0f, this.m_y);
            }
        }
        return 0;
    }

    public static int m_drawAll(int t_front) {
        int t_lane = 0;
        // The outer loop covers lanes 0 to 2, drawing upper lanes first so lower lanes overlap
        // them.
        while (t_lane <= 2) {
            c_Enumerator t_ = c_Enemy.m_list.p_ObjectEnumerator();
            while (t_.p_HasNext()) {
                c_Enemy t_e = t_.p_NextObject();
                int t_eLane = (int)(t_e.m_y - 45.0f) / 38;
                if (t_eLane == t_lane) {
                    // With front = 1 it draws obstacles below the player (larger y); with front =
                    // 0 it draws those at or above, so the caller can draw the player between the
                    // two passes.
                    if (t_front != 0) {
                        if (t_e.m_y > c_Player.m_y) {
                            t_e.p_draw();
                        }
                    } else if (t_e.m_y <= c_Player.m_y) {
                        t_e.p_draw();
                    }
                }
            }
            t_lane++;
        }
        return 0;
    }

    public final c_Enemy m_Enemy_new(int t_id, float t_y, int t_xOffset) {
        this.m_id = t_id;
        this.m_y = t_y;
        // x = 360 + offset starts the obstacle at or past the right edge; the offsets stagger
        // obstacles that spawn together.
        this.m_x = 360 + t_xOffset;
        this.m_dead = 0;
        this.m_timer = bb_app.g_Millisecs();
        if (c_Enemy.m_first != 0 && t_id == 3) {
            this.m_hintEnabled = 1;
            c_Enemy.m_first = 0;
        }
        this.m_hint = 1;
        return this;
    }

    public final c_Enemy m_Enemy_new2() {
        return this;
    }

    public static int m_spawn() {
        // Nothing spawns before distance 220 or after 9800, nor until more than m_spawnInterval ms
        // have passed since the last spawn.
        if (c_Player.m_dist < 220.0f) {
            return 0;
        }
        if (c_Player.m_dist > 9800.0f) {
            return 0;
        }
        if (bb_app.g_Millisecs() - c_Enemy.m_spawnTimer <= c_Enemy.m_spawnInterval) {
            return 0;
        }
        // Rand is inclusive, so the id is 1 to 3 and the lane is 0 to 2.
        int t_newId = bb_igfunctions.g_Rand(1, 3);
        int t_lane = bb_igfunctions.g_Rand(0, 2);
        // Below distance 2000, one obstacle spawns per interval.
        if (c_Player.m_dist < 2000.0f) {
            if (bb_igfunctions.g_Rand(0, 100) > 50) {
                t_lane = (int)((c_Player.m_y - 45.0f) / 32.0f);
            }
            c_Enemy t_e = new c_Enemy().m_Enemy_new(t_newId, t_lane * 38 + 45, 0);
            c_Enemy.m_list.p_AddLast(t_e);
            c_Enemy.m_spawnTimer = bb_app.g_Millisecs();
        } else if (c_Player.m_dist < 4000.0f) {
            if (bb_igfunctions.g_Rand(0, 100) > 50) {
                t_lane = (int)((c_Player.m_y - 45.0f) / 32.0f);
            }
            c_Enemy t_e2 = new c_Enemy().m_Enemy_new(t_newId, t_lane * 38 + 45, 0);
            c_Enemy.m_list.p_AddLast(t_e2);
            if (bb_igfunctions.g_Rand(0, 100) > 50) {
                int t_lane2 = bb_igfunctions.g_Rand(0, 2);
                // A clash moves the second obstacle to the next lane and wraps 2 to 0; for
                // example, lanes 2 and 2 give lane2 = 3, which becomes 0.
                if (t_lane2 == t_lane) {
                    t_lane2 = t_lane + 1;
                    if (t_lane2 > 2) {
                        t_lane2 = 0;
                    }
                }
                t_e2 = new c_Enemy().m_Enemy_new(bb_igfunctions.g_Rand(1, 3), t_lane2 * 38 + 45, bb_igfunctions.g_Rand(0, 50));
                c_Enemy.m_list.p_AddLast(t_e2);
            }
            c_Enemy.m_spawnTimer = bb_app.g_Millisecs();
        } else {
            // From 4000 on, Rand(0,100) > 80 (20 of 101 outcomes) spawns obstacles at y 83 and
            // 121, the second 20 pixels further right; otherwise the spawn follows the same
            // one-or-two pattern as the middle tier.
            if (bb_igfunctions.g_Rand(0, 100) > 80) {
                c_Enemy t_e3 = new c_Enemy().m_Enemy_new(t_newId, 83.0f, 0);
                c_Enemy.m_list.p_AddLast(t_e3);
                t_e3 = new c_Enemy().m_Enemy_new(bb_igfunctions.g_Rand(1, 3), 121.0f, 20);
                c_Enemy.m_list.p_AddLast(t_e3);
                c_Enemy t_e4 = new c_Enemy().m_Enemy_new(bb_igfunctions.g_Rand(1, 3), 45.0f, 40);
            } else {
                if (bb_igfunctions.g_Rand(0, 100) > 50) {
                    t_lane = (int)((c_Player.m_y - 45.0f) / 32.0f);
                }
                c_Enemy t_e5 = new c_Enemy().m_Enemy_new(t_newId, t_lane * 38 + 45, 0);
                c_Enemy.m_list.p_AddLast(t_e5);
                if (bb_igfunctions.g_Rand(0, 100) > 50) {
                    int t_lane2 = bb_igfunctions.g_Rand(0, 2);
                    if (t_lane2 == t_lane) {
                        t_lane2 = t_lane + 1;
                        if (t_lane2 > 2) {
                            t_lane2 = 0;
                        }
                    }
                    t_e5 = new c_Enemy().m_Enemy_new(bb_igfunctions.g_Rand(1, 3), t_lane2 * 38 + 45, bb_igfunctions.g_Rand(0, 50));
                    c_Enemy.m_list.p_AddLast(t_e5);
                }
            }
            c_Enemy.m_spawnTimer = bb_app.g_Millisecs();
        }
        return 0;
    }

    public final int p_update() {
        this.m_x -= c_Player.m_getSpeed();
        // Obstacles are only flagged here; m_updateAll removes flagged ones from the list.
        if (this.m_x <= -50.0f) {
            this.m_dead = 1;
        }
        // Only tables blink their hint.
        if (this.m_id == 3 && bb_app.g_Millisecs() - this.m_timer > 500) {
            this.m_hint = this.m_hint != 0 ? 0 : 1;
            this.m_timer = bb_app.g_Millisecs();
        }
        return 0;
    }

    public static int m_updateAll() {
        if (bb_app.g_Millisecs() - c_Enemy.m_moveTimer < 10) {
            c_Enumerator t_ = c_Enemy.m_list.p_ObjectEnumerator();
            while (t_.p_HasNext()) {
                c_Enemy t_e = t_.p_NextObject();
                t_e.p_update();
                if (t_e.m_dead != 0) {
                    c_Enemy.m_list.p_RemoveFirst2(t_e);
                }
            }
            c_Enemy.m_moveTimer = bb_app.g_Millisecs();
        }
        return 0;
    }

    /**
     * The hit box is 64 by 64 from the table's x,y, inclusive; the first table hit is removed, the
     * tap sound plays and 1 is returned, otherwise 0.
     */
    public static int m_tap(int t_mx, int t_my) {
        c_Enumerator t_ = c_Enemy.m_list.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_Enemy t_e = t_.p_NextObject();
            if (t_e.m_id == 3) {
                if (t_my >= t_e.m_y && t_my <= t_e.m_y + 64.0f && t_mx >= t_e.m_x && t_mx <= t_e.m_x + 64.0f) {
                    c_Enemy.m_list.p_RemoveFirst2(t_e);
                    c_IGAudio.m_play(c_Resources.m_sndTap, -1, 0, 1.0f);
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Each obstacle is advanced through p_update before it is tested. It returns the first live
     * obstacle whose span x+27..x+39 overlaps the player's x+24..x+37 and whose lane, from
     * (y-45)/38, equals the player's; it returns null if there is none.
     */
    public static c_Enemy m_collides() {
        c_Enumerator t_ = c_Enemy.m_list.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_Enemy t_e = t_.p_NextObject();
            t_e.p_update();
            if (t_e.m_dead == 0) {
                if (c_Player.m_x + 37.0f >= t_e.m_x + 27.0f) {
                    if (!(c_Player.m_x + 24.0f <= t_e.m_x + 39.0f)) {
                        continue;
                    }
                    int t_playerLane = (int)((c_Player.m_y - 45.0f) / 38.0f);
                    int t_enemyLane = (int)((t_e.m_y - 45.0f) / 38.0f);
                    if (t_playerLane == t_enemyLane) {
                        return t_e;
                    }
                }
            }
        }
        return null;
    }

    public static int m_lowerInterval() {
        // Each call cuts 25 ms, so starting from 5000 it takes 160 calls to reach the 1000 ms
        // floor.
        c_Enemy.m_spawnInterval -= 25;
        if (c_Enemy.m_spawnInterval < 1000) {
            c_Enemy.m_spawnInterval = 1000;
        }
        return 0;
    }
}
