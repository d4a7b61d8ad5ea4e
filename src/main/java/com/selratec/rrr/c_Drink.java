/*
 * Runs a single collectible drink held in static fields. reset places it off screen, update
 * scrolls it once the player's distance reaches m_start, collide checks overlap and calls
 * newDrink, and draw is called twice per frame for layering.
 */
package com.selratec.rrr;

class c_Drink {
    static int m_blink;
    static int m_blinkTimer;
    static int m_count;
    static float m_start;
    static float m_x;
    static float m_y;

    public static int m_reset() {
        c_Drink.m_x = 369.0f;
        // Lane 0, 1 or 2 maps to y 45, 83 or 121, with 38 pixels between lanes.
        c_Drink.m_y = 45 + bb_igfunctions.g_Rand(0, 2) * 38;
        c_Drink.m_blink = 1;
        c_Drink.m_blinkTimer = bb_app.g_Millisecs();
        c_Drink.m_start = 2500.0f;
        c_Drink.m_count = 0;
        return 0;
    }

    public static int m_draw(int t_after) {
        if (t_after != 0 && c_Drink.m_y >= c_Player.m_y) {
            if (c_Drink.m_x >= 360.0f || c_Drink.m_x <= -64.0f) {
                return 0;
            }
            if (c_Drink.m_blink != 0) {
                c_Resources.m_atlas.p_drawImage("DRINK.PNG", c_Drink.m_x, c_Drink.m_y);
            }
            c_Resources.m_atlas.p_drawImage("BEER.PNG", c_Drink.m_x, c_Drink.m_y);
        } else if (c_Drink.m_x < 360.0f && c_Drink.m_x > -64.0f) {
            if (c_Drink.m_blink != 0) {
                c_Resources.m_atlas.p_drawImage("DRINK.PNG", c_Drink.m_x, c_Drink.m_y);
            }
            c_Resources.m_atlas.p_drawImage("BEER.PNG", c_Drink.m_x, c_Drink.m_y);
        }
        return 0;
    }

    public static int m_newDrink() {
        c_Drink.m_count++;
        if (c_Drink.m_count == 1) {
            // The first newDrink call after reset schedules the next drink at distance 6000 to
            // 6100; every later call sets 99000.
            c_Drink.m_start = bb_igfunctions.g_Rand(0, 100) + 6000;
        } else {
            c_Drink.m_start = 99000.0f;
        }
        if (c_Drink.m_start > 8200.0f) {
            c_Drink.m_start = 99000.0f;
        }
        // Setting x to 360 returns the drink to the right edge, where it waits until its start
        // distance is reached.
        c_Drink.m_x = 360.0f;
        return 0;
    }

    public static int m_collide() {
        // Lanes come from y, so y 83 gives (83-45)/38 = lane 1. The player's span x+24..x+37 must
        // overlap the drink's span x+21..x+40.
        int t_playerLane = (int)((c_Player.m_y - 45.0f) / 38.0f);
        int t_canLane = (int)((c_Drink.m_y - 45.0f) / 38.0f);
        if (t_playerLane == t_canLane && c_Player.m_x + 37.0f >= c_Drink.m_x + 21.0f && c_Player.m_x + 24.0f <= c_Drink.m_x + 40.0f) {
            c_Drink.m_newDrink();
            return 1;
        }
        return 0;
    }

    public static int m_update() {
        if (c_Player.m_state != 3 && c_Player.m_dist >= c_Drink.m_start) {
            c_Drink.m_x -= c_Player.m_getSpeed();
            if (c_Drink.m_x < -84.0f) {
                c_Drink.m_newDrink();
            }
            // The DRINK.PNG overlay flips every 300 ms, which makes the drink flash.
            if (bb_app.g_Millisecs() - c_Drink.m_blinkTimer > 300) {
                c_Drink.m_blink = c_Drink.m_blink == 0 ? 1 : 0;
                c_Drink.m_blinkTimer = bb_app.g_Millisecs();
            }
        }
        return 0;
    }
}
