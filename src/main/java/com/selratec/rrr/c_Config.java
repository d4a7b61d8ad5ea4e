/*
 * Holds the audio and music volumes as shared static floats, zero until assigned.
 */
package com.selratec.rrr;

class c_Config {
    static float m_audioVol;
    static float m_musicVol;
}
