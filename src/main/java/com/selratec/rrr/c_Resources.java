/*
 * Loads the shared atlas, font and sounds into static fields that drawing and game code read
 * directly, so m_load must run before any of them is used.
 */
package com.selratec.rrr;

class c_Resources{
	
	static c_ImageAtlas m_atlas=null;
	static c_IGFont m_font=null;

	
	static c_IGAudio m_sndLane=null;
	static c_IGAudio m_sndTap=null;
	static c_IGAudio m_sndFall=null;
	static c_IGAudio m_sndBop=null;
	static c_IGAudio m_sndFast=null;
	
	

	public static int m_load(){
		
		m_atlas=c_ImageAtlas.m_load("atlas","atlas.png");
		
		m_font=c_IGGraph.m_loadFont("font");
		
		
		// All 256 glyphs lose one unit of width, and codes below 63 are also moved up one unit.
		for(int t_i=0;t_i<=255;++t_i){
			if(t_i<63){
				m_font.m_posY[t_i]=m_font.m_posY[t_i]-1;
			}
			m_font.m_width[t_i]=m_font.m_width[t_i]-1;
		}
		m_font.m_spacing=1.0f;
		
		
		m_sndLane=c_IGAudio.m_loadAudio("sfx/lane");
		m_sndTap=c_IGAudio.m_loadAudio("sfx/tap");
		m_sndFall=c_IGAudio.m_loadAudio("sfx/fall");
		m_sndBop=c_IGAudio.m_loadAudio("sfx/bop");	
		m_sndFast=c_IGAudio.m_loadAudio("music/fast.ogg");
		return 0;
	}
}
