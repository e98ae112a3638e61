/*
 * Renders one entry of the KTV selected-song queue and lets the member who queued it, or the host,
 * delete it or move it up. bind fills in the song text and avatar, marks row 0 as the song now
 * being sung, and decides which operation buttons to show. Delete calls ktvApi.songDelete. For the
 * host, "top" calls songUpToTop directly; for others it first opens SongTopGiftSheet, whose
 * confirm button makes the same call. Both requests run in the context's lifecycle coroutine
 * scope, and on success they post KtvPlayListUpdateEvent instead of changing the holder's own
 * data.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.adapter.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvPlayListUpdateEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvUpToTopSuccessShowGiftEffectEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.sheet.SongTopGiftSheet
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemViewKtvSelectedSongsBinding
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class KtvSelectedSongsHolder(itemView: View) : BaseViewHolder<KtvSong>(itemView) {

    private val binding = XlvsHyItemViewKtvSelectedSongsBinding.bind(itemView)

    /**
     * Built lazily on the first delete or top click, so holders that are only bound never create a
     * KtvApi.
     */
    private val ktvApi by lazyFast { KtvApi() }

    @SuppressLint("SetTextI18n")
    override fun bind(item: KtvSong?, position: Int) {
        val memberId = item?.member?.id
        // The singer is appended only when it is non-empty, e.g. name "Moon", singer "Lee" gives
        // "Moon - Lee", while an empty or null singer gives just "Moon".
        val songInfo = "${item?.name}${if (item?.singer != null && item.singer.length > 0) {" - ${item.singer}"} else ""}"
        binding.tvSongName.text = songInfo
        binding.tvUserName.text = item?.member?.name

        binding.wivCover.builder.setImageUrl(item?.member?.avatar_urls?.lowResolution).build()

        // Row 0 is shown as the song currently being sung; every other row shows its queue number.
        // Because holders are recycled, each branch resets every visibility, color and background
        // that the other branch sets.
        if (position == 0) {
            binding.tvSongName.setTextColor(itemView.context.resources.getColor(RoomResources.color.xlvs_auxiliary_link))

            binding.lottieAnimView.setAnimationAssetName("anim/live/xlvs_hy_room_in.json")
            // A repeat count of -1 makes the Lottie animation loop until the view stops it.
            binding.lottieAnimView.setRepeatCount(-1)
            binding.lottieAnimView.playAnimation()
            binding.tvSongStatus.text = itemView.context.getString(RoomResources.string.xlvs_hy_sing_ing)
            binding.tvPosition.visibility = View.GONE
            binding.lottieAnimView.visibility = View.VISIBLE
            binding.tvSongStatus.visibility = View.VISIBLE
            binding.root.background = binding.root.context.resources.getDrawable(RoomResources.drawable.xlvs_hy_bg_item_singing)
        } else {
            // The number is 1-based, so position 1 shows "2".
            binding.tvPosition.text = "${position+1}"
            binding.tvSongName.setTextColor(itemView.context.resources.getColor(android.R.color.white))

            binding.tvPosition.visibility = View.VISIBLE
            binding.lottieAnimView.visibility = View.GONE
            binding.tvSongStatus.visibility = View.GONE
            binding.root.background = null
        }

        // Operations appear only on rows after the current song, and only for the member who
        // queued that song or for the host. Row 1 hides the top button because that song is
        // already next.
        if ((AccountManager.getInstance().isSelf(memberId) || RoomData.isHostV2()) && position > 0) {
            binding.llOp.visibility = View.VISIBLE
            if(position == 1) binding.ivTop.visibility = View.GONE
            else binding.ivTop.visibility = View.VISIBLE
        } else {
            binding.llOp.visibility = View.GONE
        }

        // 删除
        binding.ivDelete.setOnClickListener {
            onSongDelete(item)
        }

        // 置顶
        binding.ivTop.setOnClickListener {
            // The host moves songs up for free. Other users pay with a gift to the host, so both
            // the host member JSON and the template gift info must be present; if either is
            // missing, a toast is shown and the click ends.
            if (RoomData.isHostV2()) {
                onSongTop(item)
            } else {
                val hostJson = RoomData.getHostMemberJson() ?: run {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_up_to_top_failed_no_host)
                    return@setOnClickListener
                }
                // 赠送礼物置顶
                val giftInfo = KtvData.getTemplateJson()?.gift_info ?: run {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_up_to_top_failed)
                    return@setOnClickListener
                }
                (itemView.context as? Activity)?.let {
                    SongTopGiftSheet(it).apply {
                        setOnConfirmClick {
                            onSongTop(item)
                        }
                        setData(hostJson, giftInfo)
                    }.run {
                        showOption()
                    }
                }
            }
        }
    }

    private fun onSongTop(item: KtvSong?) {
        // A missing or non-positive song_code sends no request. The `!!` below relies on this
        // check, because a positive code implies that item is non-null.
        val songCode = item?.song_code ?: 0L
        if (songCode > 0) {
            // If the context provides no lifecycle scope, the request is skipped without notice.
            itemView.context.getLifecycleCoroutineScope()?.launch {
                ktvApi.songUpToTop(item?.member?.id, RoomData.getRoomIdV3(), item!!.song_code)
                    .getResult()
                    .onSuccess {
                        // A null success result is ignored.
                        if (it == null) return@onSuccess
                        val status = it.status
                        // Status 1 means success: the list is refreshed and the returned gift_info
                        // is posted for the gift effect. Status 2 means low balance and opens
                        // recharge with recharge_num. Status 3 means the gift is no longer
                        // current, and 4 means sending the gift failed. Any other status does
                        // nothing.
                        if (status == 1) {
                            HyLog.d("KTV", "置顶成功，$it")
                            ToastUtil.showShort(itemView.context.getString(RoomResources.string.xlvs_hy_up_to_top_success))
                            EventBus.getDefault().post(KtvPlayListUpdateEvent())
                            EventBus.getDefault().post(KtvUpToTopSuccessShowGiftEffectEvent(it.gift_info))
                        } else if (status == 2) {
                            // 余额不足
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_Insufficient_balance)
                            OpenWalletUtils.openRechargeOrWallet(getContext(), "other", it.recharge_num)
                        } else if (status == 3) {
                            // 非当前赠送礼物
                            ToastUtil.showLong(RoomResources.string.xlvs_hy_gifts_current_gift_unavailable)
                        } else if (status == 4) {
                            // 送礼失败
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_faild_send_backpack)
                        }
                    }.onError {
                        // The error value is shown directly as the toast text.
                        ToastUtil.showShort(it)
                    }
            }
        }
    }

    private fun onSongDelete(item: KtvSong?) {
        val songCode = item?.song_code ?: 0L
        if (songCode > 0) {
            itemView.context.getLifecycleCoroutineScope()?.launch {
                ktvApi.songDelete(item?.member?.id, RoomData.getRoomIdV3(), item!!.song_code)
                    .getResult()
                    .onSuccess {
                        // The queue is not edited here; listeners of this event reload the list.
                        EventBus.getDefault().post(KtvPlayListUpdateEvent())
                        ToastUtil.showShort(itemView.context.getString(RoomResources.string.xlvs_hy_song_delete_success))
                    }.onError {
                        ToastUtil.showShort(it)
                    }
            }
        }
    }

    companion object {
        /**
         * The view is inflated with attachToRoot set to false because the RecyclerView attaches
         * the holder's view itself.
         */
        fun create(parent: ViewGroup?): KtvSelectedSongsHolder {
            return KtvSelectedSongsHolder(LayoutInflater.from(parent?.context)
                .inflate(RoomResources.layout.xlvs_hy_item_view_ktv_selected_songs, parent, false))
        }
    }
}
