@file:JvmName("AppKT")

package com.garrilix.common.app

import androidx.lifecycle.ViewModelProvider
import unnamed.SpHelper

/** The tool shell is on (KEY_TO_MAIN_ACTIVITY = 1, from the config). */
fun isToolTheme(): Boolean = SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1

/** App-wide view models live in the Application's store, so every screen gets the same one. */
val appViewModel: AppViewModel get() = ViewModelProvider(AppConfig.instance).get(AppViewModel::class.java)

val appEventViewModel: EventViewModel get() = ViewModelProvider(AppConfig.instance).get(EventViewModel::class.java)
