package com.qualano.alessio.topqualitybackgrounds

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.internal.ads.AdServer
import images.ImageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.lang.ProcessBuilder.Redirect
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration

/** The image host stand-in: python3's http.server serving stubs/imagehost on loopback. */
val hostFolder = File("stubs/imagehost")

/** The Live clip that the tests open; the host serves its .mp4. */
const val clip = "m4khkLM.gif"

/**
 * Starts the image host stand-in once and points ImageUtils at it, resets the ads stand-in, and
 * tells Robolectric's MediaPlayer shadow about the clip's address.
 */
fun startImageHost() {
    AdServer.fill = false
    AdServer.requests.clear()
    if (System.getProperty(ImageUtils.HOST_PROPERTY) == null) serveHostFolder()
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ImageUtils.path(clip)), ShadowMediaPlayer.MediaInfo(1000, 0))
}

private fun serveHostFolder() {
    val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
    val server = ProcessBuilder("python3", "-m", "http.server", "$port", "--bind", "127.0.0.1", "--directory", hostFolder.path)
        .redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start()
    Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
    repeat(100) {
        try {
            Socket("127.0.0.1", port).close()
            System.setProperty(ImageUtils.HOST_PROPERTY, "http://127.0.0.1:$port/")
            return
        } catch (e: IOException) {
            Thread.sleep(100)
        }
    }
    throw IOException("the image host stand-in did not start")
}

/** Closes the activity and checks that no ad request follows in the next 9 s: its retries stop. */
fun assertNoAdRequestsOnceDestroyed(controller: ActivityController<*>) {
    controller.pause().stop().destroy()
    AdServer.requests.clear()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000))
    assertTrue(AdServer.requests.isEmpty())
}

/** Runs the main looper until the condition holds, while background work (fetches, Glide) goes on. */
fun waitUntil(condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** Starts MainActivity as Android does: from the launcher intent that the manifest declares. */
fun launchMain(): MainActivity {
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<MainActivity>
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}

/** Starts the activity that the given activity started last, with its intent. */
fun <T : Activity> follow(from: Activity, activityClass: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity
    assertEquals(activityClass.name, intent.component!!.className)
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}

/** The grid of the pager's page at the position, once its cells are bound. */
fun grid(activity: FragmentActivity, position: Int): RecyclerView {
    activity.findViewById<ViewPager>(R.id.viewpager).currentItem = position
    val fragment = activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:$position")!!
    val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    waitUntil { grid.childCount > 0 }
    return grid
}

fun View.click() = assertTrue(performClick())
