/*
 * Gathers what a room's mic area is told: seat, PK, hat and voice updates, speaking volumes, gift,
 * emoji, bullet and auction effects, guides and greetings, and the trick, blind date and spy
 * state. The two-argument setMicData is the one to implement; the one-argument form forwards to it
 * with no room. Lifecycle, host and raw message hooks carry empty bodies, so a seat layout that
 * ignores them needs no code for them.
 */
package com.cyvarel.live.roomsdk.room.biz.mic;

import com.cyvarel.live.base.biz.event.UIBeautySayHelloEvent;
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson;
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson;
import com.cyvarel.live.roomsdk.bean.room.HatJson;
import com.cyvarel.live.roomsdk.bean.room.MicJson;
import com.cyvarel.live.roomsdk.bean.room.MsgJson;
import com.cyvarel.live.roomsdk.bean.room.PkInfoJson;
import com.cyvarel.live.roomsdk.bean.room.RoomJson;
import com.cyvarel.live.roomsdk.bean.room.RoomMic;
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson;
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson;
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson;
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo;
import com.cyvarel.live.roomsdk.room.biz.mic.game.MicGameOp;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for the mic area of a room. Members with a body default to doing nothing, so
 * implementers override only what they use.
 */
public interface MicContainerOp {

    MicGameOp getGameOp();

    void initMicLocation();

    void onOneCallAnim(String data);

    void onFollowUpMic(String data);

    void updateMic(MicJson micJson);

    void updatePk(PkInfoJson pk_info);

    void onCrossRoomPkResult(int result);

    void updateHat(HatJson hats);

    void voiceChange(MicJson micJson);

    /**
     * roomInfo may be null.
     */
    void setMicData(RoomMic micRoomInfo, RoomJson roomInfo);

    /** Same as setMicData(micRoomInfo, null). */
    default void setMicData(RoomMic micRoomInfo) {
        // Passes null, so every implementation of the two-argument form must accept a missing
        // room.
        setMicData(micRoomInfo, null);
    }

    void showMicFansCallGuide(int type);

    /**
     * The local user's volume arrives alone here, while the other users' volumes come together in
     * one map through the next method.
     */
    void onCurrentUsersAudioVolumeChanged(HyAudioVolumeInfo audioVolumeInfo);

    void onOtherUsersAudioVolumeChanged(Map<Long, HyAudioVolumeInfo> audioVolumeInfoMap);

    void dealGiftSendMsg(GiftMsgJson giftMsgJson);

    void updateAddTimeView();

    void onEmoji(String data);

    void onTouzi(String data);

    void onBullet(MsgJson msgJson);

    void showMicGuide(int pos, long mid, String title);

    void onAuctionAnim(String data);

    /**
     * Receives any message by numeric type and raw data; ignored unless overridden.
     */
    default void onMsg(int type, String data) {

    }

    void showHelloMsg(UIBeautySayHelloEvent event);

    /**
     * Optional; defaults to doing nothing.
     */
    default void onHostStatusChange(boolean isHost) {}

    /**
     * An implementer that runs animations or timers can pause and resume them from these hooks.
     */
    default void onPause() {}

    default void onResume() {}

    void onRoomTrickInfoUpdate(RoomTrickJson roomTrickJson);

    void onTrickGiftInfoUpdate(List<RoomTrickGiftJson> roomTrickGiftList);

    void updateBlindDate(BlindDateDetailJson blindDateDetail);

    void onStealScoreInfoUpdate(RoomTrickJson roomTrickJson);

    void updateSpy(SpyDetailJson spyDetail);
}
