/*
 * Hosts a four-page ViewPager2 that is switched only through a bottom navigation bar. initView
 * binds the view model, registers the activity with ActivityTracker and then builds the
 * navigation. initNavigation sets up the pager, adds the four menu items and their icons in code,
 * and registers this activity as the selection listener. onNavigationItemSelected maps each item
 * id to a page index, so the order of the menu items and the page order of initClockReadPager must
 * stay in step.
 */
package com.garrilix.splash.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.interceptLongClick
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ActivityToolVivoMainBinding
import com.garrilix.splash.ext.initClockReadPager
import com.garrilix.splash.viewmodel.MainViewModel
import unnamed.ActivityTracker

@Route(path = "/library_mvvm/ToolViVoMainActivity")
class ToolViVoMainActivity : BaseDbActivity<MainViewModel, ActivityToolVivoMainBinding>(), NavigationBarView.OnItemSelectedListener {
    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's data binding access to the view model before any bound views are
        // used.
        mDatabind.viewModel = mViewModel
        ActivityTracker.setCurrentActivity(this)
        initNavigation()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initNavigation() {
        // Clearing the tint list draws the icons in their own colors instead of the bar's tint.
        mDatabind.bottomNavigation.itemIconTintList = null
        mDatabind.viewPager.initClockReadPager(this)
        val menu = mDatabind.bottomNavigation.menu
        // All four items share order 0, so the bar shows them in the order they are added, and
        // that order must match the page indices used in onNavigationItemSelected.
        menu.add(0, R.id.navigation_main, 0, resources.getString(R.string.main_tool_navigation_vivo_main))
        menu.add(0, R.id.navigation_second, 0, resources.getString(R.string.main_tool_navigation_vivo_second))
        menu.add(0, R.id.navigation_third, 0, resources.getString(R.string.main_tool_navigation_vivo_third))
        menu.add(0, R.id.navigation_four, 0, resources.getString(R.string.main_tool_navigation_vivo_four))
        // findItem depends on the add calls above; running these lines before them would return
        // null and crash.
        menu.findItem(R.id.navigation_main).icon = resources.getDrawable(R.drawable.tool_bottom_navigation_vivo_main, null)
        menu.findItem(R.id.navigation_second).icon = resources.getDrawable(R.drawable.tool_bottom_navigation_vivo_second, null)
        menu.findItem(R.id.navigation_third).icon = resources.getDrawable(R.drawable.tool_bottom_navigation_vivo_third, null)
        menu.findItem(R.id.navigation_four).icon = resources.getDrawable(R.drawable.tool_bottom_navigation_vivo_four, null)
        mDatabind.bottomNavigation.interceptLongClick(R.id.navigation_main, R.id.navigation_second, R.id.navigation_third, R.id.navigation_four)
        // The listener is set last, after every item exists, so each tap reaches
        // onNavigationItemSelected.
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
    }

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_main -> {
                // Passing false jumps straight to the page without a scroll animation, and
                // returning true marks the tapped item as selected.
                mDatabind.viewPager.setCurrentItem(0, false)
                return true
            }
            R.id.navigation_second -> {
                mDatabind.viewPager.setCurrentItem(1, false)
                return true
            }
            R.id.navigation_third -> {
                mDatabind.viewPager.setCurrentItem(2, false)
                return true
            }
            R.id.navigation_four -> {
                mDatabind.viewPager.setCurrentItem(3, false)
                return true
            }
        }
        // Returning false for any other id leaves the current selection unchanged.
        return false
    }
}
