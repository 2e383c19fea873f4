package media;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.qualano.alessio.topqualitybackgrounds.ClipWallpaperService;

import java.io.IOException;

import gallery.StorageUtils;
import images.ImageUtils;

/**
 * Fetches a clip for the live wallpaper, keeps the chosen speed for it, and opens the system's
 * live-wallpaper picker on the app's wallpaper service; the activity gets its answer as request
 * 553.
 */
public class GifSetAsTask extends AsyncTask<String, Void, Boolean> {
    public static final String PREFERENCES = "LiveWallpaper";
    public static final String SPEED = "speed";
    private final Activity activity;
    private final float speed;

    public GifSetAsTask(Activity activity, float speed) {
        this.activity = activity;
        this.speed = speed;
    }

    /** The speed kept for the wallpaper, 1 when none was chosen. */
    public static float speed(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getFloat(SPEED, 1.0f);
    }

    @Override
    protected Boolean doInBackground(String... names) {
        try {
            ImageUtils.fetch(ImageUtils.path(names[0]), StorageUtils.file(activity, true));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean fetched) {
        if (!fetched) {
            return;
        }
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putFloat(SPEED, speed).apply();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, ClipWallpaperService.class));
        activity.startActivityForResult(intent, 553);
    }
}
