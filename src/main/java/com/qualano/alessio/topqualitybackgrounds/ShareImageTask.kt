/*
 * Shares a remote image. doInBackground downloads urls[0] into cacheDir/shared under the address's
 * last path segment. onPostExecute wraps that file in a FileProvider content URI and opens a
 * chooser for an ACTION_SEND intent.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import androidx.core.content.FileProvider
import images.ImageUtils
import java.io.File
import java.io.IOException

/**
 * Fetches the image at the given address into the app's cache and opens a share chooser with it
 * as a content URI.
 */
class ShareImageTask(private val activity: Activity) : AsyncTask<String?, Void, File?>() {
    override fun doInBackground(vararg urls: String?): File? {
        val url = urls[0]!!
        return try {
            // The file keeps the host's name: an address ending in /qr2A0Sm.png is saved as
            // shared/qr2A0Sm.png.
            ImageUtils.fetch(url, File(File(activity.cacheDir, "shared"), Uri.parse(url).lastPathSegment!!))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(file: File?) {
        // A failed download was only logged in doInBackground, so the user sees nothing here.
        if (file == null) {
            return
        }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }
}
