/*
 * Loads a text atlas description and one image, keeps each sub-rectangle in a map keyed by its
 * upper-cased file name, and draws or measures those rectangles by name. m_load builds a fresh
 * instance and runs p_loadImageAtlas. After that, p_drawImage and p_width look entries up in the
 * shared map, so callers can use any letter case. Each load replaces the held image and discards
 * the earlier one.
 */
package com.selratec.rrr;

class c_ImageAtlas{
	c_StringMap m_packedList=null;
	c_IGImage m_image=null;

	public final c_ImageAtlas m_ImageAtlas_new(){
		this.m_packedList=((new c_StringMap()).m_StringMap_new());
		return this;
	}	
	
	public final void p_loadImageAtlas(String t_atlas,String t_strImage){
		if(this.m_packedList==null){
			this.m_packedList=(new c_StringMap()).m_StringMap_new();
		}
		bb_std_lang.print(">> --- loading image atlas ---"+t_atlas+".atlas");
		String t_str=bb_app.g_LoadString(t_atlas+".atlas");
		bb_std_lang.print("str:"+t_str);
		if(t_str.length()<1){
			bb_std_lang.error("atlas "+t_atlas+".atlas could not be read!");
		}
		String[] t_lines=bb_std_lang.split(t_str,"\n");
		String[] t_files=bb_std_lang.split(t_lines[0]," ");//names of the files included in the atlas; the second entry is the atlas image
		for(int t_f=1;t_f<bb_std_lang.length(t_lines)-1;++t_f){
			String[] t_params=bb_std_lang.split(t_lines[t_f],"\t");
			if(bb_std_lang.length(t_params)>=9){
				c_PackedData t_pd=(new c_PackedData()).m_PackedData_new();
				t_pd.m_file=t_params[0].toUpperCase();
				t_pd.m_x=Integer.parseInt(t_params[1].trim());
				t_pd.m_y=Integer.parseInt(t_params[2].trim());
				t_pd.m_w=Integer.parseInt(t_params[3].trim());
				t_pd.m_h=Integer.parseInt(t_params[4].trim());
				t_pd.m_offsetX=Integer.parseInt(t_params[5].trim());
				t_pd.m_offsetY=Integer.parseInt(t_params[6].trim());
				bb_std_lang.print("packed list:"+t_pd.m_file+" at: ("+String.valueOf(t_pd.m_x)+","+String.valueOf(t_pd.m_y)+")");
				this.m_packedList.p_Set2(t_pd.m_file,t_pd);
			}
		}
		bb_std_lang.resize(t_lines,1);
		bb_std_lang.resize(t_files,1);

		if(this.m_image!=null){
		   this.m_image.p_Discard();
		}		
		if(t_strImage.compareTo("")!=0){
			m_image=c_IGGraph.m_loadImage(t_strImage,0);
		}else{
			// With no image path given, the second header field is used with its last character
			// cut off.
			m_image=c_IGGraph.m_loadImage(bb_std_lang.slice(t_files[1],0,t_files[1].length()-1),0);
		}		
		if(m_image==null){
			bb_std_lang.print("loading error");
		}else{
			bb_std_lang.print("loaded ok!");
		}		
	}
	
	public static c_ImageAtlas m_load(String t_name,String t_image){
		c_ImageAtlas t_ia=(new c_ImageAtlas()).m_ImageAtlas_new();
		t_ia.p_loadImageAtlas(t_name,t_image);
		return t_ia;
	}	
	
	public final int p_drawImage(String t_name,float t_x,float t_y){
		if(this==null || this.m_packedList==null){return 0;}
		// Upper-casing here matches the keys, which were upper-cased when loaded.
		c_PackedData t_pd=this.m_packedList.p_Get(t_name.toUpperCase());
		if(t_pd==null){
			bb_std_lang.print("error... packed data "+t_name.toUpperCase()+" not  found!");
		}else{
			if(this.m_image!=null){
				// Clamps the rectangle to the image's right edge; e.g. x=500, w=40 on a 512-wide
				// image gives w=12. The clamped width is written back into the stored entry, so
				// later p_width calls return it.
				if(t_pd.m_x+t_pd.m_w>this.m_image.p_width2()){
					t_pd.m_w=this.m_image.p_width2()-t_pd.m_x ;
				}

				c_IGGraph.m_drawImageArea(this.m_image,(int)t_x,(int)t_y,t_pd.m_x,t_pd.m_y,t_pd.m_w,t_pd.m_h,0);
			}
		}
		return 0;
	}	

	public final int p_width(String t_name){
		if(this==null || this.m_packedList==null){return 0;}
		c_PackedData t_pd=this.m_packedList.p_Get(t_name.toUpperCase());

		if(t_pd!=null){
			return t_pd.m_w;
		}
		return 0;
	}
	
}
