/*
 * Handles push notifications of type 115 by reading an id and a date from the "src" object and
 * asking LogFileUploader to start a log upload tagged "server_request". One shared instance is
 * exposed through getInstance.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import com.cyvarel.live.base.infra.upload.LogFileUploader
import com.cyvarel.live.util.log.HyLog

import org.json.JSONObject

class LogReportHandler : NotifyHandler.ChatNotifyHandler {

    override fun isSupportType(type: Int): Boolean {
        return type == 115
    }

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        val json = result?.getJSONObject("src")
        val id = json?.getString("id")
        // With no "src" object, the current time in seconds is used. When "src" is present, it
        // must hold "date", because org.json getLong throws if the key is missing.
        val date = if (json == null) System.currentTimeMillis() / 1000 else json.getLong("date")
        HyLog.d("MsgHdlr.Notify", "log date [$date]")
        LogFileUploader.startUploadLog(id, date.toString(), "server_request")
    }

    companion object {

        fun getInstance(): LogReportHandler {
            return InstanceHolder.sInstance
        }
    }

    object InstanceHolder {
        val sInstance = LogReportHandler()
    }
}
