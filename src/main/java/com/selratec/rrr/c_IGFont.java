/*
 * Bitmap font built from an image atlas and a comma-separated text file holding a source rectangle
 * for each character. m_load fills the tables for codes 32 to 255. p_drawText copies each glyph's
 * rectangle and moves x by glyph width plus spacing, times the global X scale. p_textWidth adds up
 * the same widths without scale, which is why centring code multiplies by the scale.
 */
package com.selratec.rrr;

class c_IGFont
{
	float m_spacing=.0f;
	c_IGImage m_Image=null;
	int[] m_posX = bb_std_lang.emptyIntArray;
	int[] m_posY= bb_std_lang.emptyIntArray;
	int[] m_width= bb_std_lang.emptyIntArray;
	int[] m_height= bb_std_lang.emptyIntArray;
	public final c_IGFont m_IGFont_new(){
		this.m_spacing=0.0f;
		return this;
	}
	static public c_IGFont m_load(String t_filename)
	{
		c_IGFont t_f = new c_IGFont().m_IGFont_new();
		if(t_f.m_Image != null)
			t_f.m_Image.p_Discard();
		
		t_f.m_Image = c_IGGraph.m_loadImage(t_filename+".png", 0);
		
		String t_file = bb_app.g_LoadString(t_filename+".txt");
		t_f.m_posX = new int[256];
		t_f.m_posY = new int[256];
		t_f.m_width = new int[256];
		t_f.m_height = new int[256];
		int t_i = 0;
		String [] t_data = bb_std_lang.split(t_file,",");
		// Each character takes four numbers (x, y, width, height), so the file needs 224 × 4 = 896
		// values; x is shifted by one pixel.
		for(int t_char = 32;t_char < 256;t_char++)
		{
			t_f.m_posX[t_char] = Integer.parseInt(t_data[t_i].trim())+1;
			t_f.m_posY[t_char] = Integer.parseInt(t_data[t_i+1].trim());
			t_f.m_width[t_char] = Integer.parseInt(t_data[t_i+2].trim());
			t_f.m_height[t_char] = Integer.parseInt(t_data[t_i+3].trim());
			// Keeps the glyph one pixel inside the image: with image height 64, y 60 and height
			// 10, the height becomes 3.
			if(t_f.m_posY[t_char]+t_f.m_height[t_char] >= c_IGGraph.m_imageHeight(t_f.m_Image))
				t_f.m_height[t_char] = c_IGGraph.m_imageHeight(t_f.m_Image)-t_f.m_posY[t_char]-1;
			t_i = t_i +4;
		}
		return t_f;
	}
	public final void p_drawText(String t_texto,float t_x,float t_y)
	{
		c_IGImage t_Image = this.m_Image;
		if(t_Image != null)
		{
			for(int t_f = 0; t_f < t_texto.length();t_f=t_f+1)
			{
				int t_v = bb_igfunctions.g_Asc(bb_igfunctions.g_Mid(t_texto,t_f+1,1));
				// Codes of 256 and above are skipped with no advance; codes below 32 use
				// zero-filled entries, so they take no width.
				if(t_v < 256)
				{
					if(t_v != 32)//We don't need to draw a space
					{
						// The source rectangle is taken one pixel wider and taller than the stored
						// size.
						c_IGGraph.m_drawImageArea(t_Image,(int)Math.floor(t_x),(int)Math.floor(t_y),m_posX[t_v],m_posY[t_v],m_width[t_v]+1,m_height[t_v]+1,0);
					}
					t_x += (m_width[t_v]+m_spacing)*c_IGGraph.m_XScale;
				}
			}
		}
	}
	public final int p_textWidth(String t_texto)
	{
		int t_size = 0;
		for(int t_f = 0;t_f < t_texto.length();t_f=t_f+1)
		{
			int t_v = bb_igfunctions.g_Asc(bb_igfunctions.g_Mid(t_texto,t_f+1,1));
			if(t_v < 256)
			{
				// The sum is truncated at each step, so widths 5 and 5 with spacing 0.5 give 5 and
				// then 10.
				t_size = (int)(m_width[t_v]+t_size+m_spacing);
			}
		}
		return t_size;
	}
}
