package com.qualano.alessio.topqualitybackgrounds

import android.app.Activity
import android.app.WallpaperManager
import android.os.AsyncTask
import java.io.IOException
import java.net.URL

/**
 * Fetches the image at the given address and sets it as the home-screen wallpaper.
 */
class SetWallpaperTask(private val activity: Activity) : AsyncTask<String?, Void, Boolean>() {
    override fun doInBackground(vararg urls: String?): Boolean {
        return try {
            URL(urls[0]).openStream().use {
                WallpaperManager.getInstance(activity).setStream(it, null, true, WallpaperManager.FLAG_SYSTEM)
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
