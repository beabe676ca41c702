package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** App-wide events. */
class EventViewModel : ViewModel() {
    private val homeDialogStep = MutableLiveData<Int>()
    private val switchTab = EventLiveData<Int>()
    private val badgeCount = EventLiveData<Int>()
    private val fifthTabSelected = MutableLiveData<Int>()

    fun homeDialogStepEvent(): MutableLiveData<Int> = homeDialogStep

    fun switchTabEvent(): EventLiveData<Int> = switchTab

    fun badgeCountEvent(): EventLiveData<Int> = badgeCount

    fun fifthTabSelectedEvent(): MutableLiveData<Int> = fifthTabSelected

    val collectStateChanged = MutableLiveData<Boolean>()

    val authEvent = EventLiveData<AuthEvent>()

    /** true = phone verified, go on with the withdrawal; false = sign-in needed. */
    val loginNotify = EventLiveData<Boolean>()

    /** An unlock video was rewarded (delivered once, to observers present then). */
    val rewardReady = EventLiveData<Boolean>()

    val adRequested = MutableLiveData<Boolean>()
}
