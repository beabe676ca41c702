/*
 * Hosts the tool-mode main screen: a view pager plus a bottom bar whose items are added in code at
 * setup. setupBottomNavigation reads isToolShowNews from the config when it is loaded. It then
 * builds either three tabs over the main feed pager or two tabs over the feed pager, and registers
 * this activity as the selection listener. onNavigationItemSelected maps each menu id to a fixed
 * pager page, and back is replaced by an exit-confirmation dialog.
 */
package com.garrilix.splash.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.app.AppConfig
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.interceptLongClick
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ActivityToolMainBinding
import com.garrilix.splash.ext.initFeedUserPager
import com.garrilix.splash.ext.initMainFeedUserPager
import com.garrilix.splash.viewmodel.MainViewModel
import com.brivalio.v.show.ui.dialog.ExitToRetainDialog
import unnamed.ActivityTracker
import unnamed.SplashPresenter

@Route(path = "/library_mvvm/ToolMainActivity")
class ToolMainActivity : BaseDbActivity<MainViewModel, ActivityToolMainBinding>(),
    NavigationBarView.OnItemSelectedListener {

    /**
     * Defaults to true, so the three-tab layout is used while the config is not yet loaded.
     */
    private var showNewsTab: Boolean = true

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupBottomNavigation() {
        // A null tint keeps the icons' own drawable colors.
        mDatabind.bottomNavigation.itemIconTintList = null
        if (AppConfig.isConfigLoaded()) {
            showNewsTab = SplashPresenter.config.isToolShowNews
        }
        // Three-tab mode. All items share order 0, so they appear in the order they are added.
        if (showNewsTab) {
            mDatabind.viewPager.initMainFeedUserPager(this)
            mDatabind.bottomNavigation.menu.add(
                0,
                R.id.navigation_main,
                0,
                resources.getString(R.string.main_tool_navigation_main)
            )
            mDatabind.bottomNavigation.menu.add(
                0, R.id.navigation_second, 0, resources.getString(
                    R.string.main_tool_navigation_second
                )
            )
            mDatabind.bottomNavigation.menu.add(
                0, R.id.navigation_third, 0,
                resources.getString(R.string.main_tool_navigation_third)
            )
            mDatabind.bottomNavigation.menu.findItem(R.id.navigation_main)
                .setIcon(resources.getDrawable(R.drawable.tool_bottom_navigation_main, null))
            mDatabind.bottomNavigation.menu.findItem(R.id.navigation_second)
                .setIcon(resources.getDrawable(R.drawable.tool_bottom_navigation_second, null))
            mDatabind.bottomNavigation.menu.findItem(R.id.navigation_third)
                .setIcon(resources.getDrawable(R.drawable.tool_bottom_navigation_third, null))
            mDatabind.bottomNavigation.interceptLongClick(
                R.id.navigation_main,
                R.id.navigation_second,
                R.id.navigation_third
            )
        } else {
            // Two-tab mode drops the first tab's title and icon. navigation_main takes the second
            // tab's string and icon, and navigation_second takes the third's, so they drive pages
            // 0 and 1 of the feed pager.
            mDatabind.viewPager.initFeedUserPager(this)
            mDatabind.bottomNavigation.menu.add(
                0,
                R.id.navigation_main,
                0,
                resources.getString(R.string.main_tool_navigation_second)
            )
            mDatabind.bottomNavigation.menu.add(
                0, R.id.navigation_second, 0, resources.getString(
                    R.string.main_tool_navigation_third
                )
            )
            mDatabind.bottomNavigation.menu.findItem(R.id.navigation_main)
                .setIcon(resources.getDrawable(R.drawable.tool_bottom_navigation_second, null))
            mDatabind.bottomNavigation.menu.findItem(R.id.navigation_second)
                .setIcon(resources.getDrawable(R.drawable.tool_bottom_navigation_third, null))
            // Only the two ids present in this layout are passed.
            mDatabind.bottomNavigation.interceptLongClick(
                R.id.navigation_main,
                R.id.navigation_second
            )
        }


        // The listener is registered after both layouts have finished building their menu.
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        ActivityTracker.setCurrentActivity(this)
        setupBottomNavigation()
    }

    override fun layoutId(): Int {
        return R.layout.activity_tool_main
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed on key-up and an exit-confirmation dialog is shown; only its confirm
        // callback finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            ExitToRetainDialog(this, "确定退出当前APP吗？") {
                finish()
            }.show()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Ids map to fixed pages 0, 1 and 2. navigation_third is added only in three-tab mode, so
        // with two tabs the bar reaches only pages 0 and 1. Unknown ids return false, so that item
        // is not shown as selected.
        when (item.itemId) {
            R.id.navigation_main -> {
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

            else -> return false
        }
    }
}
