/*
 * Builds a horizontal strip of text tabs for a ViewPager. setViewPager rebuilds the strip from the
 * adapter: one centred white TextView per page, where a tap selects that page. It also registers a
 * page-change listener. select marks the tab of the current page as selected at full opacity and
 * dims the others to 0.6.
 */
package com.qualano.alessio.topqualitybackgrounds.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A strip of tabs over a ViewPager: one tab per page, titled by the adapter's page title. A tap
 * on a tab selects its page, and the selected tab follows the pager.
 */
class SlidingTabLayout(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private val tabStrip = LinearLayout(context)
    private var distributeEvenly = false

    init {
        // Stretches the strip to the scroll view's width when the tabs are narrower, which the
        // weighted even layout needs.
        isFillViewport = true
        addView(tabStrip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** With true, the tabs share the width equally. */
    fun setDistributeEvenly(distributeEvenly: Boolean) {
        this.distributeEvenly = distributeEvenly
    }

    fun setViewPager(viewPager: ViewPager?) {
        // Old tabs are cleared first, so a second call replaces them rather than adding more; a
        // null pager or adapter leaves the strip empty.
        tabStrip.removeAllViews()
        val adapter = viewPager?.adapter ?: return
        for (position in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(position)
            tab.gravity = Gravity.CENTER
            tab.setTextColor(Color.WHITE)
            // 16 dp of side padding, for example 32 px at density 2.
            val padding = (16 * resources.displayMetrics.density).toInt()
            tab.setPadding(padding, 0, padding, 0)
            tab.setOnClickListener { viewPager.currentItem = position }
            val params = if (distributeEvenly) {
                // Width 0 with weight 1 gives each of n tabs 1/n of the strip.
                LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
            tabStrip.addView(tab, params)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
        // Marks the starting page at once, since the listener only fires on later changes.
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until tabStrip.childCount) {
            val tab = tabStrip.getChildAt(i)
            tab.isSelected = i == position
            tab.alpha = if (i == position) 1f else 0.6f
        }
    }
}
