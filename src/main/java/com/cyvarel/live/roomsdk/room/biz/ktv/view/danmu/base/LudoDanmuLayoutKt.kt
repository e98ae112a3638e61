package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base
