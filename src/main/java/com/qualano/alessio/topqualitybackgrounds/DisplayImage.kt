/*
 * Shows one image chosen elsewhere in the app, passed in through the intent, and offers buttons to
 * set it as wallpaper, save it, share it and add or remove it as a favorite. The image is loaded
 * with Glide from a URL that ImageUtils builds from the image name; wallpaper and share get that
 * URL, while save and favorites work from the name or the item. A banner ad and an interstitial ad
 * are loaded at startup; the interstitial is shown before a save, then cleared and reloaded so
 * that each loaded ad is shown once. Saving needs storage permission: when it is missing, a
 * request is started and the grant callback runs the download.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import images.ImageItem
import images.ImageUtils

class DisplayImage : AppCompatActivity() {

    companion object {
        private val TAG = DisplayImage::class.java.simpleName
    }

    /**
     * Assigned in onCreate from the intent extra, then read by the favorites listener and by
     * onRequestPermissionsResult, which restarts the download from its name.
     */
    private lateinit var currentImage: ImageItem
    private var addFavoritesButton: Button? = null
    private var shareButton: Button? = null
    private var saveButton: Button? = null
    private var setAsButton: Button? = null
    private var adView: AdView? = null
    /**
     * Null means no interstitial is ready. The load callback sets it, and it is cleared once the
     * ad shows or fails to show.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Tags the storage permission request so that onRequestPermissionsResult can ignore results
     * from other requests.
     */
    private val requestCode = 32

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_image)
        setupAdView()

        val imageView: ImageView = findViewById(R.id.imageView)
        // The `!!` throws if the extra is missing, so the sending activity must put an ImageItem
        // under exactly this key.
        currentImage = intent.getParcelableExtra<ImageItem>("com.example.gallery.IMAGE_ID")!!

        val imageName = currentImage.getName()
        addFavoritesButton = findViewById(R.id.add_favorites_btn)
        shareButton = findViewById(R.id.share_btn)
        saveButton = findViewById(R.id.save_btn)
        setAsButton = findViewById(R.id.set_as_btn)

        // The wallpaper and share buttons use this URL, but the save button passes only the image
        // name to its task.
        val imageUrl = ImageUtils.getImageUrl(imageName)
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(imageView)

        setAsButton?.setOnClickListener { v ->
            SetWallpaperTask(this).execute(imageUrl)
        }
        // The download starts here only when permission is already granted. Otherwise
        // hasStoragePermission starts a request, and the download happens in
        // onRequestPermissionsResult without an ad.
        saveButton?.setOnClickListener { v ->
            if (hasStoragePermission()) {
                // Both callbacks run the same download, so a missing ad or one that fails to show
                // never blocks the save. It only delays the save until the ad is closed.
                showInterstitialThen(
                    onDismissed = { DownloadImageTask(this).execute(imageName) },
                    onFailed = { DownloadImageTask(this).execute(imageName) }
                )
            }
        }
        shareButton?.setOnClickListener { v ->
            ShareImageTask(this).execute(imageUrl)
        }

        // Sets the initial label and star icon from the stored favorite state, matching the two
        // branches of the click listener below.
        if (ImageUtils.isFavorite(applicationContext, currentImage)) {
            addFavoritesButton?.text = getString(R.string.remove_from_favorites)
            addFavoritesButton?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_star_orange_24dp,
                0,
                0
            )
        } else {
            addFavoritesButton?.text = getString(R.string.add_to_favorites)
            addFavoritesButton?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_star_border_orange_24dp,
                0,
                0
            )
        }
        // Rereads the stored state on each click instead of trusting the current label, so the
        // toggle and the button always follow what ImageUtils reports.
        addFavoritesButton?.setOnClickListener { v ->
            if (ImageUtils.isFavorite(applicationContext, currentImage)) {
                ImageUtils.removeFavorite(applicationContext, currentImage)
                addFavoritesButton?.text = getString(R.string.add_to_favorites)
                addFavoritesButton?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_star_border_orange_24dp,
                    0,
                    0
                )
            } else {
                ImageUtils.addFavorite(applicationContext, currentImage)
                addFavoritesButton?.text = getString(R.string.remove_from_favorites)
                addFavoritesButton?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_star_orange_24dp,
                    0,
                    0
                )
            }
        }
    }

    private fun setupAdView() {
        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
        // Starts loading the first interstitial early, so one is usually ready by the time the
        // user presses save.
        loadInterstitialAd(0)
    }

    private fun loadInterstitialAd(retryCount: Int = 0) {
        // Returns early while an ad is ready, so the calls made after each show or failure never
        // replace an unused ad.
        if (interstitialAd != null) {
            return
        }

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            resources.getString(R.string.display_image_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null

                    // Retry after a short delay, unless the activity has been destroyed by then
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isDestroyed) loadInterstitialAd(retryCount + 1)
                    }, 3000L)
                }
            }
        )
    }

    /**
     * Installs the callback before showing the ad. When the ad shows, the reference is dropped and
     * the next ad begins loading, then onDismissed runs when the user closes it. With no ready ad,
     * a load is started and onFailed runs at once.
     */
    private fun showInterstitialThen(onDismissed: () -> Unit, onFailed: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    loadInterstitialAd()
                    onFailed()
                }
                override fun onAdDismissedFullScreenContent() {
                    onDismissed()
                }

                override fun onAdShowedFullScreenContent() {
                    interstitialAd = null
                    loadInterstitialAd()
                }
            }
            // Waits until the activity is resumed before showing. This matters when the call comes
            // from onActivityResult, which runs before onResume.
            lifecycleScope.launchWhenResumed {
                interstitialAd?.show(this@DisplayImage)
            }
        } else {
            loadInterstitialAd()
            onFailed()
        }
    }

    /**
     * Returns true only if read permission is already granted. Otherwise it returns false at once,
     * and any grant arrives later through onRequestPermissionsResult. The rationale dialog can be
     * cancelled, and cancelling it requests nothing.
     */
    private fun hasStoragePermission(): Boolean {
        var permissionIsGranted = true
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setCancelable(true)
                alertDialogBuilder.setTitle(applicationContext.getString(R.string.alert_request_permission_title))
                alertDialogBuilder.setIcon(R.drawable.ic_help_outline_black_24dp)
                alertDialogBuilder.setMessage(applicationContext.getString(R.string.alert_request_permission_body))
                alertDialogBuilder.setPositiveButton(
                    android.R.string.yes
                ) { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        requestCode
                    )
                }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    requestCode
                )
            }
            permissionIsGranted = false
        }
        return permissionIsGranted
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == this.requestCode) {
            // Checks only the first result, which is read storage, because of the order in which
            // the permissions are requested in the array.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownloadImageTask(this).execute(currentImage.getName())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows an interstitial with no follow-up action after any activity result, whatever its
        // request code.
        showInterstitialThen(
            onDismissed = { },
            onFailed = { }
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hides the status and navigation bars in immersive mode, so a swipe brings the bars back only
     * for a moment.
     */
    private fun hideSystemUi() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the flags each time the window regains focus, for example after the permission
        // dialog or an ad closes.
        if (hasFocus) {
            hideSystemUi()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Plays a slide-down exit for this screen, while the screen behind it uses the nothing
        // animation.
        overridePendingTransition(R.anim.nothing, R.anim.slide_bottom_out)
    }
}
