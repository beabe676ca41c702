/*
 * Clock-in calendar data. Result holds the day items, counters, the Jindu progress and a rule url.
 * DakaItem implements MultiItemEntity, so a multi-type adapter can read its itemType.
 */
package com.garrilix.common.model.videoshow

import com.chad.library.adapter.base.entity.MultiItemEntity

class ClockInModel {
    data class Result(
        var dakaList: MutableList<DakaItem> = mutableListOf(),
        var lxDaka: Int = 0,
        var successNum: Int = 0,
        var jindu: Jindu = Jindu(),
        var isNowId: Int = -1,
        var guiZeUrl: String = ""
    )

    /** One day of the calendar; status 0 task not done, 1 claimable, 2 claimed, 3 expired. */
    data class DakaItem(
        var day: String = "",
        var gold: Int = 0,
        var isNow: Boolean = false,
        var status: Int = 0,
        var spanSize: Int = 1
    ) : MultiItemEntity {
        /**
         * Starts at 0 for every item unless it is set.
         */
        override var itemType: Int = 0
    }

    /**
     * Progress start and end, 0 and 1 by default.
     */
    data class Jindu(
        var start: Int = 0,
        var end: Int = 1
    )
}
