/*
 * Tree node holding a string key and a packed atlas entry, with a colour flag, a parent link and
 * left and right child links.
 */
package com.selratec.rrr;

class c_Node2{
	String m_key="";
	c_Node2 m_right=null;
	c_Node2 m_left=null;
	c_PackedData m_value=null;
	int m_color=0;
	c_Node2 m_parent=null;
	/**
	 * The child links are not set here and stay null.
	 */
	public final c_Node2 m_Node_new(String t_key,c_PackedData t_value,int t_color,c_Node2 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node2 m_Node_new2(){
		return this;
	}
}
