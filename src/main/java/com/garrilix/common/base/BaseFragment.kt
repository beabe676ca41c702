package com.garrilix.common.base

import androidx.fragment.app.Fragment

/** Fragment that tells its subclass each time it comes to the front. */
abstract class BaseFragment : Fragment() {

    /** Sets up the status bar when the page is shown. */
    open fun initImmersionBar() {}

    open fun initStatusBar() {}

    /** The page came to the front (resumed while shown, or shown again). */
    open fun onVisible() {
        initImmersionBar()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onVisible()
    }

    /** True once the fragment has left its activity or lost its view: late results are dropped. */
    fun isFragmentDestroyed(): Boolean = !isAdded || activity == null || view == null
}
