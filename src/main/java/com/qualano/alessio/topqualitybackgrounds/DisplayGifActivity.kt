/*
 * Shows one animated image full screen by playing its file through VideoPlayer onto a SurfaceView,
 * with buttons that change playback speed, toggle the item as a favorite and hand it to
 * GifSetAsTask. The ImageItem comes from the launching intent in onCreate. onResume resolves its
 * path and starts playback, onPause releases the player, and the SurfaceHolder callbacks keep the
 * surface field current. One speed value is shared by the player, the speed toasts and
 * GifSetAsTask. An interstitial ad is loaded at creation and shown only after a successful result
 * for request code 553; showing it, or failing to show it, clears the held ad and starts loading
 * the next one.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import images.ImageItem
import images.ImageUtils
import gallery.StorageUtils
import media.GifSetAsTask
import app.gallery.VideoPlayer
import java.io.IOException

/**
 * onCreate registers this activity on the SurfaceView's holder, so the three surface methods below
 * run for that view only.
 */
class DisplayGifActivity : AppCompatActivity(), SurfaceHolder.Callback {

    /**
     * Assigned in onResume from the image name; surfaceCreated plays whatever value is held here.
     */
    private var gifPath: String? = null
    /**
     * Playback rate multiplier starting at 1.0; it survives pause and resume because only the
     * player is released.
     */
    private var speed = 1.0f
    /**
     * Null between surfaceDestroyed and the next surfaceCreated.
     */
    private var surface: Surface? = null
    private var imageItem: ImageItem? = null
    private var imageName: String? = null
    /**
     * Holds at most one ready ad; null makes loadInterstitialAd send a new request.
     */
    private var interstitialAd: InterstitialAd? = null
    private var speedUpButton: Button? = null
    private var speedDownButton: Button? = null
    private var favoritesButton: ImageButton? = null
    private var setAsButton: Button? = null

    private fun loadInterstitialAd(retryAttempt: Int) {
        // Returning here keeps an already loaded ad from being replaced.
        if (interstitialAd != null) {
            return
        }
        val adRequest: AdRequest = AdRequest.Builder().build()
        val interstitialAdId = getString(R.string.admob_grid_interstitial_id)
        InterstitialAd.load(this, interstitialAdId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
                // Retry loading after a delay
                // A failed load is retried every 3000 ms on the main looper for as long as loads
                // keep failing and the activity is not destroyed. retryAttempt only grows.
                Handler(Looper.getMainLooper()).postDelayed({ if (!isDestroyed) loadInterstitialAd(retryAttempt + 1) }, 3000)
            }

            override fun onAdLoaded(loadedAd: InterstitialAd) {
                interstitialAd = loadedAd
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_gif)
        loadInterstitialAdFromStart()
        val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)
        surfaceView.holder.addCallback(this)
        // The intent must carry an ImageItem under this key, otherwise the !! on the next line
        // throws NullPointerException.
        imageItem = intent.getParcelableExtra("com.example.gallery.IMAGE_ID")
        imageName = imageItem!!.getName()
        speedUpButton = findViewById(R.id.speed_up)
        speedDownButton = findViewById(R.id.speed_down)
        favoritesButton = findViewById(R.id.add_favorites_btn)
        speedUpButton?.setOnClickListener { onSpeedUpClick(it) }
        speedDownButton?.setOnClickListener { onSpeedDownClick(it) }
        // Must come after favoritesButton is assigned, since updateFavoriteIcon dereferences it
        // with !!.
        updateFavoriteIcon()
        favoritesButton?.setOnClickListener { onFavoriteClick(it) }
        setAsButton = findViewById(R.id.set_as_btn)
        setAsButton?.setOnClickListener { onSetAsClick(it) }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive flags are reapplied each time the window regains focus from another window.
        if (hasFocus) {
            hideSystemUi()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder.surface
        VideoPlayer.play(applicationContext, gifPath, surface)
        VideoPlayer.setSpeed(speed)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        // Only the reference is refreshed; a size or format change does not restart playback.
        surface = holder.surface
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surface = null
    }

    override fun onPause() {
        super.onPause()
        // Each pause ends playback, and onResume starts a fresh player.
        VideoPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        gifPath = ImageUtils.path(imageName)
        // If the surface is not created yet, surface is still null here, so surfaceCreated starts
        // playback again once it exists. The new player gets the speed chosen before the pause.
        VideoPlayer.play(applicationContext, gifPath, surface)
        VideoPlayer.setSpeed(speed)
    }

