/*
 * Shows the KTV result item for a message whose ext is a KtvStatusDetailJson: the singer, the
 * song, and the score with its level. The share button is visible only when the current account is
 * the singer. mData carries the last bound data from bind to the click handler. A tap adds a
 * hidden KtvScoreShareView over the current activity's content, starts its render, shows a toast,
 * and calls shareToPostCreate 2000 ms later.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusDetailJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.album.HostAlbumMsgEntryAdapter
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvReportHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvScoreShareView
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveBulletItemKtvResultBinding
import com.xl.basic.coreutils.concurrent.XLThreadPool

class KtvResultHolder(view: View) : BasePublicScreenViewHolder(view) {

    val binding: XlvsViewLiveBulletItemKtvResultBinding
    val adapter = HostAlbumMsgEntryAdapter()
    /**
     * Null until a message with KTV ext is bound; a tap while it is null only sends the report.
     */
    private var mData: KtvStatusDetailJson? = null

    init {
        binding = XlvsViewLiveBulletItemKtvResultBinding.bind(view)
        binding.btnJump.setOnClickListener {
            // The report is sent before the data and activity checks, so it goes out even when
            // nothing is shared.
            KtvReportHelper.doReportShareSongResult(itemView.context)
            val data = mData ?: return@setOnClickListener
            val currentActivity = ActivityInstanceUtils.getCurrentActivity() ?: return@setOnClickListener

            val container = currentActivity.window.findViewById<View>(android.R.id.content) as ViewGroup
            val shareView = KtvScoreShareView(getContext())
            // Unlike GONE, INVISIBLE keeps the view in layout, so it still gets a size while the
            // user cannot see it.
            shareView.visibility = View.INVISIBLE
            shareView.startRender(data)
            container.addView(shareView)
            ToastUtil.showShort(getContext().getString(RoomResources.string.xlvs_generating_picture))
            // Give the hidden share view time to render before sharing it
            XLThreadPool.executeOnUiThreadDelayed(
                {
                    shareView.shareToPostCreate()
                },
                2000
            )
        }
    }

    override fun bind(msgJson: MsgJson) {
        // A message without KTV ext returns here, leaving the texts and mData from the previous
        // bind.
        val data = msgJson.ext as? KtvStatusDetailJson ?: return
        mData = data
        binding.apply {
            tvMainSinger.text = data.singer?.name
            tvMainSingerRightDesc.text = getContext().getString(RoomResources.string.xlvs_hy_ktv_single_mode_finish)
            tvSongName.text = data.song_info?.name
            // When score_info is missing, the text is formatted with a score of 0 and an empty
            // level.
            tvScoreInfo.text = getContext().getString(
                RoomResources.string.xlvs_hy_ktv_bullet_score_info,
                data.score_info?.score ?: 0,
                data.score_info?.level ?: ""
            )
            if (AccountManager.getInstance().isSelf(data.singer?.id)) {
                btnJump.visibility = View.VISIBLE
            } else {
                btnJump.visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): KtvResultHolder {
            return KtvResultHolder(
                LayoutInflater.from(parent.context)
                    .inflate(RoomResources.layout.xlvs_view_live_bullet_item_ktv_result, parent, false)
            )
        }
    }
}
