/*
 * Holds a single count for the task red point, 0 by default.
 */
package com.garrilix.common.bean

data class TaskRedPointBean(
    var count: Int = 0
)
