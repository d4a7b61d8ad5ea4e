/*
 * Static facade over the graphics layer. It sets up the virtual display, loads images and fonts,
 * and keeps the current colour, alpha, blend, scale, angle and font in static fields that every
 * draw call reads. A frame runs between m_beginRender, which stamps the start time, updates the
 * virtual display and resets the blend, and m_endRender, which turns that stamp into the frame's
 * duration. Callers that change the scale must set it back, because all later draws share it.
 */
package com.selratec.rrr;

class c_IGGraph
{
	//------------------------------------------GRAPHICS------------------------------------------
	static int m_fullscreen;
	//used to calculate frame time
	static int m_frameTimer;

	//Other variables used
	static float m_XScale;
	static float m_YScale;
	static float m_angle;
	static int m_blend;

	static int m_curR;
	static int m_curG;
	static int m_curB;
	static float m_alpha;
	static c_IGFont m_curFont;
	//----------------------------------------------------------------------------
	static int m_vWidth;
	static int m_vHeight;
	
	static public int m_setupVideo(int t_width,int t_height,int t_full_screen)
	{
		
		bb_autofit.g_SetVirtualDisplay(t_width,t_height,1.0f);
		//Set F_Screen flag
		if(t_full_screen > 1)
			t_full_screen = 1;
		if(t_full_screen < 0)
			t_full_screen = 0;
		m_fullscreen = t_full_screen;
		m_vWidth = t_width;
		m_vHeight = t_height;
		return 0;
	}
	static public c_IGImage m_loadImage(String t_file,int t_flags)
	{
		c_IGImage t_igi = new c_IGImage().m_IGImage_new();
		
		// An empty name is passed to bb_std_lang.error; otherwise the load is logged.
		if(t_file.compareTo("") == 0)
		{
			bb_std_lang.error("You need an image name!");
		}
		else
		{
			bb_std_lang.print("loading image "+t_file+"...");
		}
			
		t_igi.m_image = bb_graphics.g_LoadImage(t_file,1,t_flags);
		// A failed load returns null, so callers must check before reading the frame size.
		if(t_igi.m_image == null)
		{
			bb_std_lang.print("Imagem nao encontrada:"+t_file);
			t_igi = null;
		}
		else
		{
			t_igi.m_frameW = t_igi.m_image.p_Width();
			t_igi.m_frameH = t_igi.m_image.p_Height();
		}
			
		return t_igi;
	}
	static public int m_imageHeight(c_IGImage t_img)
	{
		int t_h  = 0;
		if(t_img != null)
			if(t_img.m_image != null)
				t_h = t_img.m_image.p_Height();
		return t_h;
	}
	static public c_IGFont m_loadFont(String t_filename)
	{
		return c_IGFont.m_load(t_filename);
	}
	static public int m_setBlend(int t_blend_mode)
	{
		// The device is only told about a change; the cached m_blend must match the device's mode
		// for this skip to hold.
		if(m_blend!=t_blend_mode)
		{
			bb_graphics.g_SetBlend(t_blend_mode);
			m_blend=t_blend_mode;
		}
		return 0;
	}
	static public int m_beginRender(boolean t_Borders)
	{
		m_frameTimer=bb_app.g_Millisecs();
		bb_autofit.g_UpdateVirtualDisplay(true, t_Borders);
		c_IGGraph.m_setBlend(0);//Draw Normal
		return 0;
	}
	static public int m_setAlpha(float t_fAlpha)
	{
		// Clamps to 0..1, so -0.2 becomes 0 and 1.5 becomes 1.
		if(t_fAlpha < 0)
			t_fAlpha = 0.0f;
		if(t_fAlpha > 1)
			m_alpha = 1.0f;
		else
			m_alpha = t_fAlpha;
		bb_graphics.g_SetAlpha(m_alpha);
		return 0;
	}
	static public int m_setColor(int t_r,int t_g,int t_b)
	{
		if(t_r < 0)
			t_r = 0;
		if(t_r > 255)
			t_r = 255;
		if(t_g < 0)
			t_g = 0;
		if(t_g > 255)
			t_g = 255;
		if(t_b < 0)
			t_b = 0;
		if(t_b > 255)
			t_b = 255;
		m_curR = t_r;
		m_curB = t_b;
		m_curG = t_g;
			//Set color of drawtext
		bb_graphics.g_SetColor(t_r,t_g,t_b);
		return 0;

	}
	static public int m_drawRect(float t_x,float t_y,float t_width,float t_height)
	{

		bb_graphics.g_DrawRect(t_x,t_y,t_width,t_height);
		return 0;
	}
	static public int m_endRender(int t_mx,int t_my)
	{
			
		//Frame time: elapsed since m_beginRender
		m_frameTimer=bb_app.g_Millisecs()-m_frameTimer;
		return 0;
	}
	static public int m_setImageHandle(c_IGImage t_img,int t_handleX,int t_handleY)
	{
		if(t_img != null)
			if(t_img.m_image != null)
				t_img.m_image.p_SetHandle(t_handleX,t_handleY);
		return 0;
	}
	static public int m_setScale(float t_fSX,float t_fSY)
	{
		m_XScale = t_fSX;
		m_YScale = t_fSY;
		return 0;
	}
	static public int m_drawImage(c_IGImage t_img,int t_posX,int t_posY,int t_frame)
	{
		if(t_img != null)
		{
			if(t_img.m_image != null)
			{
				// The plain draw is used only at scale 1,1 and angle 0; any other setting takes
				// the scaled, rotated path.
				if(m_XScale == 1 && m_YScale == 1 && m_angle == 0.0f)
				{
					bb_graphics.g_DrawImage(t_img.m_image,t_posX,t_posY,t_frame);
				}
				else
					bb_graphics.g_DrawImage2(t_img.m_image,t_posX,t_posY,m_angle,m_XScale,m_YScale,t_frame);
			}
		}
		return 0;
	}
	static public int m_drawImageArea(c_IGImage t_img,int t_posX,int t_posY,int t_srcX,int t_srcY,int t_width,int t_height,int t_frame)
	{
		if(t_img != null)
		{
			if(t_img.m_image != null)
				bb_graphics.g_DrawImageRect2(t_img.m_image,t_posX,t_posY,t_srcX,t_srcY,t_width,t_height,m_angle,m_XScale,m_YScale,t_frame);
		}
		return 0;
	}
	static public int m_setFont(c_IGFont t_fnt)
	{
		// A null font is ignored and the previous font stays current.
		if(t_fnt != null)
			m_curFont = t_fnt;
		return 0;
	}
	static public int m_drawText(String t_txt,float t_x,float t_y)
	{
		if(m_curFont != null)
			m_curFont.p_drawText(t_txt,t_x,t_y);
		return 0;
	}
	static public int m_textWidth(String t_txt)
	{
		if(m_curFont != null)
			return m_curFont.p_textWidth(t_txt);
		return 0;
	}
	static public void m_centerText(String t_txt,float t_y)
	{
		// Centres on the virtual width: with width 360, text width 100 and scale 1, x is (360 -
		// 100) / 2 = 130.
		m_drawText(t_txt,(m_vWidth-m_textWidth(t_txt)*m_XScale)/2f,t_y);
	}
}
