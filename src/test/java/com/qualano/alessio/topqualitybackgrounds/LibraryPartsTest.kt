/*
 * Tests two library parts: AdLoader.load, which reports through AdLoadCallback, and
 * ThemeOverlay.wrapWithTheme. Each answer is queued together with the name of the thread that
 * reported it, so the test can tell a load on the calling thread from one on the "ads-background"
 * executor. The switches kt.k and AdSettings' flags are process-wide static state, so the test
 * turns them off again before it ends.
 */
package com.qualano.alessio.topqualitybackgrounds

import adclient.AdSettings
import adconfig.AdConfig
import adconfig.AdType
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import app.ads.AdLoadCallback
import app.ads.AdLoader
import app.theme.ThemeOverlay
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.kt
import com.google.android.gms.internal.ads.qr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    @Test
    fun adLoaderLoadsOnTheCallingThreadUnlessBothFlagsAreOn() {
        val context = RuntimeEnvironment.getApplication()
        val answers = LinkedBlockingQueue<Pair<String, Int>>()
        val callback = object : AdLoadCallback {
            override fun onAdLoaded(adType: AdType) {
                answers.add(Thread.currentThread().name to 0)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                answers.add(Thread.currentThread().name to error.code)
            }
        }
        val here = Thread.currentThread().name
        AdLoader.load(context, AdType.BANNER, null, callback)
        // With fill off, the load answers no fill (code 3) before returning, so a poll() without a
        // timeout already finds the answer.
        assertEquals(here to 3, answers.poll())
        kt.k.set(true)
        AdLoader.load(context, AdType.INTERSTITIAL, AdConfig(Bundle()), callback)
        // Turning on kt.k alone still keeps the load on the calling thread.
        assertEquals(here to 3, answers.poll())
        AdSettings.getFlags().set(qr.G9, true)
        AdLoader.load(context, AdType.INTERSTITIAL, AdConfig(Bundle()), callback)
        // With both switches on, the load runs on the single-thread executor named
        // "ads-background", so the poll waits up to 5 s.
        assertEquals("ads-background" to 3, answers.poll(5, TimeUnit.SECONDS))
        kt.k.set(false)
        AdSettings.getFlags().set(qr.G9, false)
        // The lambda given to the constructor supplies the signals value.
        assertEquals("signals", AdLoader { "signals" }.signals)
    }

    @Test
    fun wrapWithThemeAppliesAnOverlayOnceWithTheViewThemeOverIt() {
        val context = RuntimeEnvironment.getApplication()
        // With neither attribute set and both style arguments zero, the context comes back as the
        // same object.
        assertSame(context, ThemeOverlay.wrapWithTheme(context, Robolectric.buildAttributeSet().build(), 0, 0))
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.themeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
            .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat.Light")
            .build()
        val wrapped = ThemeOverlay.wrapWithTheme(context, attrs, 0, 0)
        assertNotSame(context, wrapped)
        // The wrapper's own theme is the overlay from themeOverlay.
        assertEquals(androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dark, (wrapped as ContextThemeWrapper).themeResId)
        val light = TypedValue()
        assertTrue(wrapped.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true))
        // isLightTheme resolves to a non-zero value, so the android:theme Light style is applied
        // on top of the Dark overlay.
        assertTrue(light.data != 0)
        // Wrapping an already wrapped context again returns it unchanged, so the overlay is
        // applied only once.
        assertSame(wrapped, ThemeOverlay.wrapWithTheme(wrapped, attrs, 0, 0))
    }
}
