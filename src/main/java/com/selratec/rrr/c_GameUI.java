/*
 * Draws the in-game overlay each frame from c_Player state: a progress bar with a marker, distance
 * and best readouts, early-run hints, an animated caught banner and a victory overlay. Three
 * static fields carry the banner and overlay animation across frames, so m_reset must run before a
 * new round to put the banner back at x 360 and collapse the dark strip.
 */
package com.selratec.rrr;

class c_GameUI
{
	static float m_bustedX;
	static float m_rectH;
	static float m_winAlpha;
	static int m_overTime;
	static public int m_reset()
	{
		m_bustedX = 360.0f;
		m_rectH = 0;
		m_winAlpha = 1.0f;
		return 0;
	}
	/**
	 * Joins the whole part, a dot, the fraction and " mts". When the fraction's string is longer
	 * than t_places, it is cut by g_Mid from its third character and then g_Left to t_places
	 * characters.
	 */
	static public String m_Round(float t_num,int t_places)
	{
		String t_str = String.valueOf((int)t_num);
		String t_dec = String.valueOf(t_num-(int)t_num);
		if(t_dec.length() > t_places)
			t_dec = bb_igfunctions.g_Left(bb_igfunctions.g_Mid(t_dec, 3, -1), t_places);
		return t_str+"."+t_dec+" mts";
	}
	
	static public int m_draw()
	{
		float barX = 99.0f;
		//barra de progresso
		c_Resources.m_atlas.p_drawImage("PROGRESSBAR.PNG",barX,202);
		// The marker sits getProgress times 145 pixels right of the bar start, so a progress of
		// 0.5 puts it 72.5 pixels in.
		float markX = c_Player.m_getProgress()*145.0f;
		c_Resources.m_atlas.p_drawImage("MARKER.PNG",barX+markX,198);
		c_IGGraph.m_setFont(c_Resources.m_font);
		// Yellow only once a best exists and the run has reached it; white is restored right
		// after, so only the distance line is tinted.
		if(c_Player.m_dist >= c_Player.m_best && c_Player.m_best > 0)
			c_IGGraph.m_setColor(244,244,24);
		// Distance is divided by 10 before formatting, so a dist of 1234 shows as about 123.4.
		c_IGGraph.m_drawText("DIST.:"+m_Round(c_Player.m_dist/10.0f,2),10,12);
		c_IGGraph.m_setColor(255,255,255);
		if(c_Player.m_best > 0)
			c_IGGraph.m_drawText("BEST :"+m_Round(c_Player.m_best/10.0f,2),10,22);

		// Below 120 the lane hint shows, from 120 up to 210 the chase hint shows, and beyond that
		// no hint.
		if(c_Player.m_dist < 120.0f)
		{
			c_IGGraph.m_centerText("SWIPE UP OR DOWN",100);
			c_IGGraph.m_centerText("TO MOVE LANES",120);
		}
		else if(c_Player.m_dist < 210.0f)
		{
			c_IGGraph.m_centerText("AVOID BEING CAUGHT!",100);
			c_IGGraph.m_centerText("RUN TO YOUR PLANE!",120);
		}
		//GAME OVER!!!
		if(c_Player.m_state == 3)
		{
			// Strip height eases toward 45 by a quarter of the gap each frame (0, 11.25, 19.69,
			// ...), and the y keeps it centred on 57.5.
			m_rectH += (45.0f-m_rectH)*0.25f;
			c_IGGraph.m_setColor(0,0,0);
			c_IGGraph.m_setAlpha(0.65f);
			c_IGGraph.m_drawRect(-2, 35.0f+((45.0f/2.0f)-m_rectH/2),360,m_rectH);
			c_IGGraph.m_setColor(255,255,255);
			c_IGGraph.m_setAlpha(1.0f);
			float endX = 59.0f;
			// Banner slides from 360 toward 59 by a quarter of the gap per frame; the prompt waits
			// until it is within 1 pixel and more than 4000 ms have passed since m_overTime.
			m_bustedX -= (m_bustedX-endX)*0.25f;
			c_Resources.m_atlas.p_drawImage("BUSTED.PNG",m_bustedX,40);
			if(m_bustedX-endX < 1.0f && bb_app.g_Millisecs()-m_overTime > 4000)
			c_IGGraph.m_centerText("TAP SCREEN TO PLAY AGAIN!",98);
		}
		//-------------------------------------------------------------------//
		//Vitoria!
		if(c_Player.m_x > 360-7.0f && c_Player.m_state == 2)
		{
			c_IGGraph.m_setAlpha(m_winAlpha);
			c_IGGraph.m_setColor(1,189,223);
			c_IGGraph.m_drawRect(-2,-2,360-4,220);
			c_IGGraph.m_setColor(255,255,255);
			c_IGGraph.m_setAlpha(1.0f);
		}
		return 0;
	}
}
