/*
 * Builds a tab pager of news categories. initView attaches the pager and the indicator using the
 * titles and fragments lists, which are empty at that point. initData asks the view model for the
 * category names. When newsTypeNamesLiveData emits, both lists are refilled in place, one title
 * and one NewsTypeListFragment per category key, and then the indicator and the pager adapter are
 * told to redraw.
 */
package com.brivalio.v.show.tool.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initFragments
import com.garrilix.mvvm.ext.initIndicator
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentToolMainBinding
import com.brivalio.v.show.tool.viewmodel.ToolMainViewModel
import unnamed.StatusBarUtil

class ToolMainFragment : BaseDbFragment<ToolMainViewModel, FragmentToolMainBinding>() {

    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        mViewModel.newsTypeNamesLiveData.observe(viewLifecycleOwner) {
            // Emissions that arrive after the fragment is destroyed, or that carry null, leave the
            // current tabs unchanged.
            if (!isFragmentDestroyed() && it != null) {
                // The list replaces the tabs: a recreated view gets the kept value and a new answer.
                titles.clear()
                fragments.clear()
                for (i in it.indices) {
                    // Titles and fragments are added in the same loop, so tab i always matches
                    // page i.
                    titles.add(it[i].name.toString())
                    fragments.add(NewsTypeListFragment.newInstance(it[i].key))
                }
                mDatabind.magicIndicator.navigator.notifyDataSetChanged()
                mDatabind.vpNews.adapter?.notifyDataSetChanged()
                //预加载数
                mDatabind.vpNews.offscreenPageLimit =
                    if (fragments.size > 1) fragments.size - 1 else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }

        }
    }

    override fun initData() {
        // The result is not returned here; it comes back through newsTypeNamesLiveData, which
        // createObserver watches.
        mViewModel.requestGetNewsTypeNameList()
    }

    override fun layoutId(): Int = R.layout.fragment_tool_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        StatusBarUtil.fit(activity)
        mDatabind.vpNews.initFragments(this@ToolMainFragment, fragments)
        mDatabind.magicIndicator.initIndicator(mDatabind.vpNews, titles, false, 2)
    }

}
