/* Stand-in for the Monkey engine's Image (mojo.graphics): a picture in memory, its frames and its handle. */
package com.selratec.rrr;

import java.awt.image.BufferedImage;

class c_Image {
    BufferedImage m_surface;
    int m_width;
    int m_height;
    float m_tx;
    float m_ty;
    c_Frame[] m_frames;

    /** Cuts the picture into frames laid side by side. */
    final c_Image m_Image_new(BufferedImage t_surface, int t_frameCount) {
        m_surface = t_surface;
        m_width = t_surface.getWidth() / t_frameCount;
        m_height = t_surface.getHeight();
        m_frames = new c_Frame[t_frameCount];
        for (int t_i = 0; t_i < t_frameCount; t_i++) {
            m_frames[t_i] = new c_Frame().m_Frame_new(t_i * m_width, 0);
        }
        return this;
    }

    public final int p_Width() {
        return m_width;
    }

    public final int p_Height() {
        return m_height;
    }

    /** The point of the image that is drawn at x,y, and that scale and rotation turn about. */
    public final int p_SetHandle(float t_tx, float t_ty) {
        m_tx = t_tx;
        m_ty = t_ty;
        return 0;
    }

    public final int p_Discard() {
        m_surface = null;
        return 0;
    }
}
