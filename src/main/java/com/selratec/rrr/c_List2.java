/*
 * Linked list of clouds around a sentinel head, supporting appends, bulk construction from an
 * array and enumeration.
 */
package com.selratec.rrr;

class c_List2{
	c_Node4 m__head=(new c_HeadNode2()).m_HeadNode_new();
	
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node4 p_AddLast2(c_Cloud t_data){
		return new c_Node4().m_Node_new(this.m__head,this.m__head.m__pred,t_data);
	}	
	public final c_List2 m_List_new2(c_Cloud[] t_data){
		c_Cloud[] t_=t_data;
		int t_2=0;
		// Elements are appended in array order, so enumeration follows the array.
		while(t_2<bb_std_lang.length(t_)){
			c_Cloud t_t=t_[t_2];
			t_2=t_2+1;
			this.p_AddLast2(t_t);
		}
		return this;
	}	
	public final c_Enumerator2 p_ObjectEnumerator(){
		return new c_Enumerator2().m_Enumerator_new(this);
	}	
}
