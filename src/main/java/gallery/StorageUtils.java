package gallery;

import android.content.Context;

import java.io.File;

/**
 * Where the live wallpaper's clip is kept: GifSetAsTask fetches it into directory(context), and a
 * confirmed choice copies it to file(context, false), which the wallpaper service plays.
 */
public final class StorageUtils {
    private static final String CLIP = "clip.mp4";

    private StorageUtils() {
    }

    /** The folder that GifSetAsTask fetches the clip into. */
    public static File directory(Context context) {
        return new File(context.getCacheDir(), "clips");
    }

    /** The clip: the fetched one in directory(context) when fetched, else the one the wallpaper plays. */
    public static File file(Context context, boolean fetched) {
        return new File(fetched ? directory(context) : context.getFilesDir(), CLIP);
    }
}
