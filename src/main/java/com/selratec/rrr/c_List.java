/*
 * Doubly linked list of enemies built around a sentinel head node: the head's successor is the
 * first element, its predecessor the last, and an empty list has the head pointing to itself.
 * Searches compare by reference, and removal unlinks single nodes.
 */
package com.selratec.rrr;

class c_List{
	c_Node3 m__head=(new c_HeadNode()).m_HeadNode_new();
	
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node3 p_AddLast(c_Enemy t_data){
		// Passes the head and the current last node, placing the new node at the end.
		return new c_Node3 ().m_Node_new(this.m__head,this.m__head.m__pred,t_data);
	}	
	public final c_List m_List_new2(c_Enemy[] t_data){
		c_Enemy[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_Enemy t_t=t_[t_2];
			t_2=t_2+1;
			this.p_AddLast(t_t);
		}
		return this;
	}
	/**
	 * Detaches every node at once by making the head point to itself.
	 */
	public final int p_Clear(){
		this.m__head.m__succ=this.m__head;
		this.m__head.m__pred=this.m__head;
		return 0;
	}	
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
	public final c_Enemy p_RemoveFirst(){
		// The data is read before the node is unlinked.
		c_Enemy t_data=this.m__head.m__succ.m__data;
		this.m__head.m__succ.p_Remove();
		return t_data;
	}
	
	public final boolean p_Equals(c_Enemy t_lhs,c_Enemy t_rhs){
		return t_lhs==t_rhs;
	}
	
	/**
	 * Walks from t_start until it wraps back to the head, matching by identity; returns null when
	 * the value is absent.
	 */
	public final c_Node3 p_Find(final c_Enemy t_value,c_Node3 t_start){
		while(t_start!=this.m__head){
			if(p_Equals(t_value,t_start.m__data)){
				return t_start;
			}else{
				t_start=t_start.m__succ;
			}
		}
		return null;
	}

	public final c_Node3 p_Find2(final c_Enemy t_value){
		return this.p_Find(t_value,this.m__head.m__succ);
	}	
	
	/**
	 * Only the first matching node is removed; an absent value changes nothing.
	 */
	public final void p_RemoveFirst2(final c_Enemy t_value){
		c_Node3 t_node=this.p_Find2(t_value);
		if((t_node)!=null){
			t_node.p_Remove();
			return;
		}
	}
	
}
