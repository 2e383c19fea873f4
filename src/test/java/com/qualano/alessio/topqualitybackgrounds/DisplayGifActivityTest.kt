/*
 * Tests the clip viewer, DisplayGifActivity, opened from the main screen: playback, speed limits,
 * the favourite toggle, and set-as through to the live wallpaper service. PlaybackShadow lets a
 * test read back a player's speed and surface. A create listener collects every MediaPlayer made,
 * so players.last() is the newest one.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Looper
import android.view.Surface
import android.widget.Button
import android.widget.ImageButton
import app.gallery.VideoPlayer
import gallery.StorageUtils
import images.ImageItem
import images.ImageUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException

/** Robolectric's MediaPlayer shadow, also keeping the playback speed and surface that it leaves out. */
@Implements(MediaPlayer::class)
class PlaybackShadow : ShadowMediaPlayer() {
    /**
     * Starts at 1 so that a player whose speed was never set reads back as 1.
     */
    private var params = PlaybackParams().setSpeed(1f)
    var surface: Surface? = null
        /**
         * The setter stands in for MediaPlayer.setSurface, so a test can see which surface the
         * player was given.
         */
        @Implementation set

    @Implementation
    fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    fun setPlaybackParams(params: PlaybackParams) {
        this.params = params
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaybackShadow::class])
class DisplayGifActivityTest {
    private val players = mutableListOf<MediaPlayer>()
    private val speed get() = players.last().playbackParams.speed

    @Before
    fun setUp() {
        startImageHost()
        VideoPlayer.release()
        // This is registered before any viewer opens, so every player made in the test lands in
        // players.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    private fun openClip(): DisplayGifActivity {
        val main = launchMain()
        grid(main, 0).getChildAt(3).click()
        // Idles the main looper so that work the viewer posted runs before the test checks the
        // player.
        return follow(main, DisplayGifActivity::class.java).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun tappedClipPlaysLooped() {
        openClip()
        val player = players.last()
        assertEquals(DataSource.toDataSource(ImageUtils.path(clip)), shadowOf(player).dataSource)
        // ImageUtils.path gives this .mp4 address for a .gif or .mp4 name.
        assertTrue(ImageUtils.path(clip).endsWith("/m4khkLM.mp4"))
        assertTrue(player.isLooping)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
    }

    @Test
    fun surfaceMadeAfterPlaybackStartsShowsTheClip() {
        val viewer = openClip()
        val surface = Surface(SurfaceTexture(false))
        // A surface that arrives after playback has started must go to the running player without
        // stopping it.
        viewer.surfaceCreated(object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface() = surface
        })
        assertSame(surface, Shadow.extract<PlaybackShadow>(players.last()).surface)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.last()).state)
    }

    @Test
    fun unreadableClipLeavesTheViewerUsable() {
        // Setting the data source fails here, yet the speed buttons must still answer. One press
        // up then one down reads 0.99 x: 1.1 × 0.9, not back to 1.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ImageUtils.path(clip)), IOException("unreadable"))
        val viewer = openClip()
        viewer.findViewById<Button>(R.id.speed_up).click()
        viewer.findViewById<Button>(R.id.speed_down).click()
        assertEquals("0.99 x", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun speedChangesStopAtTheirLimits() {
        val viewer = openClip()
        val up = viewer.findViewById<Button>(R.id.speed_up)
        up.click()
        assertEquals("1.10 x", ShadowToast.getTextOfLatestToast())
        assertEquals(1.1f, speed, 0.001f)
        // That makes twenty-five presses up: 1.1^25 ≈ 10.83. The next press is refused and the
        // speed stays the same.
        repeat(24) { up.click() }
        assertEquals(10.83f, speed, 0.01f)
        up.click()
        assertEquals("Can't get faster!", ShadowToast.getTextOfLatestToast())
        assertEquals(10.83f, speed, 0.01f)
        val down = viewer.findViewById<Button>(R.id.speed_down)
        var presses = 0
        // presses also counts the press that brings the refusal. The cap of 100 makes a missing
        // toast fail the count instead of looping forever. The numbers fit a step of 0.9: 10.83 ×
        // 0.9^45 ≈ 0.095, so the 46th press is refused.
        while (ShadowToast.getTextOfLatestToast() != "Can't get slower!" && presses++ < 100) down.click()
        assertEquals(46, presses)
        assertTrue(speed <= 0.1f && speed > 0.09f)
    }

    @Test
    fun favouriteFlipsItsIcon() {
        val viewer = openClip()
        val button = viewer.findViewById<ImageButton>(R.id.add_favorites_btn)
        button.click()
        assertEquals(R.drawable.favorited, shadowOf(button.drawable).createdFromResId)
        assertTrue(ImageUtils.isFavorite(viewer, ImageItem(clip, 0)))
        button.click()
        assertEquals(R.drawable.favorites, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun setAsCopiesTheClipWhereTheWallpaperPlaysItAtTheChosenSpeed() {
        val viewer = openClip()
        viewer.findViewById<Button>(R.id.speed_up).click()
        // Drains the activities already started for a result, so the picker read below is the one
        // set-as starts.
        while (shadowOf(viewer).nextStartedActivityForResult != null) continue
        viewer.findViewById<Button>(R.id.set_as_btn).click()
        // Set-as fetches in the background, so the test waits for the picker instead of reading it
        // at once.
        waitUntil { shadowOf(viewer).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(viewer).nextStartedActivityForResult
        assertEquals(553, picker.requestCode)
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
        assertEquals(ComponentName(viewer, ClipWallpaperService::class.java),
            picker.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val wallpaper = StorageUtils.file(viewer, false)
        wallpaper.parentFile!!.mkdirs()
        // Different bytes at the wallpaper's file let the byte comparison prove the copy replaced
        // them.
        wallpaper.writeText("an older clip")
        // Answering the picker with RESULT_OK is what puts the fetched clip in place.
        shadowOf(viewer).receiveResult(picker.intent, Activity.RESULT_OK, null)
        assertArrayEquals(File(hostFolder, "m4khkLM.mp4").readBytes(), wallpaper.readBytes())

        val service = Robolectric.setupService(ClipWallpaperService::class.java)
        val uri = Uri.fromFile(wallpaper)
        // Gives the player a 1000 ms clip with no preparation delay at the service's URI, so
        // preparing it succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        val engine = service.onCreateEngine()
        engine.onVisibilityChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        val player = players.last()
        assertEquals(DataSource.toDataSource(service, uri), shadowOf(player).dataSource)
        // The service plays at 1.1, the speed chosen before set-as, read back through
        // GifSetAsTask.speed.
        assertEquals(1.1f, speed, 0.001f)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        // Hiding the wallpaper must end the player, not just pause it.
        engine.onVisibilityChanged(false)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
