/*
 * Holds one shared, observable duration-gift status string; update writes it with setValue, so it
 * must be called on the main thread.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import androidx.lifecycle.MutableLiveData

object DurationGiftHelper {

    var durationGiftStatus: MutableLiveData<String> = MutableLiveData()

    fun update(status: String) {
        durationGiftStatus.value = status
    }
}
