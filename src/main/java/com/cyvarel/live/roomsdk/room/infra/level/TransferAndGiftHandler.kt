/*
 * Shows notices for three incoming message types (20000, 20001, 20002) as dialogs, using a single
 * shared instance from getInstance. Messages arrive through onInterruptReceivedMessage, which
 * forwards supported types to dispatchNotify. When a suitable activity is in front, dispatchNotify
 * queues the popup through SdkPopupsActionPendingQueue. Otherwise the message is saved as a JSON
 * string in mMsgList until checkTransferMsgWhenResume replays it. dealTransferMsg routes types
 * 20000 and 20001 to a gift-image dialog and 20002 to a text-and-banner dialog.
 */
package com.cyvarel.live.roomsdk.room.infra.level

import android.app.Activity
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvarel.live.api.bridging.dialog.api.AppProxy
import com.cyvarel.live.base.biz.account.INotShowTransferDialog
import com.cyvarel.live.base.biz.home.sheet.GiftsAlertDialog
import com.cyvarel.live.base.biz.home.sheet.TextsAndBannerAlertDialog
import com.cyvarel.live.base.biz.utils.SdkPopupsActionPendingQueue
import com.cyvarel.live.base.infra.connection.ConnectionMessageInterrupter
import com.cyvarel.live.base.infra.internal.SdkRuntimeUtils
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.base.R as BaseResources
import com.cyvarel.live.roomsdk.bean.other.DialogBannerJson
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

/**
 * Callers reach the handler only through the getInstance singleton, so every path writes to the
 * same mMsgList.
 */
@Deprecated("已废弃")
class TransferAndGiftHandler : ConnectionMessageInterrupter, NotifyHandler.ChatNotifyHandler {
    override fun dispatchNotify(type: Int, rawMessage: JSONObject) {
        // Entry point for a supported message: it either shows the message now or saves it for a
        // later resume.
        HyLog.d(TAG, "receive msg: type:$type,msg:$rawMessage")
        val activity = ActivityInstanceUtils.getCurrentActivity()
        // A null or finishing activity, one marked INotShowTransferDialog, or one that
        // SdkRuntimeUtils.isNotHYSdkSelfActivity rejects cannot host the dialog, so the message is
        // kept in mMsgList instead of dropped.
        if (activity == null || activity.isFinishing
            || activity is INotShowTransferDialog
            || SdkRuntimeUtils.isNotHYSdkSelfActivity(activity)) {
            HyLog.d(TAG, "activityWeakReference is null, isfinishing:${(activity)?.isFinishing.toString()}")
            saveTransferMsg(type, rawMessage)
            return
        }
        // args carry the message type and payload; the dialog is always shown on the activity captured here
        SdkPopupsActionPendingQueue.enqueueOrPopup(activity, { _, args ->
            val msgType = args[0] as Int
            val data = args[1] as JSONObject
            dealTransferMsg(activity, msgType, data)
        }, type, rawMessage)
    }

    override fun isSupportType(type: Int): Boolean {
       // Only these three codes are handled here; onInterruptReceivedMessage relies on this check
       // to decide what it consumes.
       return MsgTypePwGiftOrder == type || MsgTypePwGiftActive == type || MsgTypePwAssetsTransfer == type
    }

    private fun saveTransferMsg(type: Int, msg: JSONObject) {
        // Wraps the message as {"type": type, "data": msg} so checkTransferMsgWhenResume can
        // recover both values from one string.
        val item = JSONObject()
        item.put("type",type)
        item.put("data",msg)
        mMsgList.add(item.toString())
    }

    fun dealTransferMsg(activity:Activity,type:Int,rawMessage:JSONObject) {
        // Types 20000 and 20001 share one gift dialog, and 20002 gets the banner dialog; any other
        // type does nothing.
        when (type) {
            MsgTypePwGiftOrder, MsgTypePwGiftActive -> {
                dispatchTransferGiftMsg(activity, type, rawMessage)
            }
            MsgTypePwAssetsTransfer -> {
                dispatchTransferAssetsMsg(activity, rawMessage)
            }
            else -> {
            }
        }
    }

