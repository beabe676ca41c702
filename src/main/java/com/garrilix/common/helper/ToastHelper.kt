package com.garrilix.common.helper

import unnamed.ToastHelper2

/** Toasts for the common package; shown by ToastHelper2. */
object ToastHelper {
    @JvmStatic
    fun showToast(msg: String?) = ToastHelper2.showToast(msg)

    @JvmStatic
    fun show(msg: String?) = ToastHelper2.show(msg)

    @JvmStatic
    fun showToast(msg: String?, shortDuration: Boolean, center: Boolean) =
        ToastHelper2.showToast(msg, shortDuration, center)
}
