package com.selratec.rrr;

/**
 * Base of c_IntMap. Nothing stores into it, so only the comparison is declared.
 */
abstract class c_Map{
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(int t_lhs,int t_rhs);
}
