/*
 * Fills an idle-status KTV danmu view with a song's name and singer, both read as a KtvSong from
 * the base class's data source.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.supplier

import android.content.Context
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.room.R as RR
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base.AbsDanmuSupplier

class DriftKtvStatusIdleSupplier(context: Context) : AbsDanmuSupplier(context) {
    companion object {
        /**
         * Shared and mutable, so reassigning it changes the layout that getLayoutRes returns for
         * every instance.
         */
        @LayoutRes
        var layout: Int = RR.layout.xlvs_hy_view_ktv_status_idle_atmosphere_danmu
    }

    override fun getLayoutRes(): Int {
        return layout
    }

    override fun bind() {
        val tv_ktv_status_idle_song_name: TextView = findViewById(RR.id.tv_ktv_status_idle_song_name)
        val tv_ktv_status_idle_singer: TextView = findViewById(RR.id.tv_ktv_status_idle_singer)
        // With no data source or no song, the name text is set to null and a null singer is passed
        // into the format string.
        val songs = mDataSource?.get(KtvSong::class.java)
        tv_ktv_status_idle_song_name.text = songs?.name
        tv_ktv_status_idle_singer.text = context.getString(RR.string.xlvs_hy_ktv_status_idle_danmu_singer, songs?.singer)
    }
}
