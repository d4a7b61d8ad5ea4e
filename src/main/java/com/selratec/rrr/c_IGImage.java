/*
 * Wraps a loaded image with its frame size; width and height report -1 when there is no image, and
 * p_Discard frees it and clears the reference, so a second call does nothing.
 */
package com.selratec.rrr;

class c_IGImage
{
	c_Image m_image=null;
	int m_frameW=0;
	int m_frameH=0;
	public final int p_Discard(){
		if(this.m_image!=null){
			this.m_image.p_Discard();
			this.m_image=null;
		}
		return 0;
	}
	public final c_IGImage m_IGImage_new(){
		return this;
	}
	public final int p_width2(){
		int t_t=-1;
		if(m_image!=null){
			t_t=m_image.p_Width();
		}
		return t_t;
	}
	public final int p_height(){
		int t_t=-1;
		if(m_image!=null){
			t_t=m_image.p_Height();
		}
		return t_t;
	}
}
