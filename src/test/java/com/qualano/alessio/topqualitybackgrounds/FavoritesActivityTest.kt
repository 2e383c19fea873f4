/*
 * Checks favourites from end to end. Viewer screens opened from MainActivity's grids add items,
 * FavoritesActivity lists them on one page per mode, and ImageUtils keeps each mode's names as a
 * JSON array in the "Favorites" preferences under getFavoritesKey(mode). The first test drives the
 * screens through launchMain, grid and follow, and each follow starts the activity that the last
 * click launched. The other two tests work on the preferences directly. Before each test, setUp
 * starts the image host once per JVM and clears the recorded ad requests.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.content.Context
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import images.ImageItem
import images.ImageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaybackShadow::class])
class FavoritesActivityTest {
    @Before
    fun setUp() = startImageHost()

    @Test
    fun favouritesFromBothViewersShowOnTheirPagesAndFollowRemovals() {
        val main = launchMain()
        grid(main, 1).getChildAt(1).click()
        // The viewer is kept so that its add button can be pressed a second time at the end of the
        // test.
        val still = follow(main, DisplayImage::class.java)
        still.findViewById<Button>(R.id.add_favorites_btn).click()
        grid(main, 2).getChildAt(0).click()
        follow(main, DisplayImage::class.java).findViewById<Button>(R.id.add_favorites_btn).click()
        // Cell 3 of the Live page opens the clip viewer, whose add button is an ImageButton rather
        // than a Button.
        grid(main, 0).getChildAt(3).click()
        follow(main, DisplayGifActivity::class.java).findViewById<ImageButton>(R.id.add_favorites_btn).click()

        shadowOf(main).clickMenuItem(R.id.action_favorite)
        val intent = shadowOf(main).nextStartedActivity
        val controller = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup()
        val favorites = controller.get()
        val portrait = grid(favorites, 0)
        // The favourites from pages 1 and 0 both land on the first page, and the one from page 2
        // lands on the second page, so the counts are 2 and 1.
        assertEquals(2, portrait.adapter!!.itemCount)
        // The cell's image is fetched from the host in the background, so the looper is run until
        // it is set.
        waitUntil { (portrait.getChildAt(0) as ImageView).drawable != null }
        val wide = grid(favorites, 1)
        assertEquals(1, wide.adapter!!.itemCount)
        portrait.getChildAt(1).click()
        // Cell 1 of the first page opens the clip viewer, which means that page lists favourites
        // in the order they were added.
        follow(favorites, DisplayGifActivity::class.java)
        wide.getChildAt(0).click()
        assertEquals("maNZZWQ.jpg", follow(favorites, DisplayImage::class.java).intent
            .getParcelableExtra<ImageItem>("com.example.gallery.IMAGE_ID")!!.name)

        // Pressing the same viewer's button again removes its favourite.
        still.findViewById<Button>(R.id.add_favorites_btn).click()
        // Resuming makes the open page re-read the stored list, so the count drops from 2 to 1.
        controller.pause().resume()
        assertEquals(1, portrait.adapter!!.itemCount)
    }

    @Test
    fun storedTextThatIsNoJsonArrayShowsAnEmptyPage() {
        val context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the text is stored before the activity reads it.
        context.getSharedPreferences("Favorites", Context.MODE_PRIVATE).edit()
            .putString(ImageUtils.getFavoritesKey(0), "not a list").commit()
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        // The tag is the one that FragmentPagerAdapter gives the fragment at position 0.
        val fragment = favorites.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:0")!!
        assertEquals(0, fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Text that does not parse is treated as an empty list, so even a name equal to that text
        // is not a favourite.
        assertFalse(ImageUtils.isFavorite(context, ImageItem("not a list", 0)))
    }

    @Test
    fun favouritesKeepModesApartWithoutDuplicates() {
        val context = RuntimeEnvironment.getApplication()
        val portrait = ImageItem("dPlfyDG.jpg", 0)
        ImageUtils.addFavorite(context, portrait)
        ImageUtils.addFavorite(context, portrait)
        // The same name under mode 1 is a separate entry, so it is not a favourite.
        assertFalse(ImageUtils.isFavorite(context, ImageItem("dPlfyDG.jpg", 1)))
        ImageUtils.addFavorite(context, ImageItem("atGUEOp.jpg", 1))
        val prefs = context.getSharedPreferences("Favorites", Context.MODE_PRIVATE)
        assertEquals("[\"dPlfyDG.jpg\"]", prefs.getString(ImageUtils.getFavoritesKey(0), null))
        assertEquals("[\"atGUEOp.jpg\"]", prefs.getString(ImageUtils.getFavoritesKey(1), null))
        // The removal only touches mode 0's list, so the mode 1 favourite stays.
        ImageUtils.removeFavorite(context, portrait)
        assertFalse(ImageUtils.isFavorite(context, portrait))
        assertTrue(ImageUtils.isFavorite(context, ImageItem("atGUEOp.jpg", 1)))
    }
}
