/* Stand-in for the Monkey engine's render device (gxtkGraphics): Java2D drawing into a back buffer that the host's window shows. */
package com.selratec.rrr;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

class gxtkGraphics {
    BufferedImage m_buffer;
    AffineTransform m_matrix = new AffineTransform();

    /** Makes the back buffer the size of the device, keeping it while the size stays. */
    void BeginRender(int width, int height) {
        if (m_buffer == null || m_buffer.getWidth() != width || m_buffer.getHeight() != height) {
            m_buffer = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
        }
    }

    void SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
        m_matrix = new AffineTransform(ix, iy, jx, jy, tx, ty);
    }

    /** A pen clipped to the scissor, in the context's colour and alpha, over the matrix and a local transform. */
    private Graphics2D Pen(AffineTransform local) {
        c_GraphicsContext c = bb_graphics.g_context;
        Graphics2D g = m_buffer.createGraphics();
        g.clip(new Rectangle2D.Float(c.m_scissor_x, c.m_scissor_y, c.m_scissor_width, c.m_scissor_height));
        g.setColor(new Color((int)c.m_color_r, (int)c.m_color_g, (int)c.m_color_b));
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0.0f, Math.min(1.0f, c.m_alpha))));
        g.transform(m_matrix);
        g.transform(local);
        return g;
    }

    /** Fills the scissor area, past the matrix and alpha. */
    void Cls(float r, float g, float b) {
        c_GraphicsContext c = bb_graphics.g_context;
        Graphics2D pen = m_buffer.createGraphics();
        pen.setColor(new Color((int)r, (int)g, (int)b));
        pen.fill(new Rectangle2D.Float(c.m_scissor_x, c.m_scissor_y, c.m_scissor_width, c.m_scissor_height));
        pen.dispose();
    }

    void DrawRect(float x, float y, float w, float h) {
        Graphics2D pen = Pen(new AffineTransform());
        pen.fill(new Rectangle2D.Float(x, y, w, h));
        pen.dispose();
    }

    /**
     * Draws a part of the image's frame with its handle at the local transform's origin, multiplied
     * by the context's colour where that is not white.
     */
    void DrawImage(c_Image image, AffineTransform local, int frame, int srcX, int srcY, int srcW, int srcH) {
        c_GraphicsContext c = bb_graphics.g_context;
        local.translate(-image.m_tx, -image.m_ty);
        Graphics2D pen = Pen(local);
        BufferedImage area = image.m_surface;
        int x = image.m_frames[frame].m_x + srcX;
        int y = image.m_frames[frame].m_y + srcY;
        if (c.m_color_r != 255.0f || c.m_color_g != 255.0f || c.m_color_b != 255.0f) {
            area = new BufferedImage(srcW, srcH, BufferedImage.TYPE_INT_ARGB);
            area.createGraphics().drawImage(image.m_surface, -x, -y, null);
            new RescaleOp(new float[] {c.m_color_r / 255.0f, c.m_color_g / 255.0f, c.m_color_b / 255.0f, 1.0f}, new float[4], null).filter(area, area);
            x = 0;
            y = 0;
        }
        pen.drawImage(area, 0, 0, srcW, srcH, x, y, x + srcW, y + srcH, null);
        pen.dispose();
    }
}
