/*
 * Runs one current screen through load, update and render, and drives transitions: a crossfade to
 * a queued second screen, or a black or white overlay drawn on top of the current screen. All
 * state is static and shared, and m_igsState picks the mode: 0 plain, 1 crossfade, 2 fade to
 * black, 3 fade from black, 4 white fade. m_update advances m_animAlpha each frame, and m_render
 * draws with it. Callers start a transition with m_fadeIn, m_fadeOut or m_crossFade, then call
 * m_update and m_render every frame.
 */
package com.selratec.rrr;

class c_ScreenManager{
	static int m_igsState;
	static c_IGScreen m_curScreen;
	static float m_animAlpha;
	static int m_animDone;
	static float m_animSpeed;
	static c_IGScreen m_newScreen;
	/**
	 * Swaps screens with no animation and leaves m_igsState unchanged. OnClose runs on the old
	 * screen only when t_close is true.
	 */
	public static int m_setScreen( c_IGScreen t_screen, boolean t_close ){
		m_animDone=0;
		if( m_curScreen!=null ){
			if( t_close ){
				m_curScreen.p_OnClose();
			}
			m_curScreen=null;
		}
		m_curScreen=t_screen;
		return 0;
	}
	public static int m_update(){
		if( m_curScreen!=null ){
			// A screen gets OnLoad on its first update and OnUpdate only on later frames, so the
			// two never run in the same frame.
			if( m_igsState==0 ){
				if( m_curScreen!=null ){
					if( !m_curScreen.m_loaded ){
						m_animDone=0;
						m_curScreen.p_OnLoad();
					}else{
						m_curScreen.p_OnUpdate();
					}
				}
			}else{
				if( m_igsState==1 ){
					if( m_curScreen!=null && m_newScreen!=null ){
						// Each screen is loaded on a separate frame, the old one first. Alpha only
						// starts moving once both are loaded.
						if( !m_curScreen.m_loaded ){
							m_curScreen.p_OnLoad();
							m_animDone=0;
						}else{
							if( !m_newScreen.m_loaded ){
								m_newScreen.p_OnLoad();
								m_animDone=0;
							}else{
								if( m_curScreen.m_loaded==true && m_newScreen.m_loaded==true ){
									// At speed 0.1, alpha reaches 1 after about ten frames. Values
									// over 1 are clamped.
									m_animAlpha=m_animAlpha+m_animSpeed;
									if( m_animAlpha>1.0 ){
										m_animAlpha=1.0f;
										m_animDone=1;
									}
									// The finished crossfade closes the old screen, makes the
									// queued one current and returns to mode 0 with alpha 0.
									if( m_animAlpha>=1.0 ){
										m_setScreen( m_newScreen,true );
										m_newScreen=null;
										m_animAlpha=0.0f;
										m_igsState=0;
										m_animDone=1;
										bb_std_lang.print( "crossfade: done" );
									}
								}
							}
						}
					}
				}else{
					// Any other mode, meaning the overlay fades, only advances alpha here.
					// m_render is what ends those fades.
					if( m_curScreen!=null ){
						if( m_curScreen.m_loaded ){
							m_animAlpha=m_animAlpha+m_animSpeed;
							if( m_animAlpha>1.0 ){
								m_animAlpha=1.0f;
								m_animDone=1;
							}
						}else{
							m_curScreen.p_OnLoad();
							m_animDone=0;
						}
					}
				}
			}
		}
		return 0;
	}
	public static int m_render(){
		// Nothing is drawn while the current screen's own m_igsstate is -1.
		if( m_curScreen!=null && m_curScreen.m_igsstate!=-1 ){
			if( m_igsState==0 ){
				if( m_curScreen!=null ){
					if( m_curScreen.m_loaded ){
						m_curScreen.p_OnRender();
					}
				}
			}else{
				if( m_igsState==1 ){
					// The old screen is drawn at 1-alpha and the new one at alpha. For example, at
					// alpha 0.3 the weights are 0.7 and 0.3.
					c_IGGraph.m_setAlpha( 1.0f-m_animAlpha );
					if( m_curScreen!=null ){
						if( m_curScreen.m_loaded ){
							m_curScreen.p_OnRender();
						}
					}
					bb_graphics.g_SetAlpha( m_animAlpha );
					if( m_newScreen!=null ){
						if( m_newScreen.m_loaded ){
							m_newScreen.p_OnRender();
						}
					}
					c_IGGraph.m_setAlpha( 1.0f );
				}else{
					if( m_igsState==2 ){
						if( m_curScreen!=null ){
							if( m_curScreen.m_loaded ){
								m_curScreen.p_OnRender();
							}
						}
						c_IGGraph.m_setAlpha( m_animAlpha );
						c_IGGraph.m_setColor( 0,0,0 );
						// The rectangle overhangs the virtual device by one unit on each side, so
						// it covers the full edge.
						c_IGGraph.m_drawRect( -1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f );
						c_IGGraph.m_setColor( 255,255,255 );
						c_IGGraph.m_setAlpha( 1.0f );
						// These fades finish in render rather than update, so m_render must keep
						// being called for the mode to return to 0.
						if( m_animAlpha>=1.0 ){
							m_animAlpha=0.0f;
							m_igsState=0;
							m_animDone=1;
						}
					}else{
						if( m_igsState==3 ){
							if( m_curScreen!=null ){
								if( m_curScreen.m_loaded ){
									m_curScreen.p_OnRender();
								}
							}
							// In this mode the black overlay starts opaque and clears as alpha
							// rises.
							c_IGGraph.m_setAlpha( 1.0f-m_animAlpha );
							c_IGGraph.m_setColor( 0,0,0 );
							c_IGGraph.m_drawRect( -1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f );
							c_IGGraph.m_setColor( 255,255,255 );
							c_IGGraph.m_setAlpha( 1.0f );
							if( m_animAlpha>=1.0 ){
								m_animAlpha=0.0f;
								m_igsState=0;
								m_animDone=1;
							}
						}else{
							if( m_igsState==4 ){
								if( m_curScreen!=null ){
									if( m_curScreen.m_loaded ){
										m_curScreen.p_OnRender();
									}
								}
								// Same as the fade to black, but the overlay is white.
								c_IGGraph.m_setAlpha( m_animAlpha );
								c_IGGraph.m_setColor( 255,255,255 );
								c_IGGraph.m_drawRect( -1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f );
								c_IGGraph.m_setColor( 255,255,255 );
								c_IGGraph.m_setAlpha( 1.0f );
								if( m_animAlpha>=1.0 ){
									m_animAlpha=0.0f;
									m_igsState=0;
									m_animDone=1;
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public static int m_suspend(){
		if( m_curScreen!=null ){
			m_curScreen.p_OnSuspend();
		}
		return 0;
	}
	public static int m_resume(){
		if( m_curScreen!=null ){
			m_curScreen.p_OnResume();
		}
		return 0;
	}
	public static int m_back(){
		if( m_curScreen!=null ){
			m_curScreen.p_OnBack();
		}
		return 0;
	}
	/**
	 * The current screen is closed but still referenced, so update and render keep calling it.
	 */
	public static int m_close(){
		if( m_curScreen!=null ){
			m_curScreen.p_OnClose();
		}
		m_animDone=0;
		return 0;
	}
	/**
	 * Each of these starters resets alpha to 0 and leaves the current screen in place.
	 */
	public static int m_fadeIn( float t_speed ){
		m_igsState=3;
		m_animSpeed=t_speed;
		m_animAlpha=0.0f;
		m_animDone=0;
		return 0;
	}
	public static int m_getState(){
		return m_igsState;
	}
	public static int m_fadeOut( float t_speed ){
		m_igsState=2;
		m_animSpeed=t_speed;
		m_animAlpha=0.0f;
		m_animDone=0;
		return 0;
	}
	/**
	 * The new screen is only queued here; m_update loads it and swaps it in. Calling again
	 * mid-fade replaces the queued screen and restarts alpha.
	 */
	public static int m_crossFade( c_IGScreen t_newScr,float t_speed ){
		m_newScreen=t_newScr;
		m_igsState=1;
		m_animAlpha=0.0f;
		m_animSpeed=t_speed;
		m_animDone=0;
		return 0;
	}
}
