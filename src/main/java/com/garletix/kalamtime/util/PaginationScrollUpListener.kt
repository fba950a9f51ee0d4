package com.garletix.kalamtime.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list toward its older items. Older items sit at the end of the adapter, which is the top
 * of a reversed (chat) list, so loadMoreItems runs when the last rows come into view while no load
 * is running and pages remain. It also tells the screen whether the newest row is out of view
 * (showDownArrow) and whether the list is being scrolled (showDateMsgItem).
 */
abstract class PaginationScrollUpListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Position 0 is the newest row, so any scroll away from it shows the arrow.
        showDownArrow(firstVisibleItem > 0)
        // onScrolled fires for every scroll step, so isLoading must turn true inside loadMoreItems
        // or loads repeat. An empty list never loads.
        if (!isLoading() && !isLastPage() && totalItemCount > 0 &&
            lastVisibleItem >= totalItemCount - VISIBLE_THRESHOLD
        ) {
            loadMoreItems()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        showDateMsgItem(newState != RecyclerView.SCROLL_STATE_IDLE)
    }

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()

    abstract fun showDateMsgItem(show: Boolean)

    abstract fun showDownArrow(show: Boolean)

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
