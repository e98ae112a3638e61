/*
 * Shows a one-based "current/total" page label when the album pager selects a page, and ignores
 * scroll progress and scroll state changes.
 */
package com.cyvarel.live.app.biz.me

import android.widget.TextView

import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener

/**
 * 相册翻页时更新页码指示。
 */
internal class AlbumIndexListener(
    private val totalCount: Int,
    private val tvAlbumIndex: TextView?,
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // With one photo or none the label is left as it was; for example, position 2 of 5 shows
        // "3/5".
        if (totalCount > 1) {
            tvAlbumIndex?.text = "${position + 1}/$totalCount"
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
