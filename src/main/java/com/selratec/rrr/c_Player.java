/*
 * Player runner kept entirely in static state: m_reset starts a run, m_update advances it each
 * frame, and m_draw renders from the same fields. State 1 is running, 2 is the walk-off after
 * reaching distance 10000, and 3 is a crash. While running it drives the background, enemies and
 * drinks, and reads keys, taps and vertical drags to move between lanes at y 45, 83 and 121. It
 * saves the best distance on a crash or a finish.
 */
package com.selratec.rrr;

class c_Player{
	static int m_state=0;
	static float m_x=.0f;
	static float m_y=.0f;
	static int m_curFrame=0;
	static int m_money=0;
	static float m_dist=.0f;
	static float m_speed=.0f;
	static int m_fell=0;
	static int m_boosted=0;
	static int m_speedIncreaseTimer=0;
	static int m_animTime=0;
	static int m_my=0;
	static int m_mx=0;
	static int m_R=0;
	static int m_G=0;
	static int m_B=0;
	static int m_boostTime=0;
	static int m_colorTime=0;
	static float m_best=.0f;
	public static int m_reset(){
		m_state=1;
		// Starting at x=-64 puts the runner off-screen, and m_update walks it in 2 units per frame
		// until x reaches 10.
		m_x=-64.0f;
		m_y=83.0f;
		m_curFrame=0;
		m_money=0;
		m_dist=0.0f;
		m_speed=4.0f;
		m_fell=0;
		m_boosted=0;
		m_speedIncreaseTimer=bb_app.g_Millisecs();
		m_animTime=bb_app.g_Millisecs();
		return 0;
	}
	/**
	 * Sprite names come from m_curFrame, e.g. "RYAN1.PNG"; the finish state adds 2 to use frames 2
	 * and 3.
	 */
	public static int m_draw(){
		if(m_state==1){
			c_Resources.m_atlas.p_drawImage("RSHADOW"+String.valueOf(m_curFrame)+".PNG",m_x,m_y);
			if(m_boosted!=0){
				c_IGGraph.m_setColor(m_R,m_G,m_B);
			}
			if(m_boosted!=0){
				// Four copies offset by a pixel at alpha 0.25 form a tinted glow behind the
				// sprite.
				c_IGGraph.m_setBlend(1);
				c_IGGraph.m_setAlpha(0.25f);
				c_Resources.m_atlas.p_drawImage("RYAN"+String.valueOf(m_curFrame)+".PNG",m_x-1.0f,m_y);
				c_Resources.m_atlas.p_drawImage("RYAN"+String.valueOf(m_curFrame)+".PNG",m_x+2.0f,m_y);
				c_Resources.m_atlas.p_drawImage("RYAN"+String.valueOf(m_curFrame)+".PNG",m_x,m_y-1.0f);
				c_Resources.m_atlas.p_drawImage("RYAN"+String.valueOf(m_curFrame)+".PNG",m_x,m_y+1.0f);
				c_IGGraph.m_setAlpha(1.0f);
				c_IGGraph.m_setBlend(0);
			}
			c_Resources.m_atlas.p_drawImage("RYAN"+String.valueOf(m_curFrame)+".PNG",m_x,m_y);
			c_IGGraph.m_setColor(255,255,255);
		}else{
			if(m_state==2){
				c_Resources.m_atlas.p_drawImage("RSHADOW"+String.valueOf(m_curFrame+2)+".PNG",m_x,m_y);
				c_Resources.m_atlas.p_drawImage("RYAN"+String.valueOf(m_curFrame+2)+".PNG",m_x,m_y);
			}else{
				if(m_state==3){
					if(m_fell!=0){
						c_Resources.m_atlas.p_drawImage("FELL.PNG",m_x+32.0f,m_y);
					}else{
						// A scale of -1 mirrors the crash pose, and the scale is restored right
						// after.
						c_IGGraph.m_setScale(-1.0f,1.0f);
						c_Resources.m_atlas.p_drawImage("SHADOW4.PNG",m_x+48.0f,m_y);
						c_Resources.m_atlas.p_drawImage("RYAN4.PNG",m_x+48.0f,m_y);
						c_IGGraph.m_setScale(1.0f,1.0f);
					}
				}
			}
		}
		return 0;
	}
	public static float m_getProgress(){
		// Gives the finished fraction, e.g. 2500 gives 0.25.
		return m_dist/10000.0f;
	}
	public static float m_getSpeed(){
		float t_sp=m_speed;
		if(m_boosted!=0){
			// A boost raises the reported speed by half, e.g. 6.0 becomes 9.0.
			t_sp=t_sp * 1.5f;
		}
		return t_sp;
	}
	public static int m_moveDown(){
		m_y+=38.0f;
		// From the bottom lane 121+38=159 is clamped back to 121, so no sound plays; the lane
		// sound also waits until the walk-in is over.
		if(m_y>121.0f){
			m_y=121.0f;
		}else{
			if(m_x>=10.0f){
				c_IGAudio.m_play(c_Resources.m_sndLane,-1,0,1.0f);
			}
		}
		return 0;
	}
	public static int m_moveUp(){
		m_y-=38.0f;
		if(m_y<45.0f){
			m_y=45.0f;
		}else{
			if(m_x>=10.0f){
				c_IGAudio.m_play(c_Resources.m_sndLane,-1,0,1.0f);
			}
		}
		return 0;
	}
	public static int m_update(){
		if(m_state==1){
			if(m_x<10.0f){
				m_x+=2.0f;
				m_y=83.0f;
			}
			c_Background.m_update();
			// Spawning stops in the last 50 units so the track can clear before the finish.
			if(m_dist<9950.0f){
				c_Enemy.m_spawn();
			}
			c_Enemy.m_updateAll();
			// Every 100 ms the frame toggles between 0 and 1.
			if(bb_app.g_Millisecs()-m_animTime>100){
				m_animTime=bb_app.g_Millisecs();
				m_curFrame+=1;
				if(m_curFrame>1){
					m_curFrame=0;
				}
			}
			if(m_x>=10.0f){
				if(bb_input.g_KeyHit(40)!=0){
					m_moveDown();
				}
				if(bb_input.g_KeyHit(38)!=0){
					m_moveUp();
				}
			}
			// a tap that hits an enemy skips movement and collision handling for this frame
			if(bb_input.g_MouseHit(0)==0 || c_Enemy.m_tap((int)bb_autofit.g_VMouseX(true),(int)bb_autofit.g_VMouseY(true))==0){
				if(bb_input.g_MouseDown(0)!=0){
					// A value of -1 means no drag is in progress, so the first held frame records
					// the start point.
					if(m_mx==-1 || m_my==-1){
						m_mx=(int)bb_autofit.g_VMouseX(true);
						m_my=(int)bb_autofit.g_VMouseY(true);
					}
				}else{
					if(m_mx!=-1 || m_my!=-1){
						// A release during the walk-in ends the drag with no lane change.
						float t_off=m_x>=10.0f ? bb_autofit.g_VMouseY(true) - m_my : 0.0f;
						// A drag of more than 3 virtual pixels picks the lane; starting at 80 and
						// releasing at 70 gives -10, so the runner moves up.
						if(t_off<-3.0f){
							m_moveUp();
						}else{
							if(t_off>3.0f){
								m_moveDown();
							}
						}
						m_mx=-1;
						m_my=-1;
					}
				}
				c_Enemy t_e=c_Enemy.m_collides();
				// While boosted, collisions are ignored.
				if(t_e!=null && m_boosted==0){
					m_state=3;
					bb_.g_fShowAd();
					c_GameUI.m_overTime=bb_app.g_Millisecs();
					if(m_dist>m_best){
						m_best=m_dist;
					}
					bb_app.g_SaveState(String.valueOf(m_best));
					// Enemy id 3 gives the fall pose and sound; every other enemy gives the bop.
					if(t_e.m_id==3){
						m_fell=1;
						c_IGAudio.m_play(c_Resources.m_sndFall,-1,0,1.0f);
					}else{
						c_IGAudio.m_play(c_Resources.m_sndBop,-1,0,1.0f);
					}
					m_x=t_e.m_x;
					
					//Stop music on death
					bb_.g_stopMusic();
					bb_.g_stopMusic2();
				}else{
					// A drink starts the boost, swaps the music and restarts both boost timers.
					if(c_Drink.m_collide()!=0){
						bb_.g_stopMusic();//Stop current music playing
						bb_.g_playMusic2();//Start next music 2
						m_boosted=1;
						m_boostTime=bb_app.g_Millisecs();
						m_colorTime=bb_app.g_Millisecs();
					}
					if(bb_app.g_Millisecs()-m_colorTime>50){
						m_R=bb_igfunctions.g_Rand(220,255);
						m_G=bb_igfunctions.g_Rand(180,255);
						m_B=bb_igfunctions.g_Rand(180,255);
						m_colorTime=bb_app.g_Millisecs();
					}
					if(m_boosted!=0){
						// A boost lasts 11830 ms, after which the normal music resumes.
						if(bb_app.g_Millisecs()-m_boostTime>=11830){
							m_boosted=0;
							
							bb_.g_stopMusic2();
							bb_.g_playMusic();
						}
					}
					// Every 500 ms speed rises by 0.1 up to 10, so from 4.0 the cap is reached
					// after 60 steps (30 s); enemy intervals shorten at the same time.
					if(bb_app.g_Millisecs()-m_speedIncreaseTimer>500){
						m_speedIncreaseTimer=bb_app.g_Millisecs();
						m_speed+=0.1f;
						if(m_speed>10.0f){
							m_speed=10.0f;
						}
						c_Enemy.m_lowerInterval();
					}
					// Per frame the distance grows by 0.3 times speed, e.g. 1.2 at speed 4, or 1.8
					// when boosted.
					if(m_boosted!=0){
						m_dist+=m_speed * 1.5f * 0.3f;
					}else{
						m_dist+=m_speed * 0.3f;
					}
					// Reaching the goal clamps the distance, records 10000 as the best and
					// switches to the walk-off.
					if(m_dist>=10000.0f){
						m_dist=10000.0f;
						m_best=10000.0f;
						m_state=2;
					}
				}
			}
		}else{
			if(m_state==2){
				if(bb_app.g_Millisecs()-m_animTime>100){
					m_animTime=bb_app.g_Millisecs();
					m_curFrame+=1;
					if(m_curFrame>1){
						m_curFrame=0;
					}
				}
				// The runner walks right until x=360, then the win overlay gains 0.05 alpha per
				// frame, and after 20 frames the best is saved and the victory screen fades in.
				m_x+=m_speed;
				if(m_x>=360.0f){
					m_x=360.0f;
					c_GameUI.m_winAlpha+=0.05f;
					if(c_GameUI.m_winAlpha>=1.0f){
						if(m_dist>m_best){
							m_best=m_dist;
						}
						bb_app.g_SaveState(String.valueOf(m_best));
						c_ScreenManager.m_crossFade((new c_VictoryScreen()).m_VictoryScreen_new(),0.1f);
					}
				}
			}
		}
		return 0;
	}	
}
