/* Stand-in for the Monkey engine's graphics module (mojo.graphics): the context's state and the draw calls, handed to gxtkGraphics. */
package com.selratec.rrr;

import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Draw calls run p_Validate and then hand their shapes to g_renderDevice, which reads colour,
 * alpha and scissor straight from g_context.
 */
class bb_graphics {
    static c_GraphicsContext g_context;
    static gxtkGraphics g_renderDevice;

    /** Before each render: the back buffer at the device's size, the identity matrix, white, opaque, normal blend. */
    static void BeginRender(int width, int height) {
        g_renderDevice.BeginRender(width, height);
        c_GraphicsContext c = g_context;
        c.m_ix = 1.0f;
        c.m_iy = 0.0f;
        c.m_jx = 0.0f;
        c.m_jy = 1.0f;
        c.m_tx = 0.0f;
        c.m_ty = 0.0f;
        c.m_matDirty = 1;
        g_SetColor(255.0f, 255.0f, 255.0f);
        g_SetAlpha(1.0f);
        g_SetBlend(0);
        g_SetScissor(0.0f, 0.0f, width, height);
    }

    /** Reads a PNG of the game's data, or gives null where there is none. */
    static c_Image g_LoadImage(String path, int frameCount, int flags) {
        // The flags argument is never read in this stub, so a flag such as Image.MidHandle leaves
        // the handle at 0,0, whereas mojo would centre it.
        try (InputStream in = bb_app.OpenData(path)) {
            BufferedImage read = in == null ? null : ImageIO.read(in);
            if (read == null) {
                return null;
            }
            BufferedImage surface = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
            surface.createGraphics().drawImage(read, 0, 0, null);
            return new c_Image().m_Image_new(surface, frameCount);
        } catch (IOException e) {
            return null;
        }
    }

    static int g_Scale(float x, float y) {
        c_GraphicsContext c = g_context;
        c.m_ix *= x;
        c.m_iy *= x;
        c.m_jx *= y;
        c.m_jy *= y;
        c.m_matDirty = 1;
        return 0;
    }

    static int g_Translate(float x, float y) {
        c_GraphicsContext c = g_context;
        c.m_tx += c.m_ix * x + c.m_jx * y;
        c.m_ty += c.m_iy * x + c.m_jy * y;
        c.m_matDirty = 1;
        return 0;
    }

    static int g_SetColor(float r, float g, float b) {
        g_context.m_color_r = r;
        g_context.m_color_g = g;
        g_context.m_color_b = b;
        return 0;
    }

    static int g_SetAlpha(float alpha) {
        g_context.m_alpha = alpha;
        return 0;
    }

    /** Kept only: additive blending is drawn as normal blending. */
    static int g_SetBlend(int blend) {
        g_context.m_blend = blend;
        return 0;
    }

    /** In device pixels, past the matrix. */
    static int g_SetScissor(float x, float y, float width, float height) {
        g_context.m_scissor_x = x;
        g_context.m_scissor_y = y;
        g_context.m_scissor_width = width;
        g_context.m_scissor_height = height;
        return 0;
    }

    static int g_Cls(float r, float g, float b) {
        g_renderDevice.Cls(r, g, b);
        return 0;
    }

    static int g_DrawRect(float x, float y, float width, float height) {
        g_context.p_Validate();
        g_renderDevice.DrawRect(x, y, width, height);
        return 0;
    }

    static int g_DrawImage(c_Image image, float x, float y, int frame) {
        return g_DrawImageRect2(image, x, y, 0, 0, image.m_width, image.m_height, 0.0f, 1.0f, 1.0f, frame);
    }

    static int g_DrawImage2(c_Image image, float x, float y, float rotation, float scaleX, float scaleY, int frame) {
        return g_DrawImageRect2(image, x, y, 0, 0, image.m_width, image.m_height, rotation, scaleX, scaleY, frame);
    }

    /** Rotation in degrees, counter-clockwise on screen; a negative scale mirrors. */
    static int g_DrawImageRect2(c_Image image, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight, float rotation, float scaleX, float scaleY, int frame) {
        g_context.p_Validate();
        AffineTransform local = AffineTransform.getTranslateInstance(x, y);
        local.rotate(-rotation * bb_std_lang.D2R);
        local.scale(scaleX, scaleY);
        g_renderDevice.DrawImage(image, local, frame, srcX, srcY, srcWidth, srcHeight);
        return 0;
    }
}
