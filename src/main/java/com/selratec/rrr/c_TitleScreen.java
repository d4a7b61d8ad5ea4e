/*
 * Title screen animation: the logo slides in, a second graphic drops into place with a back-out
 * ease, then a third slides in with a blinking start prompt. A click or space starts a crossfade
 * to a new game screen. The animation fields are static, so the constructor resets them for every
 * new instance. Construction also shows an ad and loads the saved best score.
 */
package com.selratec.rrr;

class c_TitleScreen extends c_IGScreen{
	static float m_rrX;
	static float m_speedoX;
	static c_Tween m_runTween;
	static float m_runTime;
	static int m_blinkTime;
	static int m_blink;
	public final c_TitleScreen m_TitleScreen_new(){
		super.m_IGScreen_new();
		m_rrX=360.0f;
		m_speedoX=360.0f;
		m_runTween=new c_Tween().m_Tween_new();
		m_runTime=0.0f;
		m_blinkTime=bb_app.g_Millisecs();
		m_blink=1;
		bb_.g_fShowAd();
		String t_str=bb_app.g_LoadState();
		// An empty saved state leaves the best score unchanged. Text that is not a number makes
		// parseFloat throw.
		if(t_str.length()>0){
			c_Player.m_best=Float.parseFloat(t_str.trim());
		}
		return this;
	}
	public final int p_OnLoad(){
		m_loaded=true;
		return 0;
	}
	public final int p_OnRender(){
		c_Background.m_draw();
		// The logo moves a quarter of the remaining distance each frame. From 360 it goes to
		// 290.6, then 238.6, approaching 82.5.
		m_rrX-=(m_rrX-82.5f)*0.25f;
		c_Resources.m_atlas.p_drawImage("RUNRYAN.PNG",m_rrX,15.0f);
		// m_runTime climbs 4 per update up to 100. After 25 updates the eased value is 220, so y
		// settles at 40, having started at 220.
		float t_y=260.0f-m_runTween.p_easeBackOut(40.0f,220.0f,m_runTime,100.0f);
		// The image is centered on a width of 353.
		c_Resources.m_atlas.p_drawImage("BIGRUN.PNG",(353-c_Resources.m_atlas.p_width("BIGRUN.PNG"))/2,t_y);
		if(m_runTime>=100.0f){
			m_speedoX-=(m_speedoX-95.5f)*0.25f;
			c_Resources.m_atlas.p_drawImage("SPEEDOS.PNG",m_speedoX,100.0f);
			if(m_blink!=0){
				// The start prompt appears only once the speedo graphic is within about half a
				// unit of its 95.5 target.
				if(m_speedoX<=95.99f){
					c_Resources.m_atlas.p_drawImage("START.PNG",(353-c_Resources.m_atlas.p_width("START.PNG"))/2,160.0f);
				}
			}
			// The blink toggles roughly every 150 ms, timed inside render.
			if(bb_app.g_Millisecs()-m_blinkTime>150){
				m_blink=((m_blink!=0)?0:1);
				m_blinkTime=bb_app.g_Millisecs();
			}
		}
		return 0;
	}
	public final int p_OnUpdate(){
		m_runTime+=4.0f;
		if(m_runTime>100.0f){
			m_runTime=100.0f;
		}
		if(bb_input.g_MouseHit(0)!=0 || bb_input.g_KeyHit(32)!=0){
			bb_.g_fHideAd();
			// The random seed comes from the clock at the moment of the tap.
			bb_random.g_Seed=bb_app.g_Millisecs();
			c_ScreenManager.m_crossFade((new c_GameScreen().m_GameScreen_new()),0.1f);
		}
		return 0;
	}
	public final int p_OnSuspend(){
		return 0;
	}
	public final int p_OnResume(){
		return 0;
	}
	public final int p_OnBack(){
		bb_app.g_EndApp();
		return 0;
	}
}
