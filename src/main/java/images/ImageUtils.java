package images;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Addresses of the wallpapers on the image host, and the favourites, kept in the "Favorites"
 * preferences as a JSON array string of names under one key per mode.
 */
public final class ImageUtils {
    /** The system property that replaces the image host's address, as "http://host:port/". */
    public static final String HOST_PROPERTY = "images.host";
    private static final String HOST = "https://i.imgur.com/";

    private ImageUtils() {
    }

    public static String getImageUrl(String name) {
        return System.getProperty(HOST_PROPERTY, HOST) + name;
    }

    /** The address of the clip's video: a .gif name with .mp4 in place of its extension. */
    public static String path(String name) {
        return getImageUrl(name.endsWith(".gif") ? name.substring(0, name.length() - 4) + ".mp4" : name);
    }

    /** A third of the screen's height, in pixels. */
    public static int getThumbnailHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels / 3;
    }

    public static List<Integer> createIndexList(int count) {
        List<Integer> indices = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            indices.add(i);
        }
        return indices;
    }

    /** The clips of the Live section, which play in DisplayGifActivity. */
    public static boolean isGif(ImageItem image) {
        return image.getName().endsWith(".gif") || image.getName().endsWith(".mp4");
    }

    public static String getFavoritesKey(int mode) {
        return "favorites_" + mode;
    }

    public static boolean isFavorite(Context context, ImageItem image) {
        return contains(readFavorites(preferences(context), image.getImageDim()), image.getName());
    }

    public static void addFavorite(Context context, ImageItem image) {
        SharedPreferences prefs = preferences(context);
        JSONArray favorites = readFavorites(prefs, image.getImageDim());
        if (contains(favorites, image.getName())) {
            return;
        }
        favorites.put(image.getName());
        prefs.edit().putString(getFavoritesKey(image.getImageDim()), favorites.toString()).apply();
    }

    public static void removeFavorite(Context context, ImageItem image) {
        SharedPreferences prefs = preferences(context);
        JSONArray favorites = readFavorites(prefs, image.getImageDim());
        JSONArray kept = new JSONArray();
        for (int i = 0; i < favorites.length(); i++) {
            if (!image.getName().equals(favorites.optString(i))) {
                kept.put(favorites.opt(i));
            }
        }
        prefs.edit().putString(getFavoritesKey(image.getImageDim()), kept.toString()).apply();
    }

    private static boolean contains(JSONArray favorites, String name) {
        for (int i = 0; i < favorites.length(); i++) {
            if (name.equals(favorites.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Favorites", Context.MODE_PRIVATE);
    }

    /** The stored array, or an empty one when nothing or no JSON array is stored. */
    private static JSONArray readFavorites(SharedPreferences prefs, int mode) {
        try {
            return new JSONArray(prefs.getString(getFavoritesKey(mode), "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** Copies the file of the same name in directory onto file. */
    public static void copy(File directory, File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.copy(new File(directory, file.getName()).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Fetches the address into file, and returns file. */
    public static File fetch(String url, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
