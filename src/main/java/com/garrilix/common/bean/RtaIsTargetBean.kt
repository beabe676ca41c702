/*
 * Has no fields, so an instance carries no data.
 */
package com.garrilix.common.bean

class RtaIsTargetBean
