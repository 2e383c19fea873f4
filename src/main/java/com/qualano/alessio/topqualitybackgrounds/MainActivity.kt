/*
 * Hosts the app's main screen: a toolbar, a five-page ViewPager of image sections linked to
 * sliding tabs, a banner ad, an interstitial ad and a quit dialog. On creation it starts the
 * Mobile Ads SDK, and the SDK's completion callback loads the banner and the first interstitial.
 * While the splash flag is set, a 4-second timer then tries to show the interstitial, and the
 * loading screen is hidden once that ad is dismissed or cannot be shown. InterstitialCallback
 * shares the interstitial field: it clears the field and requests a new ad each time an ad is
 * shown or fails to show. A companion object keeps the splash flag, the shuffle press counter and
 * the per-section media file names, and these outlive any single activity instance.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import app.gallery.ImagePageFragment

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.qualano.alessio.topqualitybackgrounds.view.SlidingTabLayout

import java.util.Locale

/**
 * The main activity for this application.
 * Creates the sliding tab layout, and handles appropriate action bar button clicks.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Created in onCreate from the support fragment manager; it supplies the five section pages to
     * viewPager.
     */
    private var pagerAdapter: SectionsPagerAdapter? = null
    /**
     * Assigned in onCreate; the shuffle action also reads its current item to build the tag of the
     * visible page's fragment.
     */
    private var viewPager: ViewPager? = null
    /**
     * Linked to viewPager in onCreate only after the pager has its adapter set.
     */
    private var slidingTabs: SlidingTabLayout? = null
    /**
     * Assigned only in loadBannerAd, after ads initialization completes, so it stays null before
     * that.
     */
    private var adView: AdView? = null
    /**
     * Holds the single loaded interstitial, or null while none is ready. It is internal so that
     * InterstitialCallback can clear it when an ad is shown or fails to show. loadInterstitialAd
     * reads it as its "already have one" guard.
     */
    internal var interstitialAd: InterstitialAd? = null
    /**
     * Built once in onCreate by createQuitDialog and reused for every back press.
     */
    private var quitDialog: AlertDialog? = null
    /**
     * Obtained in onCreate.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Internal so that HideSplashOnSuccess and HideSplashOnFailure can set it to GONE; it is
     * assigned in onCreate before any splash timer is posted.
     */
    internal var loadingScreen: View? = null

    /**
     * Loads the interstitial ad, retrying after a delay when loading fails.
     */
    internal fun loadInterstitialAd(attempt: Int) {
        // Do not load an add if there is already one available.
        if (interstitialAd != null) {
            // Returning here keeps a loaded but unshown ad from being replaced. A new load starts
            // only after InterstitialCallback sets the field back to null.
            return
        }
        // Builds a fresh request for each attempt, including each retry.
        val adRequest = AdRequest.Builder().build()
        // The ad unit id is read from string resources. The outcome comes back asynchronously
        // through the anonymous callback, which writes either the loaded ad or null into
        // interstitialAd.
        InterstitialAd.load(this, resources.getString(R.string.admob_shuffle_interstitial_id),
            adRequest, object : InterstitialAdLoadCallback() {
                // Runs when the SDK reports that no ad could be loaded for this request.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Keeps the field null so that showInterstitialAd takes its no-ad branch until
                    // a retry succeeds.
                    interstitialAd = null
                    // The delay is a fixed 3000 ms whatever the attempt count, so retries repeat
                    // every 3 seconds while loading keeps failing, until the activity is destroyed.
                    val retryDelay = 3000L
                    // Posts to the main looper so the retry runs on the UI thread. The isDestroyed
                    // check stops the chain once the activity is gone. Example: a failure on
                    // attempt 0 schedules attempt 1 for 3 seconds later, then attempt 2 if that
                    // fails too, and so on.
                    Handler(Looper.getMainLooper()).postDelayed({ if (!isDestroyed) loadInterstitialAd(attempt + 1) }, retryDelay)
                }

                // Runs on success; from then on, the guard at the top of this method skips further
                // loads until the ad is used.
                override fun onAdLoaded(interstitial: InterstitialAd) {
                    // Stores the ad so that showInterstitialAd can attach a callback to it and
                    // show it.
                    interstitialAd = interstitial
                }
            })
    }

    /**
     * Loads the interstitial ad and the banner ad.
     */
    private fun loadBannerAd() {
        // Starts the interstitial load first; it is independent of the banner and goes through the
        // same guard and retry logic as every other load.
        loadInterstitialAd(0)
        // The AdView must be present in activity_main, and setContentView has already run in
        // onCreate by the time this is reached.
        adView = findViewById(R.id.adView)
        // The banner gets its own request, separate from the interstitial's.
        val adRequest = AdRequest.Builder().build()
        // The safe call skips loading if the layout has no view with this id.
        adView?.loadAd(adRequest)
    }

    /**
     * Creates the dialog shown when quitting the app.
     */
    private fun createQuitDialog() {
        // Builds the quit dialog once; onBackPressed only shows it.
        val builder = AlertDialog.Builder(this)
        // Inflated with a null parent because the dialog, not an existing view group, becomes its
        // container.
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_quit, null)
        // The custom layout is shown together with the title, message and the three buttons set
        // below.
        builder.setView(dialogLayout)
        // The app name is the dialog title.
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(resources.getString(R.string.dialog_quit_body))
        // "Yes" finishes the activity, which is the only way this dialog closes the screen.
        builder.setPositiveButton(resources.getString(R.string.yes)) { _, _ -> finish() }
        // The negative button is reused for "more apps" and opens a store search through a view
        // intent.
        builder.setNegativeButton(resources.getString(R.string.action_more_apps)) { _, _ ->
            val uri = "http://play.google.com/store/search?q=pub:Example Publisher&c=apps"
            // ACTION_VIEW with a URI lets the system pick any app that handles that link.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            startActivity(intent)
        }
        // The neutral button is reused for "rate us" and opens the app's store page.
        builder.setNeutralButton(resources.getString(R.string.rate_us)) { _, _ ->
            val appStorePage = "market://details?id=com.example.topqualitybackgrounds"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(appStorePage)
            startActivity(intent)
        }
        // Stored in the field so that onBackPressed can show the same instance each time.
        quitDialog = builder.create()
    }

    /**
     * Shows the interstitial ad if one is loaded, handing the given actions to its callback.
     * Without a loaded ad, a new one is requested and [onFailure] runs at once.
     */
    private fun showInterstitialAd(onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Only a loaded ad takes this branch. The success and failure actions are then handed to
        // InterstitialCallback, which runs onSuccess on dismissal and onFailure on a show error.
        if (interstitialAd != null) {
            // The callback must be attached before show so that the show, dismiss and failure
            // events reach it. It also clears interstitialAd and requests a new ad.
            interstitialAd?.setFullScreenContentCallback(InterstitialCallback(onSuccess, this, onFailure))
            // launchWhenResumed delays the show until the activity is resumed, so an ad is never
            // started while the screen is in the background. If the field has been cleared by
            // then, the safe call shows nothing.
            lifecycleScope.launchWhenResumed { interstitialAd?.show(this@MainActivity) }
        } else {
            // If there is no ad, reload the ad immediately and perform the button action.
            loadInterstitialAd(0)
            // Runs the failure action at once. For the splash this hides the loading screen
            // without waiting for an ad; for shuffle it does nothing.
            onFailure()
        }
    }

    /**
     * Sets the toolbar title to the passed in string,
     * and hides the default title.
     */
    protected fun setToolbarTitle(toolbar: Toolbar, title: String) {
        // Turns off the action bar's own title so that only the custom TextView shows the text.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar layout must contain a TextView with the toolbar_title id, or the next line
        // fails on a null view.
        val titleText = toolbar.findViewById<TextView>(R.id.toolbar_title)
        titleText.text = title
        // Use a custom font for the title.
        val typeFace = Typeface.createFromAsset(assets, "fonts/OptimusPrinceps.ttf")
        // The one-argument setTextSize takes scaled pixels, so this is 27sp and follows the user's
        // font scale.
        val fontSize = 27.0f
        // Applies the size before the typeface; the two settings are independent.
        titleText.setTextSize(fontSize)
        titleText.setTypeface(typeFace)
    }

    /**
     * Replaces the default back behaviour: back never finishes the activity directly, only the
     * dialog's "yes" button does.
     */
    override fun onBackPressed() {
        // Non-null here because createQuitDialog runs in onCreate, before a back press can reach
        // the activity.
        quitDialog!!.show()
    }

    /**
     * Sets up views, ads, tabs and the splash in this order. The ad loads wait for MobileAds
     * initialization, while the splash timer starts right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first so that the AppCompat state is restored before any view work.
        super.onCreate(savedInstanceState)
        // Every findViewById below depends on this layout being set.
        setContentView(R.layout.activity_main)
        // Interstitial and banner loading start only from this completion callback, so no ad
        // request is made before the SDK is ready.
        MobileAds.initialize(this) { initializationStatus -> onAdsInitialized(this, initializationStatus) }

        // The toolbar is looked up before it becomes the support action bar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Must run before setToolbarTitle, which uses supportActionBar to hide the default title.
        setSupportActionBar(toolbar)

        // The app name is upper-cased with the device locale before it is shown in the custom
        // title view.
        setToolbarTitle(toolbar, getString(R.string.app_name).toUpperCase(Locale.getDefault()))

        // Show a dialog whenever quitting the app.
        createQuitDialog()

        // Set up the ViewPager with the sections adapter.
        pagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Link the sliding tabs with the corresponding view pages.
        viewPager = findViewById(R.id.viewpager)
        // The adapter is set before the tabs are linked, so the pager already has its five pages
        // when slidingTabs receives it.
        viewPager?.adapter = pagerAdapter

        // Named flag passed to setDistributeEvenly below.
        val fillSlidingTabs = true
        // The sliding tabs view comes from the same activity_main layout.
        slidingTabs = findViewById(R.id.sliding_tabs)
        // Configured before setViewPager so that the setting is in place when the tabs are linked.
        slidingTabs?.setDistributeEvenly(fillSlidingTabs)
        // Links the tabs to the pager whose adapter was set above.
        slidingTabs?.setViewPager(viewPager)

        // Obtain the Firebase Analytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Obtain the loading screen.
        loadingScreen = findViewById(R.id.loading_screen)

        // Hide the loading screen at once when the splash was already shown.
        if (!showSplash) {
            // showSplash is false only after hideSplashAfterDelay has run earlier in the process,
            // for example when the activity is recreated, so a later instance skips the splash.
            loadingScreen!!.visibility = View.GONE
        }

        // Hide the loading screen after displaying the splash screen for the given delay.
        if (showSplash) {
            // Splash length in milliseconds. Ads initialization and the first interstitial load
            // must finish within this window for an ad to be shown when it ends.
            val delay: Long = 4000
            // Main-looper handler, so the delayed task runs on the UI thread.
            val timer = Handler(Looper.getMainLooper())
            // After 4000 ms the task tries to show the interstitial. Example: if an ad loaded at
            // 2.5 s, it is shown at 4 s and the loading screen stays until the ad is dismissed; if
            // none is ready, the loading screen is hidden at 4 s.
            timer.postDelayed(
                { hideSplashAfterDelay(this@MainActivity) },
                delay
            )
        }
    }

    /**
     * Inflates menu_main, whose item ids are matched in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true makes the menu visible.
        return true
    }

    /**
     * Each known item returns true to mark the click as handled. Unknown ids fall through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Opens FavoritesActivity with an explicit intent.
            R.id.action_favorite -> {
                // This screen stays on the back stack under FavoritesActivity.
                val intent = Intent(this, FavoritesActivity::class.java)
                startActivity(intent)
                true
            }
            // Opens the privacy policy page in whatever app handles web links.
            R.id.action_privacy_policy -> {
                // Open privacy policy when clicked.
                val privacyPolicyPage = "https://privacy.example/privacy-policy1.html"
                // Same view-intent pattern as the other link items.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(privacyPolicyPage)
                startActivity(intent)
                true
            }
            // Opens a store search; the same action is offered by the quit dialog's negative
            // button.
            R.id.action_more_apps -> {
                // Open store page when clicked.
                val appStorePage = "http://play.google.com/store/search?q=pub:Sample Publisher&c=apps"
                // Handled by any app registered for this web URI.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(appStorePage)
                startActivity(intent)
                true
            }
            // Same store page as the quit dialog's "rate us" button.
            R.id.action_rate_app -> {
                // Open store page when clicked.
                val appStorePage = "market://details?id=com.example.topqualitybackgrounds"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(appStorePage)
                startActivity(intent)
                true
            }
            // Reshuffles the images on the visible page, and shows an interstitial on alternate
            // presses.
            R.id.action_random -> {
                // The tag follows the FragmentPagerAdapter naming of its pages:
                // "android:switcher:" + pager id + ":" + position. For position 2 it ends in ":2".
                // A non-null cast, so it throws if no fragment with that tag is found.
                val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + viewPager?.currentItem) as ImagePageFragment

                // Show an interstitial ad on every second press.
                if (randomClickCount >= 1) {
                    // Trace from 0: the first press only raises the counter to 1; the second press
                    // sees 1, resets it to 0 and tries to show an ad. Presses 2, 4, 6 and so on
                    // therefore try to show an ad. The counter lives in the companion, so it
                    // carries over across activity instances.
                    randomClickCount = 0 // Reset counter.
                    // No-op actions, because shuffling does not wait on the ad outcome. When no ad
                    // is loaded, this call only requests one.
                    showInterstitialAd(NoOpSuccess, NoOpFailure)
                } else {
                    // Counts presses since the last ad attempt.
                    randomClickCount++
                }

                // Call the shuffle function publicly exposed in the fragment.
                fragment.shuffleImages()
                // The shuffle has already run on the fragment, whether or not an ad was shown.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment depending on the
     * tab clicked.
     */
    class SectionsPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        /**
         * Builds a new ImagePageFragment for the given page. Its arguments carry the page position
         * as "section_num" and the column count as "span_count".
         */
        override fun getItem(position: Int): Fragment {
            // A fresh instance is built for each position; FragmentPagerAdapter asks for it only
            // when it has no fragment under that position's tag.
            val fragment = ImagePageFragment()
            val args = Bundle()
            // The third section uses a single column, all others two.
            val spanCount: Int = when (position) {
                // Positions 0, 1, 3, 4 and any other value get 2; only position 2 gets 1.
                0 -> 2
                1 -> 2
                2 -> 1
                3 -> 2
                4 -> 2
                else -> 2
            }
            // Stored in the arguments bundle, so the value is available to the fragment after
            // recreation.
            args.putInt("span_count", spanCount)
            // The position doubles as the section number; getFileNames indexes mediaFileNames with
            // a number in the same 0 to 4 range.
            args.putInt("section_num", position)
            // Arguments must be set before the fragment is added.
            fragment.setArguments(args)
            // The same tag scheme used by the shuffle action lets it find this fragment again.
            return fragment
        }

        /**
         * Must match the five cases in getItem and getPageTitle, and the five inner arrays of
         * mediaFileNames.
         */
        override fun getCount(): Int {
            // Show 5 total pages.
            return 5
        }

        /**
         * Supplies the tab label for each page position.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                // Position 2, "Wide", is the single-column page in getItem.
                0 -> return "Live"
                1 -> return "4K"
                2 -> return "Wide"
                3 -> return "HD"
                4 -> return "Dark"
            }
            // Positions outside 0 to 4 get no title.
            return null
        }
    }

    /**
     * This state belongs to the class rather than to an activity instance, so it survives activity
     * recreation for as long as the process lives.
     */
    companion object {
        private val TAG = MainActivity::class.java.simpleName

        /**
         * Whether the splash screen is still to be shown.
         */
        private var showSplash = true

        /**
         * Stores how many times 'shuffle' has been pressed since the last interstitial ad.
         */
        private var randomClickCount = 0

        /**
         * Media file names of each section, indexed by section number.
         */
        private val mediaFileNames = arrayOf(
                arrayOf("rZolMuD.mp4", "nuT3MpH.mp4", "arAiFHO.mp4", "m4khkLM.gif", "VvSPr1L.gif", "nNqxKyl.gif", "BLR2EGO.mp4", "pUjhduH.gif", "YvUQENJ.gif", "gfrfp2x.mp4", "G6OLXQG.mp4", "wPDmpS0.gif", "DGpKBXb.gif", "rzCKWUg.mp4", "4NC8CgK.mp4", "XLHwWgz.mp4", "6zDX3Ro.gif", "gY0B0IT.mp4", "MVCcOHU.mp4", "3W2t2CZ.gif", "gbIfz8v.mp4", "2t8M869.mp4", "S0XsgAn.gif", "2788cyv.gif", "FPS5GWp.gif", "XMIqYUI.gif", "oEh0i5D.gif", "Z290GUn.gif", "hSbmulO.gif", "7NqcLJb.gif", "jT2qAVy.gif", "2J4r6CE.gif", "4B4OWTj.gif", "oqAF8Cl.gif", "InNEI9S.gif", "HrbEFJf.gif", "cvB5CfR.gif", "RuM6ROC.gif", "XFJzCSf.gif", "xRT7oup.gif", "YyRJVRC.gif", "PJxvo62.gif", "fCVcfRj.gif", "5UJ9Wuu.gif", "4yBz85p.gif", "PoHLx3l.gif", "Ahi0hs9.gif", "Y5UGJqh.gif", "86wfyW1.gif", "bal7YrX.gif", "NC07dox.gif", "q8j5IiJ.gif", "WfGIKUx.gif", "mYe6WE6.gif", "hVhDLwc.gif", "kBLJX6w.gif", "Jcua0BY.gif", "ttaz7Wg.gif", "fYy5kcp.gif", "UDJGXOJ.gif", "zQnxnhT.gif", "t6Ln2l2.gif", "3pJWsZh.gif", "gii7oar.gif", "GzlFdk0.gif", "3yA1P6U.gif", "db6I9HQ.gif", "QxodTEP.gif", "5iuq2FI.gif", "yhOhxXR.gif", "FOuyodk.gif", "Z3wA2BM.gif", "fHqEplp.gif", "ItkdC5g.gif", "wy82SHQ.gif", "sLZIvMG.gif", "yog9HOF.gif", "cwQximQ.gif", "ovFsUQ2.gif", "gwbUJR9.gif", "CarhKdT.gif", "MhK7RMv.gif", "Cw1HJzA.gif", "TW42xTj.gif", "e7OkrDx.gif", "Px0YO3W.gif", "cwMiIqB.gif", "UpFDxYq.gif", "El9JI9x.gif", "Hrn9ePp.gif", "JbPOiua.gif", "KzgUAd8.gif", "BrWx0oq.gif", "rIjGoxA.gif", "l8dPxTs.gif", "jR3RMqR.gif", "DPj7u2S.gif", "e7ZloSb.gif", "8Udw3KD.gif", "32qO5xS.gif", "CxpoINo.gif", "JrAUjhF.gif", "1v7qh15.gif", "qZbGAjd.gif", "v29QEQ2.gif", "91Bem0K.gif", "AdrHD5X.gif", "wXioHiI.gif", "SNDZsLA.gif", "O0TXF1n.gif", "8Z79rcM.gif", "UQRL7cO.gif", "EWw3CFW.gif", "N0JUjoH.gif", "IS86RXV.gif", "ZRBzlkr.gif", "GDY5lWS.gif", "HCqsjSF.gif", "K8rT8H6.gif", "hAOLDWJ.gif", "VDjhJVY.gif", "zW9pgW3.gif", "84GX0ym.gif", "LqBLKfW.gif", "jejk2ev.gif", "8pKXZMW.gif", "lytqxTf.gif", "evvmyKi.gif", "NJJTMBx.gif", "AQMuEeY.gif", "7Wzh5Kb.gif", "V4y37q5.gif", "loANT18.gif", "FC6r6Hf.gif", "Q0fgV11.gif", "hXsQr4o.gif", "sxGZkNB.gif", "SlwZkaN.gif", "i7kfY1V.gif", "zX24r3Z.gif", "cDnN1QO.gif", "95GGOV5.gif", "3FjP3q9.gif", "sdJwMC4.gif", "JpMax59.gif", "rNVU5V3.gif", "d4YDJPZ.gif", "jCPXXRt.gif", "nlRpHi2.gif", "JSjxZ5H.gif", "zfFcNka.gif", "QecRs7N.gif", "TTT1BRJ.gif", "EKbBgdf.gif", "wn6HLhN.gif", "6DVPJNU.gif", "Z1HkgRX.gif", "TnIXmgC.gif", "gr6bQXO.gif", "89kEVHd.gif", "dr3Zhz7.gif"),
                arrayOf(
                        "m4w9VX6.jpg", "qr2A0Sm.png", "dPlfyDG.jpg", "ZIGjWIb.jpg", "9kcUWf2.jpg", "NpxlIRy.jpg", "unIAzwZ.jpg", "lX1zXL8.jpg",
                        "asPMQLM.jpg", "kD8FwC4.jpg", "wFKhgqH.jpg", "T3G5R3G.jpg", "4JiRp6A.jpg", "yvYQ5dq.png", "icms3fP.jpg", "WmDoVlE.png",
                        "HIPVBaF.jpg", "aSGT3Jn.png", "HUfg26p.jpg", "XnCXzd0.jpg", "sQu5dJi.png", "DH1Vdtz.jpg", "H0oqBym.png", "2gghCbD.jpg",
                        "OFPNvQ4.jpg", "JP63J2H.jpg", "EFNieAj.png", "ISUJxUC.png", "OFDicOf.png", "CWBOHll.jpg", "TaB8uV0.png", "zeaV4fa.jpg",
                        "80e2v5s.png", "A6sLXNm.jpg", "ggw4mPr.jpg", "QqrbGLP.jpg", "bCghlu1.png", "p4bXyMS.jpg", "zfIfFPU.jpg", "jIJt8WR.jpg",
                        "bONo93r.jpg", "a99G14B.jpg", "KLKyl3U.png", "6yBJ2MY.png", "g4j4Yod.jpg", "hdfQXK6.jpg", "COsAKVx.jpg", "OAxCWqM.png",
                        "xbyKl5v.jpg", "EifzorD.png", "e8MhVIY.png", "eZXUUIo.png", "dPwepi9.jpg", "r15xyvM.jpg", "HzFaTNk.png", "8W5BH6E.jpg",
                        "9cg6ske.png", "j3rgnQX.jpg", "dIC5kV4.png", "q0ZxAik.jpg", "3mov6Rb.png", "rPN9hOv.jpg", "U0b1Dh2.jpg", "rYZEbbE.png",
                        "lM5LBiC.jpg", "RzQ43Bi.jpg", "Ms1zQjA.png", "Y6cWMpX.jpg", "xoSJa0T.jpg", "57LxSvm.jpg", "2mk9XG9.jpg", "PzOMAHq.jpg",
                        "OhLcl2b.jpg", "QMpQK1z.jpg", "PlEILKG.png", "4b0eXEQ.jpg", "sMjGp78.jpg", "KDTzV6G.png", "WzpfYaM.jpg", "0UG0otD.jpg",
                        "8rz8w5j.jpg", "YH50iY2.jpg", "IW0VSiD.jpg", "WFPTwd9.jpg", "vQx0fzt.jpg", "9rIMkHL.jpg", "okyQx3g.jpg", "6TWc3Pb.jpg",
                        "iPreyVp.jpg", "qPX0TnC.jpg", "JVRqeP6.jpg", "simcetv.jpg", "0ofglkf.jpg", "Mwgjznc.jpg", "SeeEcQR.jpg", "btqBNXC.png",
                        "jZPG1L2.png", "bAh8Uup.jpg", "ui3y1ro.jpg", "XV3WRw6.jpg", "RVw1l9x.jpg", "nsqn9Rp.png", "0qlEbOY.jpg", "WLjSl0A.jpg",
                        "C0bup9w.png", "XSnHNug.png", "M45IIBN.jpg", "aYIuQpK.jpg", "4WQXuvd.jpg", "7rmS8oK.jpg", "zgAPyEw.png", "P27ICBr.jpg",
                        "ardoJE2.jpg", "Sd90BEK.jpg", "bINPc7s.jpg", "6p8tKRE.jpg", "UJUYN4C.jpg", "TgaESCd.jpg", "nyWg0x3.png", "SGy5tyZ.png",
                        "vauBJK3.jpg", "fkBbawk.jpg", "jBpS9IJ.jpg", "cCm37Sy.jpg", "sPVgnJf.jpg", "mK7rKMC.jpg", "P4LypT0.png", "TXOVAXh.jpg",
                        "lXTaN2q.jpg", "8VA8sfj.jpg", "PzTee5A.jpg", "ks9bWQm.jpg", "1FUI0bg.jpg", "4qSCgkm.png", "ugja0vh.jpg", "p6zGhfT.jpg",
                        "ZjdS3rr.jpg", "x50ntLI.jpg", "Y5ETeOu.jpg", "wXNnt6J.jpg", "S42e4Uz.png", "cDxt3BB.jpg", "yt7Olzf.jpg", "seDeyK7.png",
                        "8sfw6Ve.jpg", "zs32B33.jpg", "xK3WAGY.png", "3xZWwFr.png", "N0yn1Ov.png", "1CtDAZM.jpg", "rTIoJp6.png", "a7oigYf.jpg",
                        "07o2I6h.png", "xzLTL4b.png", "0OqvwIS.jpg", "YwVMSNt.jpg", "2BUnB4L.jpg", "7WCvvhD.jpg", "dIZbKaX.jpg", "9oSUCPK.jpg",
                        "ns93WWx.png", "kXMMQdx.jpg", "MtvzNUE.jpg", "8tjlPQl.jpg", "ZvK3tN5.jpg", "krr2eEK.jpg", "zFtb7u5.jpg", "X55GKFl.jpg",
                        "NQ3G5D8.png", "dXLC5LT.jpg", "nugxVWw.jpg", "yJ8AXiU.jpg", "OMQS4cv.jpg", "VQ1eEot.jpg", "IT86uKV.jpg", "Xi3Qtqe.png",
                        "EGX676v.jpg", "BzyfAvn.jpg", "e0NzHkh.jpg", "AJM91RM.jpg", "8FHKeVZ.png", "4WHNk9i.jpg", "O1kmLwK.png", "6pvdCgL.jpg",
                        "CWcxkaQ.jpg", "RGzLfsa.jpg", "v3EIRtF.jpg", "XrdYJ4p.jpg", "eUNdzO1.png", "j7fB9m5.png", "kWTnAPH.jpg", "jSXpEEc.jpg",
                        "HRwiMIj.jpg", "5uFUpZh.jpg", "HrU5ROK.jpg", "W3UOQuZ.jpg", "Pcujzbn.png", "bsghmEK.jpg", "y30tXTz.jpg", "lYgWOKL.jpg",
                        "EtB2dPB.jpg", "Twgt5op.jpg", "X8ViUJX.jpg", "Byumdnx.jpg", "XSapVSG.jpg", "4a8GJ4L.jpg", "va4eoVW.png", "vwWdZ1J.jpg",
                        "6dh9w30.jpg", "Jpl3hUA.jpg", "cxfxwIN.jpg"
                ),
                arrayOf(
                        "maNZZWQ.jpg", "atGUEOp.jpg", "wh6qeoV.jpg", "ixNcdkL.jpg", "qx7SgqQ.jpg", "P0ctheQ.jpg", "khBGL16.jpg", "RYEcYE5.jpg",
                        "iSXWFhz.jpg", "T3TWVGW.jpg", "2VJaLkY.jpg", "NhyrAf1.jpg", "5Qi77Jl.jpg", "ap7YnaI.jpg", "blEbn9R.jpg", "jOUUFUq.jpg",
                        "5yNIdXR.jpg", "UzWiTRv.jpg", "Et0cuRo.jpg", "OZ3ppxf.jpg", "mBLFp0i.jpg", "Nb9oxAS.jpg", "bMljdsd.jpg", "9jZ9Unp.jpg",
                        "wr6CHnX.jpg", "LWD5pGD.jpg", "24xmnE5.jpg", "fY0J5NB.jpg", "LwFlw58.jpg", "LYUt6ew.jpg", "vPi1qgS.jpg", "jPa8mE8.jpg",
                        "TRjGBtH.jpg", "a9Obddx.jpg", "7oFFt0t.jpg", "OFNfHqj.jpg", "PK09hB9.jpg", "mdUU4tg.jpg", "PSPazAm.jpg", "DkYdZ33.jpg",
                        "cI1FOyo.jpg", "NfLNNxq.jpg", "lATFral.jpg", "SYbDbV7.jpg", "bPhSidU.jpg", "MvOBV0p.jpg", "N0YDn3n.jpg", "Zfbwait.jpg",
                        "4gAaXfj.jpg", "HmG870a.jpg", "Pgv5qBV.jpg", "tIbiACI.jpg", "EhEyAHo.jpg", "nv7zLkX.jpg", "WO4BNkf.jpg", "6mt3D3Q.jpg",
                        "NwUouCt.jpg", "yvzsMGY.jpg", "BdMKzx5.jpg", "ly0NGRn.jpg", "dsLlyaL.jpg", "kJ4uOM1.jpg", "oVVl8kF.jpg", "ip1IzYw.jpg",
                        "g1v4q11.jpg", "DWuyF3Z.jpg", "dJMVTbh.jpg", "dPAKZDe.jpg", "tjvZCdb.jpg", "Bzco0nD.jpg", "zZmjIYH.jpg", "hKCnCDl.jpg",
                        "vrEzdYo.jpg", "b1eWvP2.jpg", "B0k0kZt.jpg", "zqN4Daf.jpg", "IFKje5R.jpg", "s2FnTrr.jpg", "xx0tEzm.jpg", "Rj1lkw4.jpg",
                        "eW0fBFt.jpg", "G35YM1g.jpg", "A6Pxni8.jpg", "WXfRSSu.jpg", "aD6Hosp.jpg", "3uMmM7P.jpg", "FkflG6F.jpg", "oyD9rsD.jpg",
                        "A36DUVR.jpg", "GKw86gj.jpg", "e5xAN7R.jpg", "YMBh4l4.jpg", "jQTG23B.jpg", "cG1ERlE.jpg", "j5CB1w2.jpg", "CThDwxw.jpg",
                        "VIgs8R7.jpg", "7rtRk8T.jpg", "qv4IpyV.jpg", "tfO1luM.jpg", "7Pa3wQN.jpg", "L8HCtCD.jpg", "sRCmFEo.jpg", "hp0jqAf.jpg",
                        "1oqYQdz.jpg", "oIrkKuU.jpg", "pBtqHyZ.jpg", "LzgYRpd.jpg", "OE3x8yh.jpg", "GxFS7mk.jpg", "orsIoTT.jpg", "6AuAzLV.jpg",
                        "ivXNzeu.jpg", "JiprYUX.jpg", "4KktbLD.jpg", "JlARJ88.jpg", "4mdI9EO.jpg", "LC9DVOF.jpg", "NzISMnU.jpg", "p02iWYN.jpg",
                        "LkU2tIi.jpg", "ICzVpKl.jpg", "5Q4vHJH.jpg", "afP5b0D.jpg", "nOMHIjp.jpg", "s2614EG.jpg", "aftlHpa.jpg", "NSuzIm8.jpg",
                        "XkLU2A1.jpg", "m0Ja1yx.jpg", "RPSl3ux.jpg", "RDdKpaQ.jpg", "hEmQLS7.jpg", "vsHs232.jpg", "W5XuBsq.jpg", "LDe7Ha8.jpg",
                        "nJpPEs8.jpg", "dpbvrYv.jpg", "DO4zvxC.jpg", "D3SsuKL.jpg"
                ),
                arrayOf(
                        "GB7DHMS.jpg", "syzsPcT.jpg", "47KCRRC.jpg", "j9lzw5D.jpg", "0qMRPuq.jpg", "QFtyo8B.jpg", "HOaUR8q.jpg", "rGGo7J5.jpg",
                        "c2kFUTd.jpg", "P7FN4in.jpg", "aC9A3Sp.jpg", "ZwMSptA.jpg", "7NoNPIX.png", "43Ra1ln.jpg", "pOxZbJM.jpg", "Vjh2AD8.jpg",
                        "uG1AdY3.jpg", "EmCBD2J.jpg", "G4R7N4s.png", "OjjYsmC.png", "XXoKuNb.jpg", "q2GWpc3.jpg", "A8CLo9P.jpg", "trcCjWL.jpg",
                        "XO8SkWH.jpg", "XNJTBsm.jpg", "EArFS9I.jpg", "DMYQL5m.jpg", "LFOIZoq.jpg", "D2sw8SG.jpg", "XD0yNle.jpg", "3Ewwmts.jpg",
                        "9GtBZJS.jpg", "soCJh5u.jpg", "kh7DzAB.jpg", "391py2M.jpg", "5v5u1jU.jpg", "ljwI7p0.jpg", "rDDODyo.png", "7G1oLgh.jpg",
                        "MvWF8V7.jpg", "lEzIAI4.jpg", "daRvDfF.jpg", "ZYFImfj.jpg", "2ONAurl.jpg", "PISGNua.png", "x4P5OCd.jpg", "EbmkBZ0.jpg",
                        "PRJOhoC.jpg", "Z5Q4hRk.png", "nuNGQYp.jpg", "rnrbnt8.png", "nTpQwOx.png", "Kz723Z2.jpg", "Hls4B16.jpg", "WKHdW0d.jpg",
                        "9n6BLiZ.jpg", "DLgOll4.jpg", "BJMQuCg.jpg", "MVnTuUb.png", "v6xajaw.jpg", "qXw3hRp.png", "9jeXrGQ.jpg", "hN0xefi.png",
                        "FRz1wvD.jpg", "4FQkW8b.jpg", "hoNG1nM.jpg", "ttvi1Lk.jpg", "ijf08hv.jpg", "zAEbx6s.jpg", "7oK6A63.jpg", "qlrPjAg.jpg",
                        "kLNdLMW.jpg", "eVGdLOA.jpg", "vJM42fW.jpg", "AtOnS9G.jpg", "rbX7vXv.jpg", "rS36Xub.jpg", "3GcT96s.jpg", "cZzEIv5.jpg",
                        "c10V4FQ.jpg", "GjCnlbQ.png", "jqgI7Op.jpg", "qowXSuZ.jpg", "3HJ0Cqb.jpg", "rJFnNkh.jpg", "7zvCJYq.jpg", "utKXlyr.png",
                        "sxn0OWR.jpg", "TuSXfZ0.jpg", "Qk2t5Rq.jpg", "WrdtA8l.jpg", "r1yv1Sy.jpg", "4lAx13z.png", "guudon5.jpg", "KV9meLs.jpg",
                        "69lZVbR.jpg", "xBQw352.jpg", "6VESiay.jpg", "02v3OR8.jpg", "YcpAOUX.jpg", "5kv8VZ2.jpg", "NbtHo5m.jpg", "6BkzNgb.jpg",
                        "6H8CKSu.jpg", "RbT9JD1.jpg", "oh3ITG4.jpg", "l4zPPWO.jpg", "gcFXbVO.jpg", "uvG5U2z.jpg", "Y6Z7Jq2.jpg", "hpClM9H.jpg",
                        "67fNHy9.jpg", "IpMFvZ0.jpg", "iaqbywn.jpg", "uJFzXZR.jpg", "caGSt7W.jpg", "nLL5IGs.jpg", "0tdGsHK.jpg", "ReGVb7x.jpg",
                        "cq2yceW.jpg", "vNjtmdo.jpg", "RwzrQ4T.png", "PS9gA9C.jpg", "GItmeEc.jpg", "KHZDeRm.jpg", "wViKU4y.jpg", "W02T2im.jpg",
                        "hTzmiyE.jpg", "E8D8fRD.jpg", "RP1g5H1.jpg", "0Bbhhka.jpg", "be6OzmQ.jpg", "jCRWvKo.jpg", "PFOzgjR.jpg", "AFwJ2Nw.png",
                        "S45pc0j.jpg", "B28ZncJ.jpg", "4hrRxrO.jpg", "XxSFYKj.jpg", "fL0O7Gu.jpg", "i2E9Us8.jpg", "XNzN1HL.jpg", "G2rLWRu.jpg",
                        "KFJB0v2.jpg", "SxqgV85.jpg", "E2iIgsH.jpg", "yYPAmT2.jpg", "Q9aHT8W.jpg", "ySjduGx.jpg", "GRVxl1J.jpg", "Y6yi3hs.png",
                        "LmiZbJ8.jpg", "i1Wknqy.jpg", "OtTHM29.jpg", "nWlEmST.jpg", "cx6ibMk.jpg", "JyQOKcf.jpg", "mNUh2mC.jpg", "54Cmo42.jpg",
                        "Y6nIs6h.jpg", "ufeiS2T.png", "3dlJppW.jpg", "bz3Wi9r.jpg", "34MYp8a.jpg", "RHtuo4i.jpg", "O9Urfqh.jpg", "W0nXfVN.jpg",
                        "Dc49jQ1.jpg", "xnBGHmQ.jpg", "n41CY2B.jpg", "WAzayOY.jpg", "ikW7el5.jpg", "sCKnBNU.jpg", "ricBLxn.jpg", "4wl2N0j.jpg",
                        "TuoDcq3.png", "09WvFKh.jpg", "zfFOroE.jpg", "Zpzd2IB.jpg", "3Ny7dqr.jpg", "tR02lDI.jpg", "eMT68Ao.jpg", "aNtC2Wi.jpg",
                        "KdQQLpR.jpg", "TxLsU8Q.jpg", "pIo5bAw.jpg", "4I29s0R.jpg", "Wn0mIsd.jpg", "3EVYASU.jpg", "U67shk2.jpg", "Tf3i1C3.jpg",
                        "zQKx4rb.jpg", "ARaYmkG.jpg", "DZlt3Uz.jpg", "0hMNj9Y.jpg", "ULvoETb.jpg", "3mUqh5l.jpg", "bZn1nOl.jpg", "s0pPG0n.jpg",
                        "wWjNmDp.jpg", "p5fGcou.jpg", "1igUzEf.jpg", "rgx4hin.jpg", "t82vvCc.jpg", "ejvmGG7.jpg", "uIswY15.jpg", "4FGlxSK.jpg",
                        "kUvSCI0.jpg", "8rws10N.jpg", "xV7r1D1.jpg", "TrfNCD5.jpg", "SyIozYH.jpg", "asUI106.jpg", "zPF0bh4.jpg", "EMbuMNE.jpg",
                        "gTwkGVu.jpg", "5gm61ox.jpg", "6OaPJAv.jpg", "Y7ER4Bf.jpg", "3CCQNBn.png", "IJUQGvo.jpg", "8wHbq5j.jpg", "zs4EIYl.jpg",
                        "5rXsdRh.png", "HS8Oa35.jpg", "Ihe1TFY.jpg", "G966Sg8.jpg", "HJvX9R8.jpg", "lQ8nkcC.jpg", "Aw3J6XB.jpg", "6zB1UE8.jpg",
                        "ygPVtZ5.jpg", "mBot9o7.jpg", "4wXv8R8.jpg", "rzqEO7Z.jpg", "a4Tn8n5.jpg", "YGpqUBW.jpg", "cuwKMfO.jpg", "4eZpgRQ.jpg",
                        "xRxruPk.jpg", "G1Zu2jK.jpg", "gyPXK15.jpg", "OmD9aBK.jpg", "VJ1i7nH.jpg", "pfb3Y9m.jpg", "UDoJq50.jpg", "kQSqvDq.jpg",
                        "QaIQXLh.jpg", "UtSEh9q.jpg", "d2Qm9U9.jpg", "4uXmLKM.jpg", "TZrs0dm.jpg", "hGh90BK.jpg", "JGMsIrA.jpg", "64KZWX6.jpg",
                        "NZuM7OM.jpg", "ntyiFJv.jpg", "xVQubJG.jpg", "qExBgyQ.png", "Vzdyeqt.jpg", "YLU3PKj.jpg", "lC8W8g2.jpg", "LFCzwVN.jpg",
                        "gvxZqjb.jpg", "gOMCKk2.jpg", "G1ggkAM.jpg", "GtWr0Gt.jpg", "HhY15Y3.jpg", "RXZURjD.jpg", "htTuoVF.jpg", "Q9E9qzR.jpg",
                        "01s1Ne9.jpg", "sXxn4WK.jpg", "gxZC4Ej.jpg", "UWnKWhy.jpg", "W7WozhO.jpg", "nsbaGBZ.jpg", "ny6u2NY.jpg", "4e6nf4U.jpg",
                        "EslHYIl.jpg", "EdVI5lf.jpg", "P2qCxTM.jpg", "mAv2VRC.jpg", "AwB6OHC.jpg", "fbDQIZs.jpg", "5fZgLpf.jpg", "67XZ1DJ.jpg",
                        "WoHa6p1.jpg", "OoDx2y0.jpg", "XEcIZqX.jpg", "4uFBPhZ.jpg", "FDuyKuB.jpg", "nTxXBCo.jpg", "8z1yjmp.jpg", "NtomlPK.jpg",
                        "QAnUp3G.jpg", "gePS15G.jpg", "pS3TqiV.jpg", "N9rh18c.jpg", "pwz6QHk.jpg", "FgRo3Pl.jpg", "A38zVLa.jpg", "C3uhVt3.jpg",
                        "2oBlI27.jpg", "jgObm88.jpg", "FyCcXtF.jpg", "pDyZm3D.jpg", "jRU9AlR.png", "3lIp7PI.jpg", "op5HEDa.jpg", "3ZoWVlM.jpg",
                        "iSBX7MM.jpg", "0sSNAoh.jpg", "jUKIoKs.jpg", "xBYdASQ.jpg", "k1wdHYT.jpg", "jlGA18d.jpg", "mb8w7y5.jpg", "hbIFdep.jpg",
                        "E4dHSTu.jpg", "SH5DBLk.jpg", "p6exceQ.jpg", "5icxlbV.jpg", "Q3mbeKR.jpg", "rHZKvdo.jpg", "4jZqxrK.jpg", "Zpy35BD.jpg",
                        "QOay4ku.jpg", "MWyVHFE.png", "eQT4n9R.jpg", "I7jGsNe.jpg", "BZY6PSQ.jpg", "hsFvozV.jpg", "bqAdxrR.jpg", "8sUBQTZ.jpg",
                        "70ZNArA.jpg", "f6QJRyu.jpg", "pZCUKeA.jpg", "OLE2UAT.jpg", "uJOnyMe.jpg", "t6tvcvF.jpg", "q0Q6xMZ.jpg", "yiqLnip.jpg",
                        "27mgXHh.jpg", "awn7Wrt.jpg", "Ie6iduX.jpg", "a1dY3Wl.jpg", "ksPJR87.jpg", "Empu8kx.jpg", "eJsgykG.jpg", "48QcfKn.jpg",
                        "6tPKlWh.jpg", "9nLMrO8.jpg", "g7lqHWj.jpg", "Gi0FUng.jpg", "lBMmsWu.jpg", "THHK9Mv.jpg", "wSW1lrb.jpg", "95DN3cT.jpg",
                        "Dbad7Kq.jpg", "YWUv7ff.jpg", "wwbu77Y.jpg", "EXmN0C0.jpg", "EcyCYJr.jpg", "a6rq1D7.jpg", "baeaviZ.jpg", "67vgN3f.jpg",
                        "RzHeoiD.jpg", "sWzH610.jpg", "RBJKs5g.jpg", "kd2qtiC.jpg", "4psmk6t.jpg", "DdjaRTQ.jpg", "olszo7b.jpg", "FqikcW4.jpg",
                        "baJbJNE.jpg", "d5xQZzN.jpg", "Uo2n0my.jpg", "FbPm2FM.jpg", "43vpENq.jpg", "iSzo8XI.jpg", "XnHyP4R.jpg", "QgTvwAS.jpg",
                        "5t32GVG.jpg", "2JZyzNv.jpg", "VyPOrrr.jpg", "VrTuidf.jpg", "VwbL6XM.jpg", "4s5Q2fX.jpg", "tvrzY9b.jpg", "vmIrax4.jpg",
                        "jFCRjo7.jpg", "Iuxbncq.jpg", "tvXvHje.jpg", "IWZ0W74.jpg", "8SG6fcN.jpg", "I6EzjgM.jpg", "RSxJ0Do.jpg", "DalENyU.jpg",
                        "Ttqx8eh.jpg", "wfVMG54.jpg", "RqwziDT.jpg", "lrNn1DR.jpg", "bZwHknt.png", "DRvtcm8.jpg", "tyQYNN8.jpg", "ag6KReT.jpg",
                        "0BQYGLb.jpg", "bNRIv1u.jpg", "IQkH4wB.jpg", "gi2FzTl.jpg", "W9qsLZV.jpg", "Wr6WL0j.jpg", "35u6sSw.jpg", "i2VbXs8.jpg",
                        "HFp3IRi.jpg", "WXOMn6T.jpg", "ROpJ6my.jpg", "2KuwEnU.jpg", "RfKtFxV.jpg", "ZdiS3Xw.jpg", "M0KtVob.jpg", "95ch5GX.jpg",
                        "SKNbiiL.jpg", "akBtwYY.jpg", "MuC7jbC.png", "4BaK6Mc.jpg", "TVnHjyr.jpg", "8YH4BNz.jpg", "Jx5gXiP.jpg", "4qMrE4M.png",
                        "ExXaRx2.jpg", "mx443y3.jpg", "ZyPAFTT.jpg", "j2LKCFI.jpg", "Xpxb3x4.jpg", "JkJafCB.jpg", "wUBYAdw.jpg", "8QoQeZA.jpg",
                        "sCPGyCA.jpg", "AsbChXC.jpg", "hPCXC8n.jpg", "YSf71zx.jpg", "wPNDj99.jpg", "MRnpr2t.jpg", "6Ag2sOZ.jpg", "xLdiGKO.jpg",
                        "17hIZjd.jpg", "Tau8wOk.jpg", "MHFdoms.jpg", "IRyuRNA.jpg", "ZHShiKg.jpg", "nhQgwnB.jpg", "UzcHjWy.jpg", "XIBMrlU.jpg",
                        "8tLiGd9.jpg", "USBRE0t.jpg", "4GyyHBa.jpg", "gM9pAaX.png", "sPGE3p1.jpg", "Mlfly6D.jpg", "ZOwI2Zr.jpg", "R3vzSmu.jpg",
                        "MouJbGW.jpg", "U4N0Ael.jpg", "i0vlDZX.jpg", "BBLHqa6.jpg", "AI4KFVL.jpg", "JuYvT9w.jpg", "RNbPYhN.png", "u7P3bx1.jpg",
                        "6RdQ3Hq.jpg", "NWqjBKD.jpg", "uorBvtT.jpg", "Z2h7sYO.jpg", "CoHCeCS.jpg", "SG0XDm9.jpg", "GMl06Vs.jpg", "Qj0bqxy.jpg",
                        "1EtJRem.png", "OJ22oMy.jpg", "WArLwCp.jpg", "KZhteHo.jpg", "rUMGRWL.jpg", "oVGRSNl.png", "Lo45yRY.png", "WwSx0ds.jpg",
                        "vWhq3FV.jpg", "ZC9MdD7.jpg", "B3jkp7C.jpg", "TZIXUD7.png", "tv4hcmH.png", "G3Ut5Ec.jpg", "nCGqLxK.png", "D4P8piE.jpg",
                        "5uG8cAS.jpg", "JxIS0O3.jpg"
                ),
                arrayOf(
                        "riOeFdj.jpg", "mSHgpL5.jpg", "gfMNtvH.jpg", "jYqpgrK.jpg", "VICa0JI.jpg", "qGxeIl9.jpg", "uny3cYc.jpg", "9XcLhjA.jpg",
                        "tAFybzY.png", "Topy6qZ.jpg", "bb7Zku9.jpg", "Mz60KtT.jpg", "tnODuVs.jpg", "Mpz2Tgm.jpg", "Xu0HFET.jpg", "OlZogAa.png",
                        "gmh1bGG.jpg", "sktZN2l.jpg", "KwkZIgH.jpg", "Do0tAqC.jpg", "cUMmODD.jpg", "5lggk3c.jpg", "RwvCj8V.jpg", "Rt6BaP9.jpg",
                        "sUNSjwQ.jpg", "ioTnE3o.jpg", "3jdJXAu.jpg", "LKgtcf8.jpg", "oUtYBqz.jpg", "30wSeh8.jpg", "IWXpnxe.jpg", "tPnnIkv.jpg",
                        "mcOLtk5.jpg", "Yg5aWK2.jpg", "ewmUW5o.jpg", "utIyBmx.jpg", "WPaoups.jpg", "HMcFd1W.jpg", "trzwRto.jpg", "HEQYi7g.jpg",
                        "RLLQqnM.jpg", "VwAGBGn.jpg", "VHvC1It.jpg", "I0WLTMQ.jpg", "jlB9zS5.jpg", "qfOhrdW.jpg", "KbdyxTo.jpg", "3wHqP7C.jpg",
                        "YlLIGhJ.jpg", "Fd0mTAB.jpg", "RPYY9xI.jpg", "EpBwkZ4.jpg", "O41IN4w.jpg", "KKVMl2l.jpg", "Dv8VkSK.jpg", "PssatSl.png",
                        "X5QZMca.jpg", "6ECU2En.jpg", "I1UN1ti.jpg", "7mH2zNj.jpg", "FsR6IhA.jpg", "YxLVqW0.jpg", "KIbO5R0.jpg", "IMFd7Qf.jpg",
                        "fBERvEP.jpg", "HS3V5iC.jpg", "S9L8Cci.jpg", "D72eNuR.jpg", "lBnufz1.jpg", "rOgSKkV.jpg", "OUNSEGG.jpg", "UiElKgw.jpg",
                        "JepMFq4.jpg", "K750ZIS.jpg", "oUEzI7l.jpg", "FGqVzRZ.jpg", "ttNCGW1.jpg", "mSJVz3Z.jpg", "PA45Gpj.jpg", "r66cbcf.jpg",
                        "bT765gh.jpg", "p7eMQWo.jpg", "wpULoQY.jpg", "i7vxYvX.jpg", "ULVIFf9.jpg", "26Sp2ai.jpg", "zWzXwyy.jpg", "KgFCC4Z.jpg",
                        "DOJh5ZS.jpg", "76YSFGt.jpg", "ITdmWeu.jpg", "33cgkEZ.jpg", "JzzJPuE.jpg", "p0K3RU5.jpg", "byibkNM.jpg", "Q3TJq2s.jpg",
                        "H25eKMe.jpg", "UXuDOZU.jpg", "yo3bIjM.jpg", "gAwMqj5.jpg", "99CB4Z9.png", "xqpJTcz.jpg", "kNgE0kg.jpg", "6s6Iv0E.jpg",
                        "vHJBJQD.jpg", "kb3tDCa.jpg", "WXBFSax.jpg", "r7J1os8.jpg", "2GniGBV.jpg", "rWKhYd0.jpg", "b5LH7UH.jpg", "5kPUzdi.jpg",
                        "eYslMmm.jpg", "ITTnzUE.jpg", "ZnywiVr.jpg", "lgcY54H.jpg", "Eas1koR.jpg", "ZJ0bumM.jpg", "X881KLE.jpg", "zmBVDr3.jpg",
                        "69Rg4IU.jpg", "BGKLuzv.jpg", "OkwcMzr.jpg", "7deCeJF.jpg", "CX2Hs0G.jpg", "nHmfs8Y.jpg", "rHDclJw.jpg", "1P6v2J3.jpg",
                        "6ZcnL8f.jpg", "PtGARde.jpg", "IADlYNF.jpg", "59wGB91.jpg", "o6MptV3.jpg", "emmPiQX.jpg", "eAcbOif.jpg", "mcE7vtS.jpg",
                        "LkSV9wE.jpg", "byiOGyP.jpg", "M7ni2aZ.jpg", "b8EFmSz.jpg", "qiWcoeO.jpg", "2DAVF8f.jpg", "26za5mP.jpg", "ATE5bbZ.jpg",
                        "ELVTDIS.jpg", "AuX9j6u.jpg", "4GWBII8.jpg", "f8oDNwt.jpg", "hHUSgws.jpg", "uXia6Af.jpg", "AO0nIPb.jpg", "4V6IxtU.jpg",
                        "NnYOmxw.jpg", "Dn1idi5.jpg", "seBjdx0.jpg", "3peuNmG.jpg", "EoIsqRV.jpg", "NuOfCAi.jpg", "ExyWl3X.jpg", "CRFcbIU.jpg",
                        "EM3ixIT.jpg", "7O7FIsR.jpg", "w0sEL1m.jpg", "SDDdffy.jpg", "iX1fNpk.jpg", "t13hnNy.jpg", "y9L71Yk.jpg", "f5UkyZc.jpg",
                        "NA0gJVG.jpg", "OIR9jsB.jpg", "rpKjhKz.jpg", "92lH4GU.jpg", "vlzuiky.jpg", "WC8Qx6i.jpg", "epYTUYA.jpg", "NzOxvKG.jpg",
                        "HQoU8Ei.jpg", "Sgk3r8h.jpg", "2fOg3yz.jpg", "KMRNO2Q.jpg", "sWXKwf9.jpg", "ULSrHRo.jpg", "aUQL5Xb.jpg", "E5QHdDF.jpg",
                        "ecN8gB4.jpg", "N6o8J59.jpg", "07peVsm.jpg", "t4h7TYA.jpg", "wtihQm5.jpg", "Wg3PhI3.jpg", "oH1eId2.jpg", "IDorpY1.jpg",
                        "QknRhqW.jpg", "AO93nmW.jpg", "6Jgtbec.jpg", "SaEBnhu.jpg", "MclqFeL.jpg", "ko5YhgO.jpg", "X6jsnVb.jpg", "Wve7r02.jpg",
                        "GfFDrQJ.jpg", "8PRmqsI.jpg", "S3sBX3E.jpg", "hRT9NeL.jpg", "IEbnMiE.jpg", "i83GLBI.jpg", "tQwTJgi.jpg", "L6wNHlw.jpg",
                        "muiJ6Mk.jpg", "7WCKbp7.jpg", "B9vD8Vt.jpg", "agp4Ipc.jpg", "FbOmHrC.jpg", "fsaSef0.png", "f7KN1I6.jpg", "V25XjXr.jpg",
                        "f0aaoov.jpg", "HoMfr9E.jpg", "RFolZe1.jpg", "VcRHrpZ.jpg", "Ybwv4js.jpg", "Jt3dZrQ.jpg", "UzQaQkx.jpg", "PPlqp6N.jpg",
                        "IzYAt6k.jpg", "MY6LeYu.jpg", "5ugyKzK.jpg"
                )
        )

        /**
         * Returns the media file names of the given section.
         */
        @JvmStatic
        fun getFileNames(sectionNumber: Int): Array<String> {
            // Valid section numbers are 0 to 4, one per inner array. Any other value throws
            // ArrayIndexOutOfBoundsException. The inner array is returned directly rather than as
            // a copy.
            return allMediaFileNames[sectionNumber]
        }

        /**
         * The media file names of all sections.
         */
        val allMediaFileNames: Array<Array<String>>
            get() = mediaFileNames

        /**
         * Callback run when the ads initialization is complete.
         */
        private fun onAdsInitialized(activity: MainActivity, initializationStatus: InitializationStatus) {
            // Called from the MobileAds.initialize completion listener in onCreate. It starts both
            // the banner and the first interstitial load.
            activity.loadBannerAd()
        }

        /**
         * Shows the interstitial ad, hiding the loading screen afterwards.
         */
        private fun hideSplashAfterDelay(activity: MainActivity) {
            // If an ad is loaded, the loading screen stays up until the ad is dismissed or fails
            // to show; otherwise HideSplashOnFailure runs at once inside this call. In both cases
            // the activity's loadingScreen ends as GONE.
            activity.showInterstitialAd(HideSplashOnSuccess(activity) , HideSplashOnFailure(activity))
            // Cleared only after the show attempt, so a recreated activity hides its loading
            // screen immediately instead of starting another timer.
            showSplash = false
        }

    }
}
