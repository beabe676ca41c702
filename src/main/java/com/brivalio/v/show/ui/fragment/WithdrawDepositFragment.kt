/*
 * Hosts RedPaperFragment and GoldCoinFragment in one container and switches between them by hiding
 * and showing, so each keeps its state. The two tab views show the choice through isSelected. Data
 * loading goes through RedPaperViewModel.loadWithdrawPage. It runs on each fifthTabSelectedEvent
 * and on each true rewardReady.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentWithdrawDepositBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import com.garrilix.common.app.appEventViewModel
import com.garrilix.mvvm.base.BaseDbFragment

/**
 * Withdraw tab: red paper and yuanbao pages under two switches. Each time the tab is selected, and
 * after an unlock video, the page data is loaded into appViewModel.redPaperData, which both pages show.
 */
class WithdrawDepositFragment : BaseDbFragment<RedPaperViewModel, FragmentWithdrawDepositBinding>() {
    private lateinit var redPaperTab: View
    private lateinit var goldCoinTab: View

    override fun layoutId(): Int = R.layout.fragment_withdraw_deposit

    override fun initView(savedInstanceState: Bundle?) {
        val root = mDatabind.root
        redPaperTab = root.findViewById(R.id.tv_tab_red_paper)
        goldCoinTab = root.findViewById(R.id.tv_tab_gold_coin)
        // The tag check prevents a second pair of pages from being added when the child manager
        // restores them after recreation. commitNow makes them findable by tag at once, which
        // showPage relies on below.
        if (childFragmentManager.findFragmentByTag(RED_PAPER) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fl_withdraw_content, RedPaperFragment(), RED_PAPER)
                .add(R.id.fl_withdraw_content, GoldCoinFragment(), GOLD_COIN)
                .commitNow()
        }
        redPaperTab.setOnClickListener { showPage(RED_PAPER) }
        goldCoinTab.setOnClickListener { showPage(GOLD_COIN) }
        // The red paper page is shown whenever the view is created, even after a restore.
        showPage(RED_PAPER)
    }

    /**
     * A page that is not found by its tag is skipped. commitNow applies the show and hide before
     * this method returns.
     */
    private fun showPage(tag: String) {
        redPaperTab.isSelected = tag == RED_PAPER
        goldCoinTab.isSelected = tag == GOLD_COIN
        val transaction = childFragmentManager.beginTransaction()
        listOf(RED_PAPER, GOLD_COIN).forEach { name ->
            val page: Fragment = childFragmentManager.findFragmentByTag(name) ?: return@forEach
            if (name == tag) transaction.show(page) else transaction.hide(page)
        }
        transaction.commitNow()
    }

    override fun createObserver() {
        appEventViewModel.fifthTabSelectedEvent().observe(viewLifecycleOwner) {
            // Every selection of the tab reloads the data, even if a load is already under way.
            mViewModel.loadWithdrawPage()
        }
        // After the unlock video the page asks again, so the unlocked amounts show.
        appEventViewModel.rewardReady.observeInFragment(this) {
            // A false value triggers no reload.
            if (it) mViewModel.loadWithdrawPage()
        }
    }

    private companion object {
        /**
         * The tags are used both to add the pages and to look them up, so they must stay the same
         * in both places.
         */
        const val RED_PAPER = "RedPaperFragment"
        const val GOLD_COIN = "GoldCoinFragment"
    }
}
