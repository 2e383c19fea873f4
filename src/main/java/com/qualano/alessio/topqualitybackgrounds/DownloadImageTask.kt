package com.qualano.alessio.topqualitybackgrounds

import android.app.Activity
import android.os.AsyncTask
import android.os.Environment
import android.widget.Toast
import images.ImageUtils
import java.io.File
import java.io.IOException

/**
 * Fetches the named wallpaper from the image host into the device's public Pictures folder, under
 * its name, and tells the user once it is saved.
 */
class DownloadImageTask(private val activity: Activity) : AsyncTask<String?, Void, File?>() {
    override fun doInBackground(vararg names: String?): File? {
        val name = names[0]!!
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return try {
            ImageUtils.fetch(ImageUtils.getImageUrl(name), File(pictures, name))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(file: File?) {
        if (file != null) {
            Toast.makeText(activity, activity.getString(R.string.saved), Toast.LENGTH_SHORT).show()
        }
    }
}
