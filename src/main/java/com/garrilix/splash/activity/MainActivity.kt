/*
 * Hosts the main screen: a view pager driven by a bottom navigation bar whose second tab appears
 * only when the shared SplashPresenter config has is_show_qhb_tab equal to 1. initView restores
 * saved tab state, prunes tabIds and the menu to match, registers with EventBus, then starts the
 * update check and a repeating task red-point poll. Observers set up in createObserver route
 * tab-switch, badge-count and update-info events to the pager, to a badge on one menu item and to
 * an update dialog. tabIds maps menu items to pager pages, so selection, long-click interception
 * and the saved position all depend on its pruned contents.
 */
package com.garrilix.splash.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.event.NotifyShowNewerRedEvent
import com.garrilix.common.helper.TabHelper
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.interceptLongClick
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ActivityMainBinding
import com.garrilix.splash.dialog.NewUserRedPacketDialog
import com.garrilix.splash.ext.initRedEnvelopePager
import com.garrilix.splash.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.brivalio.v.show.ui.dialog.ExitToRetainDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityTracker
import unnamed.DensityUtil
import unnamed.NetworkInitializer
import unnamed.SpHelper
import unnamed.SplashPresenter
import unnamed.UpdateDialogHelper

@Route(path = "/library_mvvm/MainActivity")
class MainActivity : BaseDbActivity<MainViewModel, ActivityMainBinding>(),
    NavigationBarView.OnItemSelectedListener {

    /**
     * Badge text currently shown. It is hidden before each new badge is drawn and replaced only
     * when the new count is positive.
     */
    private var badgeView: TextView? = null

    /**
     * Local copy of the tab flag. It starts as true, so setShowQhbTab writes the shared config
     * only when a restored value differs from true.
     */
    private var showQhbTab: Boolean = true
    /**
     * Index into tabIds of the last selected item. It is -1 when the selected id is not in tabIds,
     * and onSaveInstanceState saves that as 0.
     */
    private var selectedTabPosition: Int = 0

    /**
     * Menu item ids in pager page order. initView removes navigation_second when that tab is
     * hidden, which shifts the index of every later id down by one.
     */
    private val tabIds = mutableListOf<Int>(
        R.id.navigation_main,
        R.id.navigation_second,
        R.id.navigation_third,
        R.id.navigation_fourth,
        R.id.navigation_fifth
    )

    /**
     * The update dialog is shown only when the bean is non-null, its version differs from the
     * installed version code, and the activity is still alive.
     */
    private fun handleUpdateInfo(bean: UpdateInfoBean?) {
        bean ?: return
        if (bean.version == NetworkInitializer.getVersionCode()) {
            return
        }
        if (isFinishedOrDestroyed()) {
            return
        }
        UpdateDialogHelper().showUpdateDialog(this, bean)
    }

    private fun startTaskRedPointLoop() {
        lifecycleScope.launch {
            // This polls every 15 s, 250000 times, which is about 43 days. It runs in this
            // activity's scope, so it ends when the activity is destroyed.
            repeat(250000) {
                delay(15 * 1000L)
                mViewModel?.getTaskRedPoint()
            }
        }
    }

    /**
     * Reads the shared config on every call, so any later write to is_show_qhb_tab is seen at
     * once.
     */
    private fun isShowQhbTab(): Boolean {
        return SplashPresenter.config.is_show_qhb_tab == 1
    }

    /**
     * Writes 1 or 0 into the shared config. For example, restoring false on a fresh instance
     * (field still true) sets is_show_qhb_tab to 0, while restoring true leaves the config
     * untouched.
     */
    private fun setShowQhbTab(showQhbTab: Boolean) {
        if (this.showQhbTab != showQhbTab) {
            SplashPresenter.config.is_show_qhb_tab = when (showQhbTab) {
                true -> 1
                else -> 0
            }
            this.showQhbTab = showQhbTab
        }
    }

    /**
     * Moves the pager without animation. The bottom bar is synced only for page 0 and for the
     * index TabHelper reports as last, so any other index changes the page but leaves the bar's
     * selection as it was.
     */
    private fun handleTabIndex(index: Int) {
        mDatabind.viewPager.setCurrentItem(index, false)
        if (index == 0) {
            mDatabind.bottomNavigation.selectedItemId = R.id.navigation_main
        } else if (index == TabHelper.getLastTabIndex()) {
            mDatabind.bottomNavigation.selectedItemId = R.id.navigation_fifth
        }
    }

    // 显示新人红包
    private fun showNewUserRedPacket() {
        val userData = SplashPresenter.config.userData
        // If there is no user data, the user is not new, or KEY_NEW_USER_RED is already stored, no
        // dialog is shown and 4 is posted to homeDialogStepEvent. Otherwise the dialog opens and
        // cannot be dismissed by back or by an outside touch.
        if (userData == null || userData.isNew == 0 || SpHelper.getBoolean("KEY_NEW_USER_RED", false)) {
            appEventViewModel.homeDialogStepEvent().value = 4
        } else {
            XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(NewUserRedPacketDialog(this, userData)).show()
        }
    }

    /**
     * Called once from initView. It asks the view model to check for updates against the installed
     * version code (the result arrives through getUpdateInfo), then starts the red-point poll.
     */
    private fun loadInitialData() {
        mViewModel.checkUpdate(NetworkInitializer.getVersionCode().toString())
        startTaskRedPointLoop()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "RestrictedApi")
    private fun showBadge(position: Int, count: Int) {
        // Reaches into the Material bottom bar's view tree: its first child is the menu view and
        // that view's children are the item views. Any cast or index failure is caught and
        // printed, and then no badge is added.
        try {
            badgeView?.visibility = View.GONE
            val menuView = mDatabind.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
            val itemView = menuView.getChildAt(position) as BottomNavigationItemView
            val layoutBadgeView =
                LayoutInflater.from(this).inflate(R.layout.layout_badge_view, menuView, false)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A 32 dp bottom margin and an 8 dp left margin offset the badge inside the item view;
            // dp2px converts them to pixels for the screen density.
            layoutParams.bottomMargin = DensityUtil.dp2px(this, 32f)
            layoutParams.leftMargin = DensityUtil.dp2px(this, 8f)
            // A new badge layout is added on every call; earlier ones are only hidden through
            // badgeView.
            itemView.addView(layoutBadgeView, layoutParams)
            val tvBadge = layoutBadgeView.findViewById<TextView>(R.id.tv_badge)
            tvBadge.text = "$count"
            // 如果消息数量小于等于0，隐藏
            if (count <= 0) {
                tvBadge.visibility = View.GONE
            } else {
                this.badgeView = tvBadge
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleBadgeCount(count: Int) {
        if (isFinishedOrDestroyed()) {
            return
        }
        // Targets the navigation_third item. With the second tab shown it is at menu position 2;
        // with that tab removed it moves to position 1.
        val position = if (!isShowQhbTab()) 1 else 2
        showBadge(position, count)
    }

    /**
     * Tab-switch and badge events come from the app-wide event view model, while update info comes
     * from this activity's own view model.
     */
    override fun createObserver() {
        appEventViewModel.switchTabEvent().observeInActivity(this) {
            handleTabIndex(it)
        }

        appEventViewModel.badgeCountEvent().observeInActivity(this) {
            handleBadgeCount(it)
        }

        mViewModel.getUpdateInfo().observe(this) {
            handleUpdateInfo(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Restoring the flag before the menu is pruned below lets the saved value decide whether
        // navigation_second is removed.
        if (savedInstanceState != null) {
            // 从 Bundle 中恢复红包入口的显示状态
            setShowQhbTab(savedInstanceState.getBoolean("is_show_red_envelope_entry", true))
            // 从 Bundle 中获取已选中的按钮位置
            selectedTabPosition = savedInstanceState.getInt("tab_checked_position_for_flow", 0)
        }
        // EventBus throws when a subscriber registers twice, so the check guards a repeated
        // initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDatabind.setViewModel(mViewModel)
        mDatabind.viewPager.initRedEnvelopePager(this)
        val bottomNavigation = mDatabind.bottomNavigation
        // A null tint keeps the icons' own drawable colors.
        bottomNavigation.itemIconTintList = null
        // The id list and the menu are pruned together, so list indexes stay aligned with menu
        // positions and pager pages.
        if (!isShowQhbTab()) {
            tabIds.remove(R.id.navigation_second)
            bottomNavigation.menu.removeItem(R.id.navigation_second)
        }
        // The first tab gets the dark background and every other tab gets white; the same pair is
        // applied again on selection and on resume.
        bottomNavigation.setBackgroundColor(Color.parseColor(if (selectedTabPosition == 0) "#161211" else "#FFFFFF"))
        bottomNavigation.setOnItemSelectedListener(this)
        // Uses the pruned list, so a removed tab id is not passed.
        bottomNavigation.interceptLongClick(*tabIds.toIntArray())
        ActivityTracker.setCurrentActivity(this)
        // Clears the flag that onResume checks, so a fresh start does not force a jump to the
        // first tab.
        SpHelper.putBoolean("去刷视频赚收益", false)
        loadInitialData()
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView, so events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed on key-up and replaced by an exit-confirmation dialog. The activity
        // finishes only from the dialog's confirm callback.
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
        // indexOf returns -1 for an id that is not in tabIds; such an id then falls through to the
        // final false.
        selectedTabPosition = tabIds.indexOf(item.itemId)
        if (item.itemId == R.id.navigation_main) {
            AppConfig.setInVideoPage(false)
            mDatabind.viewPager.setCurrentItem(0, false)
            mDatabind.bottomNavigation.setBackgroundColor(Color.parseColor("#161211"))
            return true
        }
        // The position in tabIds is used as the pager page. With navigation_second removed,
        // navigation_third is at index 1 and opens page 1.
        for (index in tabIds.indices) {
            if (item.itemId == tabIds[index]) {
                AppConfig.setInVideoPage(false)
                mDatabind.viewPager.setCurrentItem(index, false)
                mDatabind.bottomNavigation.setBackgroundColor(Color.parseColor("#FFFFFF"))
                if (item.itemId == R.id.navigation_fifth) {
                    // Selecting the fifth tab also notifies fifthTabSelectedEvent observers with
                    // the value 1.
                    appEventViewModel.fifthTabSelectedEvent().value = 1
                }
                return true
            }
        }
        return false
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyShowNewerRedEvent(event: NotifyShowNewerRedEvent?) {
        // Events are delivered on the main thread; any that arrive while the activity is finishing
        // or destroyed are dropped.
        if (this.isFinishing || this.isDestroyed) {
            return
        }
        if (event?.isShow() == true) {
            showNewUserRedPacket()
        }
    }

    @SuppressLint("ResourceType")
    override fun onResume() {
        super.onResume()
        AppConfig.setInVideoPage(false)
        // When the flag is set, resuming returns to page 0, selects navigation_main and restores
        // the dark bar background.
        if (SpHelper.getBoolean("去刷视频赚收益", false)) {
            mDatabind.viewPager.setCurrentItem(0, false)
            mDatabind.bottomNavigation.selectedItemId = R.id.navigation_main
            mDatabind.bottomNavigation.setBackgroundColor(Color.parseColor("#161211"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 将需要恢复的数据存储到 outState 中
        outState.putBoolean("is_show_red_envelope_entry", isShowQhbTab())
        val checkedPosition = selectedTabPosition
        // -1 means the last selection matched no tabIds entry, so position 0 is saved instead.
        val safeCheckedPosition = if (checkedPosition == -1) 0 else checkedPosition
        outState.putInt("tab_checked_position_for_flow", safeCheckedPosition)
        super.onSaveInstanceState(outState)
    }
}
