package com.selratec.rrr;

/**
 * Declares only volume fields and no methods.
 */
class c_Config {
    static float m_audioVol;
    static float m_musicVol;
}
