/*
 * Keeps homepage UI state in plain in-memory fields of a singleton, read and written through
 * getter/setter pairs with no synchronization or validation. The state is lost when the process
 * ends.
 */
package com.cyvarel.live.roomsdk.room.biz.home

object HomePageRecordHelper {

    internal var recordFollowHideBarHasBeenClicked = false

    /**
     * Starts at 5. The setter accepts any value, including zero or negative.
     */
    private var recordQuickEnterRoomSize = 5

    private var currentShowMainActivityTabPosition: Int = 0

    fun getRecordFollowHideBarHasBeenClicked(): Boolean {
        return recordFollowHideBarHasBeenClicked
    }

    fun setRecordFollowHideBarHasBeenClicked(clicked: Boolean) {
        this.recordFollowHideBarHasBeenClicked = clicked
    }

    fun getRecordQuickEnterRoomSize(): Int {
        return recordQuickEnterRoomSize
    }

    fun setRecordQuickEnterRoomSize(size: Int) {
        this.recordQuickEnterRoomSize = size
    }

    fun getCurrentShowMainActivityTabPosition(): Int {
        return currentShowMainActivityTabPosition
    }

    fun setCurrentShowMainActivityTabPosition(position: Int) {
        this.currentShowMainActivityTabPosition = position
    }
}
