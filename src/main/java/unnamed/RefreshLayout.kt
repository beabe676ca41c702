package unnamed

/** A pull-to-refresh container, handed to its refresh listener. */
interface RefreshLayout {
    fun finishRefresh()
}
