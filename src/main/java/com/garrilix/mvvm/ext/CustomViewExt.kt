package com.garrilix.mvvm.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A long press on these bottom-bar items does nothing (no tooltip pops up). */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    ids.forEach { id -> findViewById<View>(id)?.setOnLongClickListener { true } }
}

fun RecyclerView.initRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    nestedScrolling: Boolean
): RecyclerView {
    this.layoutManager = layoutManager
    setHasFixedSize(true)
    this.adapter = adapter
    isNestedScrollingEnabled = nestedScrolling
    return this
}

/** Pages over [fragments]; the adapter reads the list itself, so items appended later show after a notify. */
fun ViewPager2.initFragments(fragment: Fragment, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}

/**
 * Title tabs over [titles] (read live: call navigator.notifyDataSetChanged() after a change) that
 * follow [viewPager] and switch it on a tap. [adjustMode] shares the width equally instead of
 * scrolling; [indicatorMode] is the line mode of the indicator, which this navigator does not draw.
 */
fun MagicIndicator.initIndicator(viewPager: ViewPager2, titles: ArrayList<String>, adjustMode: Boolean, indicatorMode: Int) {
    val indicator = this
    navigator = CommonNavigator(context).apply {
        isAdjustMode = adjustMode
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = titles[index]
                    textSize = 16f
                    normalColor = Color.parseColor("#FF666666")
                    selectedColor = Color.parseColor("#FF0078F0")
                    setOnClickListener { viewPager.currentItem = index }
                }
        }
    }
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = indicator.onPageSelected(position)
    })
}
