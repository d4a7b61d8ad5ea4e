package com.selratec.rrr;

/**
 * Walks a c_List. The node to return next is taken before the current one is handed out, so the
 * caller may remove the object just returned.
 */
class c_Enumerator{
	c_List m__list=null;
	c_Node3 m__curr=null;
	public final c_Enumerator m_Enumerator_new(c_List t_list){
		this.m__list=t_list;
		this.m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return this.m__curr!=this.m__list.m__head;
	}
	public final c_Enemy p_NextObject(){
		c_Enemy t_data=this.m__curr.m__data;
		this.m__curr=this.m__curr.m__succ;
		return t_data;
	}
}
