/*
 * Extension functions on ViewPager2 that install a FragmentStateAdapter for different main screens
 * and return the pager, so calls can be chained. Each one turns off swiping, so pages change only
 * through code, and sets offscreenPageLimit to its page count, so every page is kept alive.
 * initRedEnvelopePager takes its pages from a list that changes with the app configuration. The
 * other three build a fixed number of pages with a when expression on the position.
 */
package com.garrilix.splash.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment
import com.brivalio.v.show.tool.fragment.ToolClockMoreFragment
import com.brivalio.v.show.tool.fragment.ToolFeedVideoFragment
import com.brivalio.v.show.tool.fragment.ToolMainFragment
import com.brivalio.v.show.tool.fragment.ToolReadFragment
import com.brivalio.v.show.tool.fragment.ToolRememberXiaoMiFragment
import com.brivalio.v.show.tool.fragment.ToolUserFragment
import com.brivalio.v.show.ui.fragment.ClockInFragment
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment
import com.brivalio.v.show.ui.fragment.OneDayWorldFragment
import com.brivalio.v.show.ui.fragment.WithdrawDepositFragment
import unnamed.SplashPresenter

/**
 * Built fresh for every call, as a FragmentStateAdapter needs new instances. Its instances feed
 * the adapter and its size sets the page count.
 */
private fun newFragments() = mutableListOf<Fragment>(
    HomeDrawVideoFragment(),
    RedEnvelopesFragment(),
    OneDayWorldFragment(),
    ClockInFragment(),
    WithdrawDepositFragment()
)

fun ViewPager2.initRedEnvelopePager(activity: FragmentActivity): ViewPager2 {
    val fragments = newFragments()
    // 配置关闭红包 Tab 时移除红包页
    if (SplashPresenter.appConfigBean?.is_show_qhb_tab == 0) {
        fragments.firstOrNull { it is RedEnvelopesFragment }?.let {
            fragments.remove(it)
        }
    }
    isUserInputEnabled = false
    // The limit follows the list size after the removal, so every remaining page stays loaded.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            // A position beyond the list returns an empty Fragment instead of throwing.
            return if (position < fragments.size)
                fragments[position]
            else
                Fragment()
        }
    }
    return this
}

fun ViewPager2.initFeedUserPager(activity: FragmentActivity): ViewPager2 {
    isUserInputEnabled = false
    // Two pages: position 0 is ToolFeedVideoFragment and position 1 is ToolUserFragment. Because
    // getItemCount returns 2, the else branch is never reached.
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ToolFeedVideoFragment()
                1 -> ToolUserFragment()
                else -> ToolFeedVideoFragment()
            }
        }
    }
    return this
}

fun ViewPager2.initMainFeedUserPager(activity: FragmentActivity): ViewPager2 {
    isUserInputEnabled = false
    // Three pages in the order ToolMainFragment, ToolFeedVideoFragment, ToolUserFragment; the else
    // branch is not reached with a count of 3.
    offscreenPageLimit = 3
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ToolMainFragment()
                1 -> ToolFeedVideoFragment()
                2 -> ToolUserFragment()
                else -> ToolMainFragment()
            }
        }
    }
    return this
}

fun ViewPager2.initClockReadPager(activity: FragmentActivity): ViewPager2 {
    isUserInputEnabled = false
    // Four pages, matching the four bottom navigation items that ToolViVoMainActivity maps to
    // indices 0 to 3.
    offscreenPageLimit = 4
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ToolReadFragment()
                1 -> ToolRememberXiaoMiFragment()
                2 -> ToolClockMoreFragment()
                3 -> ToolUserFragment()
                else -> ToolUserFragment()
            }
        }
    }
    return this
}
