/*
 * Shows the task tab. Its three buttons send tab indexes through switchTabEvent: video goes to tab
 * 0, clock-in to the tab before the last, and withdraw to the last tab. The shared badge count
 * sets the summary text.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentOneworldBinding
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.helper.TabHelper
import com.garrilix.mvvm.base.BaseDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Daily tasks (the tab with the badge): how many rewards wait, and where to earn them. */
class OneDayWorldFragment : BaseDbFragment<BaseViewModel, FragmentOneworldBinding>() {

    override fun layoutId(): Int = R.layout.fragment_oneworld

    override fun initView(savedInstanceState: Bundle?) {
        val root = mDatabind.root
        root.findViewById<View>(R.id.tv_task_video).setOnClickListener { switchTab(0) }
        // Example: with five tabs, getLastTabIndex is 4, so clock-in opens tab 3 and withdraw
        // opens tab 4.
        root.findViewById<View>(R.id.tv_task_clock_in).setOnClickListener { switchTab(TabHelper.getLastTabIndex() - 1) }
        root.findViewById<View>(R.id.tv_task_withdraw).setOnClickListener { switchTab(TabHelper.getLastTabIndex()) }
    }

    private fun switchTab(index: Int) {
        appEventViewModel.switchTabEvent().value = index
    }

    /** Shows the badge count that MainActivity's task poll keeps. */
    override fun createObserver() {
        // A count above 0 shows how many rewards are waiting. Zero shows that today's rewards are
        // all claimed.
        appEventViewModel.badgeCountEvent().observe(viewLifecycleOwner) { count ->
            mDatabind.root.findViewById<TextView>(R.id.tv_task_count).text =
                if (count > 0) "有 $count 个奖励待领取" else "今日奖励已全部领取"
        }
    }
}
