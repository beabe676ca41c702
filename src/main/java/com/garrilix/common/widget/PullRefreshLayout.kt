package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import unnamed.RefreshLayout

/**
 * Pull-to-refresh container: dragging down while the content is at its top moves it down, and a
 * release past the threshold starts a refresh that lasts until [setRefreshing] false /
 * [finishRefresh].
 */
class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshLayout {

    interface OnRefreshListener {
        fun onRefresh()
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val threshold = 64 * resources.displayMetrics.density
    private var listener: ((RefreshLayout) -> Unit)? = null
    private var downY = 0f
    private var refreshing = false

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.listener = { listener.onRefresh() }
    }

    fun setOnRefreshListener(listener: (RefreshLayout) -> Unit) {
        this.listener = listener
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
        if (!refreshing) content()?.animate()?.translationY(0f)?.start()
    }

    override fun finishRefresh() = setRefreshing(false)

    private fun content() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> return !refreshing && ev.y - downY > touchSlop &&
                content()?.canScrollVertically(-1) == false
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = content()?.takeIf { !refreshing } ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> content.translationY = ((event.y - downY) / 2).coerceIn(0f, threshold * 1.5f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (content.translationY >= threshold) {
                    refreshing = true
                    content.animate().translationY(threshold / 2).start()
                    listener?.invoke(this)
                } else {
                    content.animate().translationY(0f).start()
                }
            }
        }
        return true
    }
}
