package com.cyvarel.live.roomsdk.room.biz.ktv.event

//中断唱歌成功
class KtvAbortSingSuccessEvent
