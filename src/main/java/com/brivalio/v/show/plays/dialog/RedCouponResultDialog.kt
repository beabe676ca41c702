/*
 * Centered XPopup view that lists reward items, with a title and a double button that both depend
 * on isDouble. The static show builds it so that neither an outside tap nor back closes it. Each
 * of the two buttons dismisses it and then calls onDouble or onClose.
 */
package com.brivalio.v.show.plays.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brivalio.v.show.R
import com.garrilix.common.bean.redenvelope.GlobBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/** What opening (or doubling) an envelope gave; the first result offers the double reward. */
@SuppressLint("ViewConstructor")
class RedCouponResultDialog(
    activity: Activity,
    private val isDouble: Boolean,
    private val items: List<GlobBean.Item>?,
    private val onDouble: () -> Unit,
    private val onClose: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_red_coupon_result

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_coupon_title).text = if (isDouble) "翻倍奖励" else "恭喜获得"
        val rows = findViewById<LinearLayout>(R.id.ll_coupon_items)
        // A null items list leaves the row container empty.
        items?.forEach { item ->
            rows.addView(TextView(context).apply {
                // Name and num are joined by two spaces, so name X with num 3 gives "X  3".
                text = "${item.name}  ${item.num}"
                gravity = Gravity.CENTER
                textSize = 18f
                setTextColor(0xFF333333.toInt())
                // These padding values are raw pixels.
                setPadding(0, 8, 0, 8)
            })
        }
        val double = findViewById<View>(R.id.tv_coupon_double)
        // Hidden on a double result, so doubling is offered only from a first result.
        double.visibility = if (isDouble) View.GONE else View.VISIBLE
        double.setOnClickListener {
            dismiss()
            onDouble()
        }
        findViewById<View>(R.id.tv_coupon_close).setOnClickListener {
            dismiss()
            onClose()
        }
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, isDouble: Boolean, items: List<GlobBean.Item>?, onDouble: () -> Unit, onClose: () -> Unit) {
            // No popup is attached to an activity that is going away.
            if (activity.isFinishing || activity.isDestroyed) return
            // The popup is destroyed on dismiss, so each show builds a new view.
            XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(RedCouponResultDialog(activity, isDouble, items, onDouble, onClose)).show()
        }
    }
}
