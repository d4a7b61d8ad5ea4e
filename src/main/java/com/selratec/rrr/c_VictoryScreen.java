/*
 * Victory scene: a bobbing plane flies in from the left between two cloud draws, while the caption
 * steps forward every five seconds. A click, space or Back stops music and crossfades to a new
 * title screen. Construction replaces the shared cloud list, creates 15 clouds and restarts music.
 * Plane position, frame and angle belong to the instance, but the caption index and its timer are
 * static.
 */
package com.selratec.rrr;

class c_VictoryScreen extends c_IGScreen{
	float m_planeX;
	int m_curFrame;
	float m_angle;
	int m_animTime;
	static int[] m_planeFrames;
	static String[] m_texts;
	static int m_textTimer;
	static int m_curText;
	public final c_VictoryScreen m_VictoryScreen_new(){
		super.m_IGScreen_new();
		m_planeX=-100.0f;
		m_curFrame=0;
		m_angle=0.0f;
		m_animTime=bb_app.g_Millisecs();
		c_Cloud.m_list=new c_List2().m_List_new();
		// The loop runs t_i from 0 to 14, creating 15 clouds.
		for(int t_i=0;t_i<=14;t_i=t_i+1){
			new c_Cloud().m_Cloud_new();
		}
		bb_.g_stopMusic2();
		bb_.g_playMusic();
		m_textTimer=bb_app.g_Millisecs();
		m_curText=0;
		return this;
	}
	public final int p_OnLoad(){
		m_loaded=true;
		return 0;
	}
	public final int p_OnRender(){
		bb_graphics.g_Cls(1.0f,189.0f,223.0f);
		// Clouds are drawn in two calls, with the plane drawn between them.
		c_Cloud.m_draw(1);
		// m_angle is in degrees and converted with D2R, so the plane bobs up to 4 units above and
		// below y 50. m_planeFrames needs at least four entries, because m_curFrame cycles 0 to 3.
		c_Resources.m_atlas.p_drawImage("PLANE"+String.valueOf(m_planeFrames[m_curFrame])+".PNG",m_planeX,50.0f+(float)Math.sin(m_angle*bb_std_lang.D2R)*4.0f);
		c_Cloud.m_draw(0);
		c_IGGraph.m_setFont(c_Resources.m_font);
		c_IGGraph.m_centerText(m_texts[m_curText],180.0f);
		return 0;
	}
	public final int p_OnUpdate(){
		// Starting at -100 and moving 2 per update, the plane reaches 124 after 112 updates and
		// then holds there.
		if(m_planeX<124.0f){
			m_planeX+=2.0f;
		}else{
			m_planeX=124.0f;
		}
		c_Cloud.m_update();
		m_angle+=4.0f;
		// The frame advances about every 50 ms, wrapping from 3 back to 0.
		if(bb_app.g_Millisecs()-m_animTime>50){
			m_curFrame+=1;
			if(m_curFrame>3){
				m_curFrame=0;
			}
			m_animTime=bb_app.g_Millisecs();
		}
		if(bb_app.g_Millisecs()-m_textTimer>5000){
			m_curText+=1;
			// The caption stops at index 6, so m_texts needs at least seven entries.
			if(m_curText>6){
				m_curText=6;
			}
			m_textTimer=bb_app.g_Millisecs();
		}
		if(bb_input.g_KeyHit(32)!=0 || bb_input.g_MouseHit(0)!=0){
			bb_.g_stopMusic();
			bb_.g_stopMusic2();
			c_ScreenManager.m_crossFade((new c_TitleScreen().m_TitleScreen_new()),0.1f);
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
		bb_.g_stopMusic();
		bb_.g_stopMusic2();
		c_ScreenManager.m_crossFade((new c_TitleScreen().m_TitleScreen_new()),0.1f);
		return 0;
	}
}