    private fun hideSystemUi() {
        val decorView = window.decorView
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden until the user swipes from an edge, and
        // the LAYOUT flags let content draw behind them.
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        decorView.systemUiVisibility = flags
    }

    private fun loadInterstitialAdFromStart() {
        loadInterstitialAd(0)
    }

    private fun onSpeedUpClick(view: View) {
        // The limit is checked before multiplying, so the speed can end above 10: 9.5 passes and
        // becomes 10.45, and later taps are refused. From 1.0, taps give 1.10, 1.21, 1.33.
        if (speed >= 10) {
            Toast.makeText(applicationContext, "Can't get faster!", Toast.LENGTH_SHORT).show()
            return
        }
        speed *= 1.1f
        Toast.makeText(applicationContext, String.format("%.2f", speed) + " x", Toast.LENGTH_SHORT).show()
        VideoPlayer.setSpeed(speed)
    }

    private fun onSpeedDownClick(view: View) {
        // Same check-then-scale pattern: from 1.0, taps give 0.90, 0.81, 0.73, and 0.105 passes
        // and becomes about 0.095 before further taps are refused.
        if (speed <= 0.1) {
            Toast.makeText(applicationContext, "Can't get slower!", Toast.LENGTH_SHORT).show()
            return
        }
        speed *= 0.9f
        Toast.makeText(applicationContext, String.format("%.2f", speed) + " x", Toast.LENGTH_SHORT).show()
        // VideoPlayer.setSpeed applies it only on API 23 and above.
        VideoPlayer.setSpeed(speed)
    }

    private fun onFavoriteClick(view: View) {
        // Membership is asked of ImageUtils on each click rather than kept in a field, so the icon
        // follows the stored state.
        if (ImageUtils.isFavorite(this, imageItem)) {
            ImageUtils.removeFavorite(this, imageItem)
            favoritesButton?.setImageResource(R.drawable.favorites)
        } else {
            ImageUtils.addFavorite(this, imageItem)
            favoritesButton?.setImageResource(R.drawable.favorited)
        }
    }

    private fun onSetAsClick(view: View) {
        // Passes the current speed and image name, and starts a new task on every click.
        GifSetAsTask(this, speed).execute(imageName)
    }

    private fun showInterstitialThen(onAdDismissed: () -> Unit, onAdFailed: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = AdEventListener(onAdDismissed, this, onAdFailed)
            // launchWhenResumed suspends until the activity is resumed, so an ad requested while
            // paused appears only after returning.
            lifecycleScope.launchWhenResumed {
                interstitialAd?.show(this@DisplayGifActivity)
            }
        } else {
            // With no ad ready, a load is started for next time and the failure callback runs at
            // once.
            loadInterstitialAd(0)
            onAdFailed()
        }
    }

    private fun updateFavoriteIcon() {
        // Uses the same two drawables as onFavoriteClick, so the icon matches after either path.
        val drawableResId = if (ImageUtils.isFavorite(this, imageItem)) R.drawable.favorited else R.drawable.favorites
        favoritesButton!!.setImageResource(drawableResId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is ignored.
        if (requestCode == 553 && resultCode == RESULT_OK) {
            try {
                val directory = StorageUtils.directory(applicationContext)
                val file = StorageUtils.file(applicationContext, false)
                ImageUtils.copy(directory, file)
                // Reached only if the copy threw no IOException; both callbacks passed here do
                // nothing.
                showInterstitialThen(NoOpAction, NoOpCallback)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Ties one showing of the held ad back to the activity. After it is shown or fails to show,
     * the activity's ad is cleared and reloaded with a fresh retry count.
     */
    class AdEventListener(private val onAdDismissed: () -> Unit, private val activity: DisplayGifActivity, private val onAdFailed: () -> Unit) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            activity.interstitialAd = null
            activity.loadInterstitialAd(0)
            onAdFailed()
        }

        override fun onAdShowedFullScreenContent() {
            // Clearing as soon as the ad appears means one ad object is never shown twice, and the
            // next one loads while this one is on screen.
            activity.interstitialAd = null
            activity.loadInterstitialAd(0)
        }
    }

    /**
     * Stateless callbacks for showInterstitialThen when nothing should happen after the ad closes
     * or fails.
     */
    private object NoOpAction : () -> Unit {
        private fun doNothing() {}
        override fun invoke() {
            doNothing()
        }
    }

    private object NoOpCallback : () -> Unit {
        private fun doNothing() {}
        override fun invoke() {
            doNothing()
        }
    }

    companion object {
        private val TAG: String = DisplayGifActivity::class.java.simpleName
    }
}
