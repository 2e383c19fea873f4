/*
 * Plays one looping video from a Uri onto a given Surface through a single shared MediaPlayer.
 * play releases any earlier player, configures a new one and prepares it asynchronously, then
 * starts it from the prepared callback. release stops and frees it.
 */
package app.gallery;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

public abstract class UriVideoPlayer {
    private static final String TAG = "UriVideoPlayer";
    private static MediaPlayer player = null;

    static MediaPlayer getPlayer() {
        return player;
    }

    public static void play(Context context, Uri source, Surface surface, float speed) {
        if (player != null) {
            release();
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // When preparation finishes, this starts whatever player the static field holds at
                // that moment.
                getPlayer().start();
            }
        });
        try {
            player.setDataSource(context, source);
        } catch (IOException exception) {
            Log.e(TAG, "Error while setting data source in media player: " + source.getPath());
            exception.printStackTrace();
            return;
        }
        player.setSurface(surface);
        player.setLooping(true);
        // Playback speed is set only on API 23 and later; older devices play at normal speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
        }
        player.prepareAsync();
    }

    public static void release() {
        if (player == null) {
            return;
        }
        // stop is called only while the player is playing; reset and release follow either way.
        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();
        player.release();
        player = null;
    }
}
