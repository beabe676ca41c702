package com.garrilix.common.dialog

import android.app.Activity
import android.view.View
import com.brivalio.v.show.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AgreementCallback

/** Asks before the privacy consent is revoked; the answer goes to [callback] after the popup closes. */
class RevokeTipsDialog(activity: Activity, private val callback: AgreementCallback) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_revoke_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.revoke_cancel).setOnClickListener {
            dismiss()
            callback.onCancel()
        }
        findViewById<View>(R.id.revoke_confirm).setOnClickListener {
            dismiss()
            callback.onConfirm()
        }
    }
}
