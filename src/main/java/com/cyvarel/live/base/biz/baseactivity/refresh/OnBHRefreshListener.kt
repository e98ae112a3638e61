/*
 * Callbacks for pull-to-refresh and load-more from BaseSmartRefreshLoadLayout.
 */
package com.cyvarel.live.base.biz.baseactivity.refresh

interface OnBHRefreshListener {
    fun onRefresh()
    fun onLoadMore()
}
