package com.selratec.rrr;

class c_Tween{
	static float m_s;
	public final c_Tween m_Tween_new(){
		return this;
	}
	public final float p_easeBackOut( float t_begin,float t_finish,float t_time,float t_duration ){
		float t_change=t_finish-t_begin;
		float t_timeF=t_time/t_duration-1.0f;
		// Back-out easing where m_s sets the overshoot. The value moves from begin and reaches
		// finish when time equals duration.
		return t_begin+t_change*(t_timeF*t_timeF*((m_s+1.0f)*t_timeF+m_s)+1.0f);
	}
}
