package com.garrilix.common.app

val appViewModel: AppViewModel get() = getAppViewModel()

val appEventViewModel: EventViewModel get() = getEventViewModel()
