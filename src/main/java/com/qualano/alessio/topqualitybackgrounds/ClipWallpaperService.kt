/*
 * Plays the clip stored at StorageUtils.file(context, false) as the live wallpaper through
 * UriVideoPlayer, at the speed GifSetAsTask kept. An engine starts playback once it is visible and
 * has a surface. It calls UriVideoPlayer.release() when it is hidden or its surface is destroyed.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.gallery.UriVideoPlayer
import gallery.StorageUtils
import media.GifSetAsTask

/**
 * The live wallpaper: plays the clip that the clip viewer set, looped at the speed chosen there.
 */
class ClipWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = ClipEngine()

    inner class ClipEngine : Engine() {
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // A surface can be created while the wallpaper is hidden; playback then waits for
            // onVisibilityChanged(true).
            if (isVisible) {
                play(holder)
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                play(surfaceHolder)
            } else {
                UriVideoPlayer.release()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            UriVideoPlayer.release()
        }

        private fun play(holder: SurfaceHolder) {
            val clip = Uri.fromFile(StorageUtils.file(applicationContext, false))
            UriVideoPlayer.play(applicationContext, clip, holder.surface, GifSetAsTask.speed(applicationContext))
        }
    }
}
