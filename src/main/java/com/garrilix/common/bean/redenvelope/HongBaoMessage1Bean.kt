/*
 * Message with msg, name, touxiang and an int type, all settable.
 */
package com.garrilix.common.bean.redenvelope

class HongBaoMessage1Bean {
    var msg: String? = ""
    var name: String? = ""
    var touxiang: String? = ""
    var type: Int = 0
}
