/* Stand-in for the Monkey engine's audio module (mojo.audio): silent; it keeps what each channel and the music were asked to do, and prints each play and stop. */
package com.selratec.rrr;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each call only records its request in these static fields, and a sound loads whenever its data
 * file opens, because the file is never decoded; mojo's LoadSound, by contrast, gives null for a
 * sample it cannot load.
 */
class bb_audio {
    static final int CHANNELS = 32;
    static gxtkSample[] g_channelSample = new gxtkSample[CHANNELS];
    static int[] g_channelLoop = new int[CHANNELS];
    static float[] g_channelRate = new float[CHANNELS];
    static String g_music = "";
    /** 0 stopped, 1 playing, 2 paused. */
    static int g_musicState;
    static int g_musicLoop;
    static float g_musicVolume = 1.0f;

    static boolean Exists(String path) {
        try (InputStream in = bb_app.OpenData(path)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }

    static c_Sound g_LoadSound(String path) {
        return Exists(path) ? new c_Sound().m_Sound_new(new gxtkSample(path)) : null;
    }

    static int g_PlaySound(c_Sound sound, int channel, int loop) {
        g_channelSample[channel] = sound.m_sample;
        g_channelLoop[channel] = loop;
        bb_std_lang.print("audio: channel " + channel + " plays " + sound.m_sample.m_path + (loop != 0 ? ", looped" : ""));
        return 0;
    }

    static int g_StopChannel(int channel) {
        g_channelSample[channel] = null;
        bb_std_lang.print("audio: channel " + channel + " stops");
        return 0;
    }

    static int g_SetChannelRate(int channel, float rate) {
        g_channelRate[channel] = rate;
        return 0;
    }

    static int g_PlayMusic(String path, int loop) {
        if (!Exists(path)) {
            bb_std_lang.print("audio: music " + path + " not found");
            return -1;
        }
        g_music = path;
        g_musicLoop = loop;
        g_musicState = 1;
        bb_std_lang.print("audio: music plays " + path + (loop != 0 ? ", looped" : ""));
        return 0;
    }

    static int g_StopMusic() {
        g_musicState = 0;
        bb_std_lang.print("audio: music stops");
        return 0;
    }

    static int g_PauseMusic() {
        g_musicState = 2;
        return 0;
    }

    static int g_SetMusicVolume(float volume) {
        g_musicVolume = volume;
        return 0;
    }
}