    fun checkTransferMsgWhenResume() {
        // Returns at once when nothing is pending.
        if(mMsgList.size == 0) {
            return
        }
        val activity = ActivityInstanceUtils.getCurrentActivity()
        // Uses the same activity checks as dispatchNotify; if they fail, the pending messages stay
        // in mMsgList for the next call.
        if(activity == null || activity.isFinishing
            || activity is INotShowTransferDialog
            || SdkRuntimeUtils.isNotHYSdkSelfActivity(activity)) {
            HyLog.d(TAG, "checkTransferMsgWhenResume: activityWeakReference is null")
            return
        }

        // Replays the messages in arrival order and calls dealTransferMsg directly, without the
        // popup queue. For example, the stored string {"type":20002,"data":{...}} yields type
        // 20002 and opens the banner dialog.
        repeat(mMsgList.size) {
            val item = mMsgList[it]
            val json = JSONObject(item)
            val type = json.optInt("type")
            // Every entry comes from saveTransferMsg, which always writes a "data" object.
            val msg = json.optJSONObject("data")!!
            dealTransferMsg(activity, type, msg)
        }
        // Cleared only after all entries have been shown, so each saved message is replayed once.
        mMsgList.clear()
    }

    fun dispatchTransferGiftMsg(activity: Activity,type:Int,rawMessage: JSONObject) {
        HyLog.d(TAG, "handle dispatchTransferGiftMsg: type:$type,msg:$rawMessage")
        // A message without a "src" object shows nothing; a missing title or context becomes an
        // empty string through optString.
        val src = rawMessage.optJSONObject("src")?:return
        val gitList = arrayListOf<String>()
        val title = src.optString("title")
        val context = src.optString("context")
        val url = src.optJSONArray("gift_url")
        if(null != url) {
            // Each element of gift_url is converted to a string, and the dialog receives these
            // strings as its image list.
            for(index in 0 until url.length()) {
                val item = url.get(index)
                gitList.add(item.toString())
            }
        }
        UiHandler.postAction {
            // The dialog has only a cancel button and cannot be dismissed with back or by touching
            // outside, so the user must tap the acknowledge label.
            val builder = GiftsAlertDialog.Builder(activity, gitList)
                .setTitle(title)
                .setMessage(context)
                .setConfirmVisibility(View.GONE)
                .setCancelVisibility(View.VISIBLE)
                .setCancel(BaseResources.string.xlvs_hy_live_known, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)

            // On the main activity, the built dialog is passed to MainPageDialogManager with id 3
            // instead of being shown directly.
            if(AppProxy.getInstance().isMainActivity(activity)) {
                builder.getAlertDialog()?.let {
                    MainPageDialogManager.tryShowDialog(3, it, false)
                }
            } else {
                builder.show()
            }
        }
    }

    private fun dispatchTransferAssetsMsg(activity: Activity, msg: JSONObject) {
       HyLog.d(TAG, "handle dispatchTransferAssetsMsg:$msg")
        val src = msg.optJSONObject("src")?:return
        // The banner list stays empty when "src" has no "banner" array.
        var bannerList:ArrayList<DialogBannerJson> = arrayListOf()
        val title = src.optString("title")
        val context = src.optString("context")
        val url = src.optJSONArray("banner")
        if(null != url) {
            val typeToken = object : TypeToken<ArrayList<DialogBannerJson>>(){}.type
            // Gson converts the JSON array into DialogBannerJson objects by going through its
            // string form.
            bannerList = Gson().fromJson(url.toString(), typeToken)
        }
        UiHandler.postAction {
            val builder = TextsAndBannerAlertDialog.Builder(activity, bannerList)
                .setTitle(title)
                .setMessage(context)
                .setConfirmVisibility(View.GONE)
                .setCancelVisibility(View.VISIBLE)
                .setCancel(BaseResources.string.xlvs_hy_live_known, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
            // Same routing as the gift dialog, but the main page receives this dialog with id 4.
            if(AppProxy.getInstance().isMainActivity(activity)) {
                builder.alertDialog?.let {
                    MainPageDialogManager.tryShowDialog(4, it, false)
                }
            } else {
                builder.show()
            }
        }
    }

    override fun onInterruptReceivedMessage(type: Int, rawMessage: JSONObject): Boolean {
        // Returns true to consume a supported type after dispatching it; for any other type it
        // returns false and does nothing.
        if (isSupportType(type)) {
            dispatchNotify(type, rawMessage)
            return true
        }

        return false
    }

    /**
     * Holds messages that arrived while no suitable activity could show them, each stored as a
     * {"type","data"} JSON string.
     */
    var mMsgList = arrayListOf<String>()
    companion object {
        private const val TAG = "TransferAndGiftHandler"
        private const val MsgTypePwGiftOrder = 20000
        private const val MsgTypePwGiftActive = 20001
        private const val MsgTypePwAssetsTransfer = 20002

        fun getInstance(): TransferAndGiftHandler = InstanceHolder.sInstance

        // The holder object creates the single instance on first access to getInstance.
        object InstanceHolder {
            val sInstance = TransferAndGiftHandler()
        }
    }
}
