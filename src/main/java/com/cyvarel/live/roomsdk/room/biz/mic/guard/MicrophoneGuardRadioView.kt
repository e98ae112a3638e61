/*
 * A seat panel with one host seat and a single row of four equal-width seats. setMicData keeps the
 * room info so that updateMic can fill an empty host seat with the owner's data before passing
 * each seat update to the parent class. initGod builds the seat views. The host seat is the bound
 * view at position 1000. Seats 1 to 4 come from the factory, are stored in godViews under their
 * position, and are added to the row. The size helper runs in init, so microphoneWidth is set
 * before initGod reads it.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewSizeHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneGuardRadioBinding

class MicrophoneGuardRadioView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicrophoneParentView(context, attrs, defStyleAttr) {

  private var mRoomInfo: RoomJson? = null

  val binding = XlvsLayoutMicrophoneGuardRadioBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // compute must run before micWidth is read, otherwise microphoneWidth would take a size not
    // derived from this context.
    MicrophoneViewSizeHelper.compute(context)
    microphoneWidth = MicrophoneViewSizeHelper.micWidth
  }

  override fun getHost(): BaseMicrophoneView {
    return binding.microphoneHost
  }

  override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
    // Kept so that updateMic can read the room's mid, owner member and owner score board.
    mRoomInfo = roomInfo
    super.setMicData(micRoomInfo, roomInfo)
  }

  override fun updateMic(micJson: MicJson) {
    // Fill the empty host seat (pos 1000) with the room owner for viewers
    if (!AccountManager.getInstance().isSelf(mRoomInfo?.mid) && micJson.pos == 1000 && micJson.member == null) {
      micJson.member = mRoomInfo?.member
      micJson.on_call = 0
      micJson.new_score_board = mRoomInfo?.room_owner_info?.charm_score_board
    }
    //设置是否已离开房间的人
    micJson.is_leave_host = true
    super.updateMic(micJson)
  }

  override fun initGod() {
    binding.microphoneHost.apply {
      layoutParams.width = microphoneWidth
      // The host seat starts with on_call -1 and position 1000, then transformMicJson runs on that
      // data before setData.
      setData(MicJson(1000).apply { on_call = -1 }.apply {
        transformMicJson(this, 1000)
      })
    }
    godViews.clear()
    (1..4).forEach {
      godViews[it] = MicrophoneViewFactory.newGuardRadioNormalMicView(context).apply {
        setData(MicJson(it).apply {
          transformMicJson(this, it)
        })
      }.apply {
        // Zero width with weight 1 splits the row evenly, so each of the four seats takes a
        // quarter.
        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
          weight = 1f
        }
        binding.layoutMicLine1.addView(this)
      }
    }
  }

}
