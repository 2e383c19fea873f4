package app.gallery;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;

/**
 * One MediaPlayer shared by the whole process. Playing a different source releases the previous
 * player first.
 */
public abstract class VideoPlayer {
    private static MediaPlayer player = null;
    private static String source;

    static MediaPlayer getPlayer() {
        return player;
    }

    public static void play(Context context, String source, Surface surface) {
        // A repeat call for a source that is already playing only hands the player the given
        // surface. A paused or still-preparing player for the same source is torn down and rebuilt.
        if (VideoPlayer.source != null && VideoPlayer.source.equals(source) && player != null && player.isPlaying()) {
            player.setSurface(surface);
            return;
        }
        release();
        VideoPlayer.source = source;
        player = new MediaPlayer();
        // Playback starts only once the asynchronous preparation has finished.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                getPlayer().start();
            }
        });
        try {
            player.setDataSource(source);
        } catch (IOException exception) {
            exception.printStackTrace();
            // A source that can't be set leaves no player behind.
            release();
            return;
        }
        player.setSurface(surface);
        player.setLooping(true);
        player.prepareAsync();
    }

    public static void setSpeed(float speed) {
        if (player != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
        }
    }

    public static void release() {
        if (player == null) {
            return;
        }
        // Stop, reset and release run in that order. player is then nulled so later calls see no
        // player.
        source = null;
        player.stop();
        player.reset();
        player.release();
        player = null;
    }
}
