/*
 * Fills the KTV singing-over danmu view with a song comment's text and loads its emoji image
 * through WfGlide, both read as a KtvSongComment from the base class's data source.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.supplier

import android.content.Context
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView

import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.ktv.KtvSongComment
import com.cyvarel.live.roomsdk.room.R as RR
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base.AbsDanmuSupplier

class DriftKtvStatusResultSupplier(context: Context) : AbsDanmuSupplier(context) {
    companion object {
        /**
         * Shared and mutable like the idle supplier's layout value, so changing it affects every
         * instance.
         */
        @LayoutRes
        var layout: Int = RR.layout.xlvs_hy_view_ktv_status_singing_over_atmosphere_danmu
    }

    override fun getLayoutRes(): Int {
        return layout
    }

    override fun bind() {
        val tv_ktv_status_idle_song_name: TextView = findViewById(RR.id.tv_ktv_status_idle_song_name)
        val ktvSongComment = mDataSource?.get(KtvSongComment::class.java)
        tv_ktv_status_idle_song_name.text = ktvSongComment?.text

        // When no comment is present the emoji URL is null, and it is still passed to WfGlide.load
        // as it is.
        val iv_ktv_over_atmosphere_emoji: AppCompatImageView = findViewById(RR.id.iv_ktv_over_atmosphere_emoji)
        WfGlide.load(iv_ktv_over_atmosphere_emoji, url = ktvSongComment?.emoji)
    }
}
