package com.qualano.alessio.topqualitybackgrounds

import android.app.Activity
import android.app.WallpaperManager
import android.os.AsyncTask
import java.io.IOException
import java.net.URL

/**
 * Fetches the image at the given address and sets it as the home-screen wallpaper.
 */
class SetWallpaperTask(private val activity: Activity) : AsyncTask<String?, Void, Unit>() {
    override fun doInBackground(vararg urls: String?) {
        try {
            URL(urls[0]).openStream().use {
                WallpaperManager.getInstance(activity).setStream(it, null, true, WallpaperManager.FLAG_SYSTEM)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
