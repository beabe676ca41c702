package unnamed

import android.view.View

fun View.setHeight(px: Int) = ViewUtil.setViewHeight(this, px)

fun View.setPaddingTop(px: Int) = ViewUtil.setPaddingTop(this, px)

/** Click listener that drops repeats within ClickGuard's interval. */
fun View.debounceClick(action: () -> Unit) = setOnClickListener { if (ClickGuard.isValidClick()) action() }

val Int.dp: Int
    get() = DensityUtil.dp2px(this)
