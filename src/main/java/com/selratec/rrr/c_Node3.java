package com.selratec.rrr;

/**
 * Node of c_List (data c_Enemy), linked between a predecessor and a successor.
 */
class c_Node3{
	c_Node3 m__succ=null;
	c_Node3 m__pred=null;
	c_Enemy m__data=null;
	public final c_Node3 m_Node_new(c_Node3 t_succ,c_Node3 t_pred,c_Enemy t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node3 m_Node_new2(){
		return this;
	}
	/**
	 * Unlinks the node. Its own links stay, so an enumerator standing on it can still step on.
	 */
	public final int p_Remove(){
		this.m__succ.m__pred=this.m__pred;
		this.m__pred.m__succ=this.m__succ;
		return 0;
	}
}
