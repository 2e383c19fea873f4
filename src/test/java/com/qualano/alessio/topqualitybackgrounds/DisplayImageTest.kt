/*
 * Tests the still-image viewer, DisplayImage, opened from the main screen. It checks the favourite
 * toggle, saving with and without storage permission, set-as, share, ad requests after closing,
 * and the back animation. HomeWallpaperShadow stands in for WallpaperManager and keeps the decoded
 * home-screen bitmap in a companion field. Downloads finish off the main thread, so tests wait for
 * their results. Fetched files are compared byte for byte with the file of the same name in
 * hostFolder.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.Manifest
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import images.ImageItem
import images.ImageUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.InputStream

/**
 * The device's wallpaper store: Robolectric 4.18.1's own WallpaperManager shadow names a class
 * that SDK 35 lacks, so this one keeps the home-screen wallpaper instead.
 */
@Implements(WallpaperManager::class)
class HomeWallpaperShadow {
    @Implementation
    fun setStream(data: InputStream, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // A bitmap is stored only when the flags include FLAG_SYSTEM, as SetWallpaperTask passes;
        // any other call leaves home unchanged. The 1 stands for the id that setStream hands back
        // to its caller.
        if (which and WallpaperManager.FLAG_SYSTEM != 0) home = BitmapFactory.decodeStream(data)
        return 1
    }

    companion object {
        /**
         * Lives in the companion so a test can read it without the shadow instance. It lasts
         * across tests unless a test resets it.
         */
        var home: Bitmap? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeWallpaperShadow::class])
class DisplayImageTest {
    private val still = "qr2A0Sm.png"
    private val pictures get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), still)

    @Before
    fun setUp() = startImageHost()

    /** Opens the 4K section's second cell from the main screen. */
    private fun openStill(): DisplayImage {
        val main = launchMain()
        grid(main, 1).getChildAt(1).click()
        return follow(main, DisplayImage::class.java)
    }

    @Test
    fun tappedStillOpensTheViewerWithIt() {
        val viewer = openStill()
        val image = viewer.findViewById<ImageView>(R.id.imageView)
        waitUntil { image.drawable != null }
        val main = launchMain()
        // Cell 0 of section 1 starts an activity for a market URI instead of a viewer. Cell 3 of
        // section 0 opens DisplayGifActivity.
        grid(main, 1).getChildAt(0).click()
        assertEquals("market://details?id=com.example.wallpapers.app", shadowOf(main).nextStartedActivity.dataString)
        grid(main, 0).getChildAt(3).click()
        assertEquals(DisplayGifActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouriteTogglesLabelAndStore() {
        val viewer = openStill()
        val button = viewer.findViewById<Button>(R.id.add_favorites_btn)
        assertEquals(viewer.getString(R.string.add_to_favorites), button.text)
        button.click()
        assertEquals(viewer.getString(R.string.remove_from_favorites), button.text)
        assertTrue(ImageUtils.isFavorite(viewer, ImageItem(still, 0)))
        // A fresh activity on the same intent must read the favourite back from preferences, not
        // from the first viewer's state.
        val reopened = Robolectric.buildActivity(DisplayImage::class.java, viewer.intent).setup().get()
        val again = reopened.findViewById<Button>(R.id.add_favorites_btn)
        assertEquals(viewer.getString(R.string.remove_from_favorites), again.text)
        again.click()
        assertEquals(viewer.getString(R.string.add_to_favorites), again.text)
        assertFalse(ImageUtils.isFavorite(viewer, ImageItem(still, 0)))
    }

    @Test
    fun saveWithPermissionWritesIntoPictures() {
        // With the permission already granted, save downloads at once without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val viewer = openStill()
        viewer.findViewById<Button>(R.id.save_btn).click()
        waitUntil { ShadowToast.getTextOfLatestToast() == viewer.getString(R.string.saved) }
        assertArrayEquals(File(hostFolder, still).readBytes(), pictures.readBytes())
    }

    @Test
    fun saveWithoutPermissionAsksThenDownloadsOnGrant() {
        val viewer = openStill()
        viewer.findViewById<Button>(R.id.save_btn).click()
        assertEquals(32, shadowOf(viewer).lastRequestedPermission.requestCode)
        assertFalse(pictures.exists())
        // A denial, and an empty result as when the request is interrupted, must both leave the
        // file absent.
        viewer.onRequestPermissionsResult(32, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        viewer.onRequestPermissionsResult(32, arrayOf(), intArrayOf())
        Thread.sleep(200) // time for a download that a refusal must not start
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pictures.exists())
        viewer.onRequestPermissionsResult(32, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Waits for the full length too, since the file exists before the copy finishes.
        waitUntil { pictures.exists() && pictures.length() == File(hostFolder, still).length() }
    }

    @Test
    fun saveShowsTheRationaleFirstWhenAsked() {
        val viewer = openStill()
        // With the rationale flag set, save shows an explaining dialog first. It requests nothing
        // until the dialog's positive button is pressed.
        viewer.packageManager.let { shadowOf(it).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true) }
        viewer.findViewById<Button>(R.id.save_btn).click()
        assertNull(shadowOf(viewer).lastRequestedPermission)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(viewer.getString(R.string.alert_request_permission_title), shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).click()
        waitUntil { shadowOf(viewer).lastRequestedPermission != null }
        assertEquals(32, shadowOf(viewer).lastRequestedPermission.requestCode)
    }

    @Test
    fun setAsSetsTheFetchedImageAsWallpaper() {
        val viewer = openStill()
        // Cleared after opening, so a wallpaper set earlier cannot satisfy the wait below.
        HomeWallpaperShadow.home = null
        viewer.findViewById<Button>(R.id.set_as_btn).click()
        waitUntil { HomeWallpaperShadow.home != null }
        // A decoded width shows that the fetched image bytes reached setStream and decode as a
        // bitmap.
        assertEquals(90, HomeWallpaperShadow.home!!.width)
    }

    @Test
    fun shareStartsAChooserWithTheFetchedImage() {
        val viewer = openStill()
        viewer.findViewById<Button>(R.id.share_btn).click()
        waitUntil { shadowOf(viewer).peekNextStartedActivity() != null }
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI ends in shared/ plus the name, matching where ShareImageTask cached the file
        // under cacheDir.
        assertEquals("content://${viewer.packageName}.fileprovider/shared/$still", uri.toString())
        assertArrayEquals(File(hostFolder, still).readBytes(), File(viewer.cacheDir, "shared/$still").readBytes())
    }

    @Test
    fun failedInterstitialStopsRetryingOnceClosed() {
        // Builds the viewer straight from an intent carrying the ImageItem extra, without going
        // through the main screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), DisplayImage::class.java).putExtra("com.example.gallery.IMAGE_ID", ImageItem(still, 0))
        val controller = Robolectric.buildActivity(DisplayImage::class.java, intent).setup()
        assertNoAdRequestsOnceDestroyed(controller)
    }

    @Test
    fun backSlidesOut() {
        val viewer = openStill()
        viewer.onBackPressed()
        assertTrue(viewer.isFinishing)
        // Back must finish the viewer and set slide_bottom_out as its exit transition.
        assertEquals(R.anim.slide_bottom_out, shadowOf(viewer).pendingTransitionExitAnimationResourceId)
    }
}
