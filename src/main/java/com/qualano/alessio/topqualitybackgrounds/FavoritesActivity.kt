/*
 * Shows the favourites as two pages of a ViewPager under a SlidingTabLayout whose tabs share the
 * width evenly. The adapter makes each page a FavoritesPageFragment. The page position is passed
 * on as the fragment's "arg_image_dim" argument, so page 0 carries imageDim 0 and page 1 carries
 * imageDim 1, matching ImageItem.
 */
package com.qualano.alessio.topqualitybackgrounds

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.gallery.FavoritesPageFragment
import com.qualano.alessio.topqualitybackgrounds.view.SlidingTabLayout

/**
 * Shows the favourites, one page per mode: 0 for the two-column sections, 1 for Wide.
 */
class FavoritesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorites)
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        viewPager.adapter = FavoritesPagerAdapter(supportFragmentManager)
        val slidingTabs = findViewById<SlidingTabLayout>(R.id.sliding_tabs)
        // This must come before setViewPager, which reads the flag while it builds the tabs; tabs
        // built earlier keep their widths.
        slidingTabs.setDistributeEvenly(true)
        slidingTabs.setViewPager(viewPager)
    }

    class FavoritesPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val fragment = FavoritesPageFragment()
            val args = Bundle()
            args.putInt("arg_image_dim", position)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * getPageTitle titles every position other than 0 as Wide.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence = if (position == 0) "Portrait" else "Wide"
    }
}
