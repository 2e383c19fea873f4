/*
 * Drives MainActivity under Robolectric with native graphics, covering splash timing, the tab
 * sections, shuffle, interstitial loading and retries, the menu links and the quit dialog. Ad
 * behaviour is observed through AdServer.requests, to which each banner or interstitial load
 * appends its unit id, and AdServer.fill, which decides between a filled answer and no fill. setUp
 * resets both before each test. Timed behaviour is checked by advancing the main looper with
 * idleFor rather than by sleeping, so delays of several seconds run instantly.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.internal.ads.AdServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Before
    fun setUp() = startImageHost()

    /**
     * The interstitial unit id comes from resources, so the test compares it against the recorded
     * requests.
     */
    private fun shuffleId(activity: MainActivity) = activity.getString(R.string.admob_shuffle_interstitial_id)

    /** The start: the README's start command runs this, and it writes target/main-screen.png. */
    @Test
    fun start() {
        // The field is static, hence the null receiver; setting it to true forces the splash path
        // for this launch.
        MainActivity::class.java.getDeclaredField("showSplash").apply { isAccessible = true }.setBoolean(null, true)
        val activity = launchMain()
        val title = activity.findViewById<TextView>(R.id.toolbar_title)
        assertEquals(activity.getString(R.string.app_name).uppercase(), title.text.toString())
        assertNotNull(title.typeface)
        val tabs = activity.findViewById<ViewGroup>(R.id.sliding_tabs).getChildAt(0) as ViewGroup
        assertEquals(listOf("Live", "4K", "Wide", "HD", "Dark"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        val loading = activity.findViewById<View>(R.id.loading_screen)
        assertEquals(View.VISIBLE, loading.visibility)
        // After 3.9 s the splash is still showing, and after 0.2 s more it is gone, so it hides
        // between 3.9 s and 4.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900))
        assertEquals(View.VISIBLE, loading.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.GONE, loading.visibility)
        assertTrue(AdServer.requests.contains("banner"))
        // With fill off, the first interstitial load fails and is retried, so at least two
        // requests are recorded by 4.1 s.
        assertTrue(AdServer.requests.count { it == shuffleId(activity) } >= 2)
        val live = grid(activity, 0)
        // The screenshot is taken only after Live cell 3 has its image.
        waitUntil { (live.getChildAt(3) as ImageView).drawable != null }
        val decor = activity.window.decorView
        // The bitmap is drawn at the decor view's laid-out size and written into the target
        // folder, which must already exist.
        val screen = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(screen))
        FileOutputStream(File("target", "main-screen.png")).use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun browseSections() {
        val activity = launchMain()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        val tabs = activity.findViewById<ViewGroup>(R.id.sliding_tabs).getChildAt(0) as ViewGroup
        for (section in 0 until 5) {
            tabs.getChildAt(section).click()
            assertEquals(section, pager.currentItem)
            val grid = grid(activity, section)
            assertEquals(MainActivity.getFileNames(section).size, grid.adapter!!.itemCount)
            // The Wide section, at index 2, uses one column and every other section uses two.
            assertEquals(if (section == 2) 1 else 2, (grid.layoutManager as GridLayoutManager).spanCount)
        }
        // Setting the pager directly must also move the tab selection.
        pager.currentItem = 1
        assertTrue(tabs.getChildAt(1).isSelected)
        assertTrue(!tabs.getChildAt(4).isSelected)
        val cell = grid(activity, 1).getChildAt(1) as ImageView
        waitUntil { cell.drawable != null }
    }

    @Test
    fun shuffleReordersTheGridAndEverySecondPressTriesAnInterstitial() {
        val activity = launchMain()
        val adapter = grid(activity, 0).adapter!!
        // The adapter's private display order is read by reflection.
        val order = adapter.javaClass.getDeclaredField("orderedIndices").apply { isAccessible = true }
        // The order is copied so that a shuffle done in place cannot change the snapshot.
        val before = ArrayList(order.get(adapter) as List<*>)
        AdServer.requests.clear()
        shadowOf(activity).clickMenuItem(R.id.action_random)
        // The first press shuffles without asking for an ad, and the second press asks exactly
        // once.
        assertTrue(AdServer.requests.isEmpty())
        shadowOf(activity).clickMenuItem(R.id.action_random)
        assertEquals(listOf(shuffleId(activity)), AdServer.requests)
        val after = order.get(adapter) as List<*>
        assertNotEquals(before, after)
        // Sorted, both orders hold the same indices, so the shuffle is a permutation.
        assertEquals(before.sortedBy { it as Int }, after.sortedBy { it as Int })
    }

    @Test
    fun failedInterstitialLoadsRetryEveryThreeSecondsUntilClosed() {
        // The controller is kept, rather than using launchMain, so the activity can be destroyed
        // later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        AdServer.requests.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // Once the requests are cleared, advancing 3 s yields exactly one retry, and no ad is set
        // because fill is off.
        assertEquals(listOf(shuffleId(activity)), AdServer.requests)
        assertEquals(null, activity.interstitialAd)
        assertNoAdRequestsOnceDestroyed(controller)
    }

    @Test
    fun shownInterstitialIsClearedAndAnotherLoads() {
        // With fill on, the load at launch succeeds, so interstitialAd is set.
        AdServer.fill = true
        val activity = launchMain()
        val first = activity.interstitialAd!!
        var dismissed = false
        // show() calls the showed and dismissed callbacks at once, so the first lambda runs before
        // show() returns.
        first.fullScreenContentCallback = InterstitialCallback({ dismissed = true }, activity, {})
        first.show(activity)
        assertTrue(dismissed)
        // The next load answers through a posted message, so the looper must run before the new ad
        // appears.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(first, activity.interstitialAd)
        assertNotNull(activity.interstitialAd)
        var failed = false
        // A failure to show calls the third lambda and clears the activity's ad.
        InterstitialCallback({}, activity, { failed = true }).onAdFailedToShowFullScreenContent(AdServer.noFill())
        assertTrue(failed)
        assertEquals(null, activity.interstitialAd)
    }

    @Test
    fun menuLinksOpenTheirAddresses() {
        val activity = launchMain()
        val addresses = mapOf(
            R.id.action_privacy_policy to "https://privacy.example/privacy-policy1.html",
            R.id.action_more_apps to "http://play.google.com/store/search?q=pub:Sample Publisher&c=apps",
            R.id.action_rate_app to "market://details?id=com.example.topqualitybackgrounds")
        // Each menu item must start an ACTION_VIEW intent carrying its own address.
        for ((item, address) in addresses) {
            shadowOf(activity).clickMenuItem(item)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(address, intent.dataString)
        }
    }

    @Test
    fun backAsksBeforeQuitting() {
        val activity = launchMain()
        // Back opens a confirmation dialog instead of finishing.
        activity.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).click()
        // The looper is run so that the button's queued handler executes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://play.google.com/store/search?q=pub:Example Publisher&c=apps", shadowOf(activity).nextStartedActivity.dataString)
        activity.onBackPressed()
        // The positive button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).click()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
