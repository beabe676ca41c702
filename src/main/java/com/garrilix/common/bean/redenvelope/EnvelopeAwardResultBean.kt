/*
 * Two integer fields, hongbao_type and hongbao_ad_type, each 0 by default.
 */
package com.garrilix.common.bean.redenvelope

data class EnvelopeAwardResultBean(
    var hongbao_type: Int = 0,
    var hongbao_ad_type: Int = 0
)
