package com.cyvarel.live.roomsdk.room.biz.room.base

/**
 * Pairs one setData with one callback, whichever arrives first; each data set fires at most one
 * callback.
 */
object SwitchRoomHelper {
    private var setDataStatus = 0 // 0 没有设置数据 1 已经设置数据
    private var mCallback: (()-> Unit)? = null

    /**
     * 切换房间
     */
    fun switch() {
        setDataStatus = 0
        mCallback = null
    }

    /**
     * Runs once the room data fetched after a switch has been set: the joined room tells its
     * listeners it has been entered again, so they rebuild for the switched room. Nothing happens
     * when no room is joined.
     */
    fun realSwitchToJoin() {
        val roomInstance = RoomInit.roomInstance ?: return
        if (roomInstance.isJoin) {
            roomInstance.onRoomEnter(RoomData.getRoomIdV3())
        }
    }

    /**
     * 设置数据
     */
    fun setData(){
        val mCallbackTemp = mCallback
        if (mCallbackTemp != null) {
            mCallbackTemp.invoke()
            mCallback = null
        } else {
            setDataStatus = 1
        }

    }

    /**
     * 设置数据回调
     * @param callback ()-> Unit
     */
    fun addMsgCallback(callback: (()-> Unit)?) {
        // Data already set: clear the flag and run the callback at once.
        if (setDataStatus == 1) {
            setDataStatus = 0
            callback?.invoke()
        } else {
            mCallback = callback
        }
    }
}
