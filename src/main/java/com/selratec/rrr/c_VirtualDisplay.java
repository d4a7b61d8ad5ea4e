/*
 * Maps a fixed virtual resolution onto the device with uniform scaling, letterbox borders and an
 * extra zoom factor. p_UpdateVirtualDisplay recomputes scale, scissor and offsets only when the
 * device size or zoom has changed. On every call it fills the device with the border color, then
 * sets scissor, scale and translate so later drawing uses virtual units. p_VMouseX and p_VMouseY
 * map the mouse back into virtual units using the last computed scale. The sized constructor also
 * stores itself in the static m_Display.
 */
package com.selratec.rrr;

class c_VirtualDisplay{
	float m_vwidth;
	float m_vheight;
	float m_vzoom;
	float m_lastvzoom;
	float m_vratio;
	int m_borderRed;
	int m_borderGreen;
	int m_borderBlue;
	int m_device_changed;
	int m_lastdevicewidth;
	int m_lastdeviceheight;
	float m_fdw;
	float m_fdh;
	float m_dratio;
	float m_multiX;
	float m_multiY;
	float m_heightborder;
	float m_widthborder;
	int m_zoom_changed;
	float m_realx;
	float m_realy;
	float m_offx;
	float m_offy;
	float m_sx;
	float m_sw;
	float m_sy;
	float m_sh;
	float m_scaledw;
	float m_scaledh;
	float m_vxoff;
	float m_vyoff;
	static c_VirtualDisplay m_Display;
	public c_VirtualDisplay(){
		m_vwidth=0.0f;
		m_vheight=0.0f;
		m_vzoom=0.0f;
		m_lastvzoom=0.0f;
		m_vratio=0.0f;
		m_borderRed=0;
		m_borderGreen=0;
		m_borderBlue=0;
		m_device_changed=0;
		m_lastdevicewidth=0;
		m_lastdeviceheight=0;
		m_fdw=0.0f;
		m_fdh=0.0f;
		m_dratio=0.0f;
		m_multiX=0.0f;
		m_multiY=0.0f;
		m_heightborder=0.0f;
		m_widthborder=0.0f;
		m_zoom_changed=0;
		m_realx=0.0f;
		m_realy=0.0f;
		m_offx=0.0f;
		m_offy=0.0f;
		m_sx=0.0f;
		m_sw=0.0f;
		m_sy=0.0f;
		m_sh=0.0f;
		m_scaledw=0.0f;
		m_scaledh=0.0f;
		m_vxoff=0.0f;
		m_vyoff=0.0f;
	}
	public final c_VirtualDisplay m_VirtualDisplay_new( int t_width,int t_height,float t_zoom ){
		m_vwidth=t_width;
		m_vheight=t_height;
		m_vzoom=t_zoom;
		// Setting the last zoom one away from the current zoom makes the first update treat zoom
		// as changed.
		m_lastvzoom=m_vzoom+1.0f;
		m_vratio=m_vheight/m_vwidth;
		m_borderRed=0;
		m_borderGreen=0;
		m_borderBlue=0;
		m_Display=this;
		return this;
	}
	public final c_VirtualDisplay m_VirtualDisplay_new2(){
		return this;
	}
	public final int p_UpdateVirtualDisplay( boolean t_zoomborders,boolean t_keepborders ){
		// The device size is compared on every call, so a rotation or resize triggers a recompute
		// on the next frame.
		if(bb_app.g_DeviceWidth()!=m_lastdevicewidth || bb_app.g_DeviceHeight()!=m_lastdeviceheight){
			m_lastdevicewidth=bb_app.g_DeviceWidth();
			m_lastdeviceheight=bb_app.g_DeviceHeight();
			m_device_changed=1;
		}
		if(m_device_changed==1){
			m_fdw=bb_app.g_DeviceWidth();
			m_fdh=bb_app.g_DeviceHeight();
			m_dratio=m_fdh/m_fdw;
			// A device proportionally taller than the virtual screen is fitted to width and
			// letterboxed top and bottom. For example, 360x240 (ratio 0.667) on 720x600 (ratio
			// 0.833) gives scale 2 and a height border of (600-480)/2 = 60.
			if(m_dratio>m_vratio){
				m_multiX=m_fdw/m_vwidth;
				m_multiY=m_multiX;
				m_heightborder=(m_fdh-m_vheight*m_multiY)*0.5f;
				m_widthborder=0.0f;
			}else{
				// Otherwise the height is fitted and the borders go on the left and right.
				m_multiY=m_fdh/m_vheight;
				m_multiX=m_multiY;
				m_widthborder=(m_fdw-m_vwidth*m_multiX)*0.5f;
				m_heightborder=0.0f;
			}
		}
		if(m_vzoom!=m_lastvzoom){
			m_lastvzoom=m_vzoom;
			m_zoom_changed=1;
		}
		if(m_zoom_changed!=0 || m_device_changed!=0){
			if(t_zoomborders){
				m_realx=m_vwidth*m_vzoom*m_multiX;
				m_realy=m_vheight*m_vzoom*m_multiY;
				m_offx=(m_fdw-m_realx)*0.5f;
				m_offy=(m_fdh-m_realy)*0.5f;
				if(t_keepborders){
					// The scissor is never allowed wider or taller than the fitted area. When zoom
					// makes the image larger than that area, the border edge is used instead.
					if(m_offx<m_widthborder){
						bb_std_lang.print( "offx < widthborder" );
						m_sx=m_widthborder;
						m_sw=m_fdw-m_widthborder*2.0f;
					}else{
						m_sx=m_offx;
						m_sw=m_fdw-m_offx*2.0f;
					}
					if(m_offy<m_heightborder){
						bb_std_lang.print( "offy < widthborder" );
						m_sy=m_heightborder;
						m_sh=m_fdh-m_heightborder*2.0f;
					}else{
						m_sy=m_offy;
						m_sh=m_fdh-m_offy*2.0f;
					}
				}else{
					// Without kept borders, each axis is stretched separately to fill the device,
					// so the aspect ratio is not kept.
					m_multiX=bb_app.g_DeviceWidth()/m_vwidth;
					m_multiY=bb_app.g_DeviceHeight()/m_vheight;
					m_offx=0.0f;
					m_offy=0.0f;
					m_sx=m_offx;
					m_sw=m_fdw-m_offx*2.0f;
					m_sy=m_offy;
					m_sh=m_fdh-m_offy*2.0f;
				}
				m_sx=bb_math.g_Max2(0.0f,m_sx);
				m_sy=bb_math.g_Max2(0.0f,m_sy);
				m_sw=bb_math.g_Min2(m_sw,m_fdw);
				m_sh=bb_math.g_Min2(m_sh,m_fdh);
			}else{
				m_sx=bb_math.g_Max2(0.0f,m_widthborder);
				m_sy=bb_math.g_Max2(0.0f,m_heightborder);
				m_sw=bb_math.g_Min2(m_fdw-m_widthborder*2.0f,m_fdw);
				m_sh=bb_math.g_Min2(m_fdh-m_heightborder*2.0f,m_fdh);
			}
			// The borders are zeroed once used. The mouse mapping methods recompute their own
			// border from the device size and scale.
			m_widthborder=0.0f;
			m_heightborder=0.0f;
			m_scaledw=m_vwidth*m_multiX*m_vzoom;
			m_scaledh=m_vheight*m_multiY*m_vzoom;
			if(!t_keepborders){
				m_vxoff=0.0f;
				m_vyoff=0.0f;
			}else{
				// This centers the zoomed image. For example, with vwidth 360, scale 2 and zoom
				// 0.5, scaledw is 360 and the offset is (720-360)/2 = 180.
				m_vxoff=(m_fdw-m_scaledw)*0.5f;
				m_vyoff=(m_fdh-m_scaledh)*0.5f;
			}
			// The offsets are divided into virtual units because translate is applied after scale.
			// Continuing the example, 180/2/0.5 = 180.
			m_vxoff=m_vxoff/m_multiX/m_vzoom;
			m_vyoff=m_vyoff/m_multiY/m_vzoom;
			m_device_changed=0;
			m_zoom_changed=0;
		}
		// The scissor is reset to the whole device so the border color covers everything before
		// the game draws.
		bb_graphics.g_SetScissor(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		bb_graphics.g_SetColor(m_borderRed,m_borderGreen,m_borderBlue);
		bb_graphics.g_DrawRect(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(t_keepborders){
			bb_graphics.g_SetScissor(m_sx,m_sy,m_sw,m_sh);
		}
		bb_graphics.g_Scale(m_multiX*m_vzoom,m_multiY*m_vzoom);
		// At zoom 0 the offsets were divided by zero and are not finite, so translate is skipped.
		if(m_vzoom!=0.0f){
			bb_graphics.g_Translate(m_vxoff,m_vyoff);
		}
		return 0;
	}
	public final float p_VMouseX( boolean t_limit ){
		// With scale 2, zoom 1 and a 60-unit side border, a device x of 260 maps to (260-60)/2 =
		// 100.
		float t_hborder=(m_fdw-m_vwidth*m_multiX)*0.5f;
		float t_x=(bb_input.g_MouseX()-t_hborder)/m_multiX/m_vzoom;
		// With t_limit the result is clamped to 0 through vwidth-1. A NaN fails the t_x>0 test and
		// becomes 0.
		if(t_limit){
			float t_widthlimit=m_vwidth-1.0f;
			if(t_x>0.0f){
				if(!(t_x<t_widthlimit)){
					t_x=t_widthlimit;
				}
			}else{
				t_x=0.0f;
			}
		}
		return t_x;
	}
	public final float p_VMouseY( boolean t_limit ){
		// This works the same way vertically, with the top border derived from the device height
		// and scale.
		float t_wborder=(m_fdh-m_vheight*m_multiY)*0.5f;
		float t_y=(bb_input.g_MouseY()-t_wborder)/m_multiY/m_vzoom;
		if(t_limit){
			float t_heightlimit=m_vheight-1.0f;
			if(t_y>0.0f){
				if(!(t_y<t_heightlimit)){
					t_y=t_heightlimit;
				}
			}else{
				t_y=0.0f;
			}
		}
		return t_y;
	}
}
