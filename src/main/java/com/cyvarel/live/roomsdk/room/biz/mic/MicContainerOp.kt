package com.cyvarel.live.roomsdk.room.biz.mic

import com.cyvarel.live.base.biz.event.UIBeautySayHelloEvent
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.PkInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.mic.game.MicGameOp

/**
 * Callbacks for the mic area of a room. Members with a body default to doing nothing, so
 * implementers override only what they use.
 */
interface MicContainerOp {

    val gameOp: MicGameOp

    fun initMicLocation()

    fun onOneCallAnim(data: String)

    fun onFollowUpMic(data: String)

    fun updateMic(micJson: MicJson)

    fun updatePk(pk_info: PkInfoJson)

    fun onCrossRoomPkResult(result: Int)

    fun updateHat(hats: HatJson)

    fun voiceChange(micJson: MicJson)

    /**
     * roomInfo may be omitted; it defaults to null.
     */
    fun setMicData(micRoomInfo: RoomMic, roomInfo: RoomJson? = null)

    fun showMicFansCallGuide(type: Int)

    fun onCurrentUsersAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo)

    fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: MutableMap<Long, HyAudioVolumeInfo>)

    fun dealGiftSendMsg(giftMsgJson: GiftMsgJson)

    fun updateAddTimeView()

    fun onEmoji(data: String)

    fun onTouzi(data: String)

    fun onBullet(msgJson: MsgJson)

    fun showMicGuide(pos: Int, mid: Long, title: String)

    fun onAuctionAnim(data: String)

    /**
     * Receives any message by numeric type and raw data; ignored unless overridden.
     */
    fun onMsg(type: Int, data: String) {

    }

    fun showHelloMsg(event: UIBeautySayHelloEvent)

    /**
     * Optional; defaults to doing nothing.
     */
    fun onHostStatusChange(isHost: Boolean) {}

    fun onPause() {}

    fun onResume() {}

    fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson)

    fun onTrickGiftInfoUpdate(roomTrickGiftList: List<RoomTrickGiftJson>)

    fun updateBlindDate(blindDateDetail: BlindDateDetailJson)

    fun onStealScoreInfoUpdate(roomTrickJson: RoomTrickJson)

    fun updateSpy(spyDetail: SpyDetailJson)
}
