/*
 * Wraps sound effects and music for the game. m_loadAudio builds an instance around a loaded
 * sound. m_play puts it on a caller-chosen channel or on the next slot of a rotating static
 * counter, and stores that channel in the instance so m_stop can halt it. Music goes through
 * m_loadMusic and m_stopMusic instead, and uses the music volume set by m_setupAudio.
 */
package com.selratec.rrr;

class c_IGAudio
{
	c_Sound m_sound=null;
	int m_channel=0;
	static int m_MAX_CHANNELS;
	/**
	 * Rotating channel counter; it runs from 0 through m_MAX_CHANNELS inclusive, then wraps to 0.
	 */
	static int m_curSound;
	//--------------------------------------------------------------------------
	static public int m_setupAudio()
	{
		c_Config.m_audioVol = 1.0f;
		c_Config.m_musicVol = 0.7f;
		return 0;
		
	}
	public final c_IGAudio m_IGAudio_new(){
		return this;
	}
	/**
	 * A name containing a dot is loaded as given; otherwise ".wav" is appended. The instance is
	 * returned even when loading fails, with a null m_sound, which m_play reports instead of
	 * playing.
	 */
	static public c_IGAudio m_loadAudio(String t_file)
	{
		//Variaveis locais
		String t_Extension = ".wav";
		c_IGAudio t_iga = new c_IGAudio().m_IGAudio_new();
		
		if(t_file.indexOf(".") != -1)
		{
			bb_std_lang.print("loading:"+t_file);
			t_iga.m_sound = bb_audio.g_LoadSound(t_file);
			if(t_iga.m_sound == null)
				bb_std_lang.print("Error loading sound "+t_file);
			else
				bb_std_lang.print("Loaded sound "+t_file);
			
		}
		else//Nao contem extensao, vamos concatena-la
		{
			bb_std_lang.print("loading:"+(t_file+t_Extension));
			t_iga.m_sound = bb_audio.g_LoadSound(t_file+t_Extension);
			if(t_iga.m_sound == null)
				bb_std_lang.print("Error loading sound "+t_file);
			else
				bb_std_lang.print("Loaded sound "+t_file+t_Extension);
		}
		return t_iga;
	}
	//channel = channel to reuse
	static public int m_play(c_IGAudio t_iga, int t_channel, int t_loop, float t_rate)
	{
		int t_chanToPlay = t_channel;
		
		if(t_iga != null)
		{
			// At zero effect volume nothing plays and the instance's channel is left unchanged.
			if(c_Config.m_audioVol > 0.0f)
			{
				if(t_iga.m_sound == null)//Arquivo de som não encontrado
					bb_std_lang.print("Erro ao tocar audio!");
				else if(t_channel >= 0)
				{
					t_chanToPlay = t_channel;//Immediately reset sound channel
					t_iga.m_channel = t_chanToPlay;
					if(t_rate != 1.0f)
						bb_audio.g_SetChannelRate(t_chanToPlay,t_rate);
					else
						bb_audio.g_SetChannelRate(t_chanToPlay,1.0f);
					bb_audio.g_PlaySound(t_iga.m_sound,t_chanToPlay,t_loop);
					return t_chanToPlay;
				}
				else
				{
					// A negative channel takes the counter's slot; with m_MAX_CHANNELS at 3,
					// successive calls use 0, 1, 2, 3, 0.
					t_chanToPlay = m_curSound;
					t_iga.m_channel = t_chanToPlay;
					if(t_rate != 1.0f)
						bb_audio.g_SetChannelRate(m_curSound,t_rate);
					else
						bb_audio.g_SetChannelRate(m_curSound,1.0f);
					bb_audio.g_PlaySound(t_iga.m_sound,m_curSound,t_loop);
					m_curSound += 1;
					if(m_curSound > m_MAX_CHANNELS)
					{
						m_curSound = 0;
					}
				}
			}
			// On the counter path, and when volume is zero or the sound is missing, the value
			// returned is the counter after any advance, not the channel just played.
			t_chanToPlay = m_curSound;
		}
		else
		{
			bb_std_lang.print("Audio inexistente!");
			// A null instance plays nothing and yields channel 0.
			t_chanToPlay = 0;
		}
		return t_chanToPlay;
	}
	//t_loop != 0 plays the music looped; t_pause == 1 pauses it right away
	static public void m_loadMusic(String t_filename, int t_loop, int t_pause)
	{
		String t_Extension = "ogg";

		bb_std_lang.print(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		bb_std_lang.print("Music Extension:"+t_Extension);

		// The volume is applied before playback starts, so the track begins at m_musicVol.
		bb_audio.g_SetMusicVolume(c_Config.m_musicVol);

		if(t_filename.indexOf(".") != -1)
		{
			bb_std_lang.print("name has . - playing:"+t_filename);
			if(t_loop == 0)
				bb_audio.g_PlayMusic(t_filename,0);
			else
				bb_audio.g_PlayMusic(t_filename,1);
		}
		else
		{
			//Name has no extension (dot), so append the default one
			String t_fname = t_filename+"."+t_Extension;
			bb_std_lang.print("playing:"+t_fname);

			if(t_loop == 0)
				bb_audio.g_PlayMusic(t_fname,0);
			else
				bb_audio.g_PlayMusic(t_fname,1);
		}

	
		// Only a value of exactly 1 pauses; any other value leaves the music playing.
		if(t_pause == 1)
			bb_audio.g_PauseMusic();
	}
	static public int m_stopMusic()
	{
		bb_audio.g_StopMusic();
		return 0;
	}
	static public int m_stop(c_IGAudio t_iga)
	{
		// Stops whichever channel m_play last stored in this instance; t_iga must not be null.
		bb_audio.g_StopChannel(t_iga.m_channel);
		
		return 0;
	}
}
