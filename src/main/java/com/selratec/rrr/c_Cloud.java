/*
 * Keeps every cloud in one static list: construction randomizes a cloud and registers it, update
 * drifts each one left and recycles it past the right edge, and draw filters by the back flag for
 * layering.
 */
package com.selratec.rrr;

class c_Cloud {
    static c_List2 m_list;
    float m_alpha = 0.0f;
    int m_back = 0;
    int m_id = 0;
    float m_speed = 0.0f;
    float m_x = 0.0f;
    float m_y = 0.0f;

    public final c_Cloud m_Cloud_new() {
        p_setup();
        c_Cloud.m_list.p_AddLast2(this);
        return this;
    }

    public static int m_draw(int t_back) {
        c_Enumerator2 t_ = c_Cloud.m_list.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_Cloud t_c = t_.p_NextObject();
            if (t_c.m_back == t_back) {
                c_IGGraph.m_setAlpha(t_c.m_alpha);
                // The id from setup selects one of two images, CLOUD0.PNG or CLOUD1.PNG.
                c_Resources.m_atlas.p_drawImage("CLOUD" + String.valueOf(t_c.m_id) + ".PNG", t_c.m_x, t_c.m_y);
            }
        }
        c_IGGraph.m_setAlpha(1.0f);
        return 0;
    }

    public static int m_update() {
        c_Enumerator2 t_ = c_Cloud.m_list.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_Cloud t_c = t_.p_NextObject();
            t_c.m_x -= t_c.m_speed;
            if (t_c.m_x < -80.0f) {
                t_c.p_setup();
                // setup also re-rolls x, but that value is overwritten here, so recycled clouds
                // enter exactly at x 353.
                t_c.m_x = 353.0f;
            }
        }
        return 0;
    }

    public final int p_setup() {
        this.m_id = bb_igfunctions.g_Rand(0, 1);
        this.m_x = bb_igfunctions.g_Rand(0, 100) + 353;
        this.m_y = bb_igfunctions.g_Rand(20, 150);
        this.m_speed = bb_random.g_Rnd2(2.0f, 5.0f);
        this.m_alpha = bb_random.g_Rnd2(0.75f, 0.9f);
        // About 70% of clouds get back = 1.
        if (bb_random.g_Rnd2(0.0f, 100.0f) > 30.0f) {
            this.m_back = 1;
            return 0;
        }
        this.m_back = 0;
        return 0;
    }
}
