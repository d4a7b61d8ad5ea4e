/* Stand-in for the Monkey engine's native sound sample (gxtkSample): the data file it was loaded from; nothing is decoded. */
package com.selratec.rrr;

class gxtkSample {
    final String m_path;

    gxtkSample(String path) {
        m_path = path;
    }
}
