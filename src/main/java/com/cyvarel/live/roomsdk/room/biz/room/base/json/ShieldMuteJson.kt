package com.cyvarel.live.roomsdk.room.biz.room.base.json

class ShieldMuteJson {
    //0 等待连接，少于2人
    //1 等待连接，仅主播进房未推流
    //2 等待连接 ，主持推流中（原始音效和混音音效都相同）
    //3 推流异常（原始音效和混音音效都静音）
    var audioMixingState: Int? = null
    /**
     * Null means the field was absent, unlike isHasRecordVolume, which defaults to false.
     */
    var isMute: Boolean? = null
        //主持麦克风是否静音
    var isHasRecordVolume: Boolean = false
}
