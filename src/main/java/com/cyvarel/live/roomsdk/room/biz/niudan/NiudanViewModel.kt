/*
 * Gives UI code a NiudanService from HttpEngine, a LiveData slot for a win message, and an entry
 * product list request.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.room.MsgJson

import org.json.JSONObject

class NiudanViewModel: ViewModel() {

    private val niudanService by lazyFast {
        HttpEngine.createAPI(NiudanService::class.java)
    }

    val niudanWinMsg = MutableLiveData<MsgJson>()

    /**
     * Sends an empty JSON body and waits on the response through getResult.
     */
    suspend fun loadNiudanEntryProductList() {
        niudanService.loadNiudanEntryProductList(JSONObject()).getResult()
    }
}
