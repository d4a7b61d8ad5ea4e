/*
 * Splash screen that grows a logo from zero width with a sound, holds it, then fades to the title
 * screen. p_OnUpdate runs three states: 1 grows the scale, 0 counts frames until a tap or 100
 * frames, and 2 waits for c_ScreenManager.m_getState() to return 0 before switching to
 * c_TitleScreen. p_OnRender draws the logo at a base scale of 0.3, widened by m_scale.
 */
package com.selratec.rrr;

class c_IGLogoScreen extends c_IGScreen
{
	int m_state=0;
	int m_time=0;
	int m_done=0;
	float m_scale=0.0f;
	c_IGImage m_imgLogo=null;
	c_IGAudio m_sndLogo=null;
	public final int p_reset(){
		this.m_state=1;
		m_time=0;
		this.m_done=0;
		m_scale=0.0f;
		return 0;
	}
	public final c_IGLogoScreen m_IGLogoScreen_new(){
		super.m_IGScreen_new();
		p_reset();
		return this;
	}
	public final int p_unload(){//We need to free some memory here!
		if(m_imgLogo!=null)
			m_imgLogo.p_Discard();
		m_imgLogo=null;
		m_sndLogo=null;
		return 0;
	}
	@Override
	public final int p_OnLoad(){
		p_unload();
		m_imgLogo=c_IGGraph.m_loadImage("iglogo/iglogo.png",0);
		m_sndLogo=c_IGAudio.m_loadAudio("iglogo/igsound.wav");
		// The handle is set at the image centre so the logo scales about the screen centre.
		c_IGGraph.m_setImageHandle(m_imgLogo,(int)(m_imgLogo.p_width2()/2.0f),(int)(m_imgLogo.p_height()/2.0f));
		p_reset();
		this.m_loaded=true;
		c_ScreenManager.m_fadeIn(0.125f);
		return 0;
	}
	@Override
	public final int p_OnRender(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		c_IGGraph.m_setScale(m_scale*0.3f,0.3f);
		c_IGGraph.m_drawImage(m_imgLogo,(int)(bb_autofit.g_VDeviceWidth()/2.0f),(int)(bb_autofit.g_VDeviceHeight()/2.0f),0);
		// Scale is global, so it is reset to 1 after the logo is drawn.
		c_IGGraph.m_setScale(1.0f,1.0f);
		return 0;
	}
	@Override
	public final int p_OnUpdate(){
		if(this.m_state==1){
			// The step is 10% of the remaining gap with a floor of 0.02: scale 0.5 gives 0.05, and
			// 0.9 gives 0.01, raised to 0.02.
			float t_spd=(1.0f-m_scale)*0.1f;
			// The sound plays only on the first update, while the scale is still 0.
			if(m_scale<=0.0f){
				c_IGAudio.m_play(m_sndLogo,-1,0,1.0f);
			}
			if(t_spd<0.02f){
				t_spd=0.02f;
			}
			m_scale+=t_spd;
			// Growth ends only when the manager state is 0 as well, so the scale may overshoot
			// 0.99 until that holds.
			if(c_ScreenManager.m_getState()==0 && m_scale>=0.99f){
				m_scale=1.0f;
				this.m_state=0;
				m_time=0;
			}
		}else{
			if(this.m_state==0){
				m_time+=1;
				if(bb_input.g_MouseHit(0)!=0 || m_time>=100){
					c_ScreenManager.m_fadeOut(0.125f);
					this.m_state=2;
				}
			}else{
				if(this.m_state==2){
					if(c_ScreenManager.m_getState()==0){
						c_ScreenManager.m_setScreen(new c_TitleScreen().m_TitleScreen_new(),true);
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_OnClose(){
		p_unload();
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		return 0;
	}
	@Override
	public final int p_OnResume(){
		return 0;
	}
	@Override
	public final int p_OnBack(){
		return 0;
	}
}
