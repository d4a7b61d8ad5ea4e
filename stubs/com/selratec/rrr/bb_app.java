/* Stand-in for the Monkey engine's app module (mojo.app): clock, device size, update rate, data files and saved state. */
package com.selratec.rrr;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

class bb_app {
    /** The file that keeps the saved state; the system property rrr.state moves it. */
    static Path StatePath() {
        return Path.of(System.getProperty("rrr.state", "rrr-state.txt"));
    }

    /** Opens one of the game's data files on the class path, or gives null where there is none. */
    static InputStream OpenData(String path) {
        return bb_app.class.getResourceAsStream("/data/" + path);
    }

    static int g_Millisecs() {
        return (int)(System.currentTimeMillis() - BBGame.g_startTime);
    }

    static int g_DeviceWidth() {
        return BBGame.g_width;
    }

    static int g_DeviceHeight() {
        return BBGame.g_height;
    }

    static int g_SetUpdateRate(int hz) {
        BBGame.g_updateRate = hz;
        return 0;
    }

    static String g_LoadString(String path) {
        try (InputStream in = OpenData(path)) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    static String g_LoadState() {
        try {
            return Files.readString(StatePath());
        } catch (IOException e) {
            return "";
        }
    }

    static int g_SaveState(String state) {
        try {
            Files.writeString(StatePath(), state);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return 0;
    }

    static int g_EndApp() {
        BBGame.g_running = false;
        return 0;
    }
}
