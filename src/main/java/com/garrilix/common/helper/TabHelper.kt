package com.garrilix.common.helper

import unnamed.SplashPresenter

object TabHelper {
    /** Index of the last home tab: five tabs, or four when the config hides the red-envelope tab. */
    @JvmStatic
    fun getLastTabIndex(): Int = if (SplashPresenter.config.is_show_qhb_tab == 1) 4 else 3
}
