/*
 * Same fields as HongBaoMessage1Bean, yet a separate, unrelated type.
 */
package com.garrilix.common.bean.redenvelope

class HongBaoMessage2Bean {
    var msg: String? = ""
    var name: String? = ""
    var touxiang: String? = ""
    var type: Int = 0
}
