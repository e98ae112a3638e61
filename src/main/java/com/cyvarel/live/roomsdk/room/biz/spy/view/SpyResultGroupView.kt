/*
 * Shows a spy-game result panel of up to eight player seat views in two rows, plus an identity
 * label above them. The seat views are created once at construction and kept in a list whose order
 * matches seat order. setMicJsonList then fills seats by index, hides unused ones and switches
 * between the one-row and two-row layouts. setIsSpy and setIsWin style the identity label, and
 * onTrickGiftInfoUpdate forwards gift info to every seat.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.mic.spy.SpyStatusMicView
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyResultGroupViewBinding

class SpyResultGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: XlvsHyViewLiveSpyResultGroupViewBinding
    /**
     * Indices 0-3 are the first row and 4-7 the second, so index i here always lines up with
     * micJsonList[i] in setMicJsonList.
     */
    val spyResultGamerViewList = ArrayList<BaseMicrophoneView>(8)

    init {
        // The two-argument inflate attaches the layout straight into this view, so no separate
        // addView is needed.
        binding = XlvsHyViewLiveSpyResultGroupViewBinding.inflate(LayoutInflater.from(context),this)
        setBackgroundColor(0x00000000)
        binding.also {
            // Seats 1-4 go on the first line, seats 5-8 on the second
            for (i in 1 until 5) {
                MicrophoneViewFactory.newSpyResultMicView(context).also { view ->
                    it.layoutSpyResultGamerLine1.addView(view as View)
                    spyResultGamerViewList.add(view)
                }
            }
            for (i in 5 until 9) {
                MicrophoneViewFactory.newSpyResultMicView(context).also { view ->
                    it.layoutSpyResultGamerLine2.addView(view as View)
                    spyResultGamerViewList.add(view)
                }
            }
        }
    }

    fun setIsSpy(isSpy: Boolean) {
        // The spy is shown the second word of the pair and everyone else the first.
        val gameWords = SpyStatusManager.getGameWords()
        binding.tvIdentity.text = if(isSpy) {
            "${context.getString(RoomResources.string.xlvs_hy_room_spy_identity_spy)}: ${gameWords.second}"
        } else {
            "${context.getString(RoomResources.string.xlvs_hy_room_spy_identity_normal)}: ${gameWords.first}"
        }
    }

    fun setIsWin(isWin: Boolean) {
        binding.tvIdentity.setBackgroundResource(
            if(isWin) {
                RoomResources.drawable.xlvs_hy_live_spy_result_victor_identity_bg
            } else {
                RoomResources.drawable.xlvs_hy_live_spy_result_loser_identity_bg
            }
        )
    }

    fun setMicJsonList(micJsonList: List<MicJson>) {
        // For example, 6 entries fill views 0-5 and set views 6 and 7 to GONE; entries past the
        // eighth are never shown.
        spyResultGamerViewList.forEachIndexed { index, playerMicView ->
            if(index >= micJsonList.size) {
                playerMicView.visibility = View.GONE
            } else {
                playerMicView.visibility = View.VISIBLE
                playerMicView.setData(micJsonList[index])
            }
        }
        binding.apply {
            layoutSpyResultGamerGroup.setBackgroundResource(
                if(micJsonList.size <= 4) {
                    RoomResources.drawable.xlvs_hy_live_spy_result_group_bg_1
                } else {
                    RoomResources.drawable.xlvs_hy_live_spy_result_group_bg
                }
            )
            layoutSpyResultGamerLine2.visibility = if(micJsonList.size <= 4) View.GONE else View.VISIBLE
        }
    }

    fun onTrickGiftInfoUpdate(roomTrickGiftList: List<RoomTrickGiftJson>?) {
        // Hidden seats get the update too, and a null list is passed on unchanged for each view to
        // handle.
        spyResultGamerViewList.forEach {
            it.showTrickGift(roomTrickGiftList)
        }
    }
}
