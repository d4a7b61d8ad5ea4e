package com.selratec.rrr;

/**
 * Node of c_List2 (data c_Cloud), linked between a predecessor and a successor.
 */
class c_Node4{
	c_Node4 m__succ=null;
	c_Node4 m__pred=null;
	c_Cloud m__data=null;
	public final c_Node4 m_Node_new(c_Node4 t_succ,c_Node4 t_pred,c_Cloud t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node4 m_Node_new2(){
		return this;
	}
}
