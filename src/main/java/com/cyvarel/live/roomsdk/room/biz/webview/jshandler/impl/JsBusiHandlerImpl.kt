/*
 * Answers named calls from a web page's JavaScript bridge inside the live-room app.
 * initSupportJsHandlers registers the accepted handler names, and handle sends each name with its
 * JSON string payload to an inline branch or a private helper. Many branches parse the payload
 * with org.json, look up the current foreground activity, and then open a sheet or dialog, post an
 * EventBus event or start an intent. Replies go back to the page as JSON strings passed to the
 * CallBackFunction, often later from a listener once the user acts. Several branches swallow parse
 * errors, so a malformed payload usually gets no reply.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.event.HalfWebSheetToggleBizEntryEvent
import com.cyvarel.live.base.biz.event.HalfWebSheetToggleMicEvent
import com.cyvarel.live.base.biz.gift.check.SendGiftCheckHelper
import com.cyvarel.live.base.biz.gift.util.LuckyGiftAnimOffStateSP
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyLimitRelationCardSheet
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.upload.LogFileUploader
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.base.social.ShareProvider
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.roomsdk.bean.gift.DeclarationInfo
import com.cyvarel.live.roomsdk.bean.gift.SendPrivilegeJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimitH5Preview
import com.cyvarel.live.roomsdk.bean.other.ChatListUpdateEvent
import com.cyvarel.live.roomsdk.chat.push.PushTraceManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.audio.RecordAudioSheet
import com.cyvarel.live.roomsdk.room.biz.auth.LoginThirdByFacebookEvent
import com.cyvarel.live.roomsdk.room.biz.declaration.SendDeclarationSheet
import com.cyvarel.live.roomsdk.room.biz.family.FamilyRoomHelper
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.SignUpDialog
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.mic.guard.MicGuardOpenedSheet
import com.cyvarel.live.roomsdk.room.biz.niudan.NiudanInviteActivity
import com.cyvarel.live.roomsdk.room.biz.recharge.FirstRechargeGiftPackSheet
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.JsUserOperationSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.RefreshRoomDurationBoxEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.SettledInPanel
import com.cyvarel.live.roomsdk.room.biz.view.gift.GiftSelectTargetHelper
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSSendPropJson
import com.cyvarel.live.roomsdk.room.biz.webview.data.JsAreaSelect
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base.BaseJsHandlerImpl
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.json.containsKey
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.size
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class JsBusiHandlerImpl : BaseJsHandlerImpl() {
    /**
     * Every name added here has a matching branch in handle. A name that is listed but has no
     * branch would fall through the when and do nothing.
     */
    override fun initSupportJsHandlers(supportList: ArrayList<String>) {
        supportList.add("openSigninDialog")
        supportList.add("sendMallProps")
        supportList.add("notifyBusiness")
        supportList.add("inviteUsers")
        supportList.add("openAreaSelect")
        supportList.add("toggleSwitch")
        supportList.add("getSwitch")
        supportList.add("registerSoftInputAction")
        supportList.add("openGuard")
        supportList.add("wfra")
        supportList.add("openPrivateRoomSettledInDialog")
        supportList.add("previewRelation")
        supportList.add("wfulwul")
        supportList.add("gotoContact")
        supportList.add("wfal")
        supportList.add("openFirstRecharge")
        supportList.add("openNewbiePack")
        supportList.add("openNewbiePackV2")
        supportList.add("getCountDown")
        supportList.add("continueLoginThird")
        supportList.add("share")
        supportList.add("sendDanmaku")
        supportList.add("popupDiamondExchange")
        supportList.add("getMicList")
        supportList.add("toggleMicPanel")
        supportList.add("toggleBizEntry")
    }

    /**
     * Dispatches on the handler name. An unknown or null name matches no branch, so nothing
     * happens and the callback is never invoked. Only some branches reply through function. Those
     * that open UI usually reply from a listener after the user acts, and fire-and-forget branches
     * such as gotoContact or toggleBizEntry never reply.
     */
    override fun handle(context: Context, jsHandlerName: String?, data: String?, function: CallBackFunction?) {
        when (jsHandlerName) {
            "openFirstRecharge" -> {
                try {
                    // A null payload yields a null from, which is passed to the sheet unchanged.
                    // The sheet opens only when a current activity exists and the first-recharge
                    // coordinator is not blocking the legacy popup.
                    val jsonObject = data?.let { JSONObject(it) }
                    val from = jsonObject?.optString("from")
                    val activity = ActivityInstanceUtils.getCurrentActivity()
                    if (activity != null && !FirstRechargeRewardCoordinator.shouldBlockLegacyFirstRechargeAutoPopup()) {
                        FirstRechargeGiftPackSheet(activity, from).showOption()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "sendMallProps" -> {
                sendMallProp(context, data, function)
            }

            "toggleBizEntry" -> {
                toggleBizEntry(data?.toJSONObject())
            }

            "inviteUsers" -> {
                inviteUsers(context, data, function)
            }

            "gotoContact" -> {
                try {
                    val jsonObject = data?.let { JSONObject(it) }
                    // type stays 0 when no payload is sent, and optInt also returns 0 for a
                    // missing or non-numeric key, so the address book opens with type 0 and source
                    // h5 by default.
                    var type = 0
                    if (jsonObject != null) {
                        type = jsonObject.optInt("type")
                    }
                    SchemeUtilsProxy.getInstance().openAddressBookActivity(context, "h5", type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "registerSoftInputAction" -> {
                // The reply's top is the stored soft keyboard height. A stored value of 0 means no
                // height has been saved yet, so a 300dp fallback converted to pixels is used
                // instead.
                var height = AppInstances.getCommonPreference().getInt("key_soft_height", 0)
                if (height == 0) {
                    height = UIUtil.dpToPx(300f)
                }
                try {
                    val json = JSONObject()
                    // visibilityState is always reported as visible; this branch does not check
                    // whether a keyboard is actually shown.
                    json.put("visibilityState", "visible")
                    val rect = JSONObject()
                    rect.put("left", 0)
                    rect.put("top", height)
                    rect.put("right", 0)
                    rect.put("bottom", 0)

                    json.put("rect", rect)
                    // left, right and bottom are always 0, so only top carries the height. The
                    // empty catch means a JSON failure sends no reply.
                    function?.onCallBack(json.toString())
                } catch (e: java.lang.Exception) {

                }
            }

            "previewRelation" -> {
                try {
                    ActivityInstanceUtils.getCurrentActivity()?.run {
                        // Gson maps the whole payload onto IntimacyLimitH5Preview. A malformed
                        // payload throws inside the try, so the sheet is not shown. Nothing
                        // happens at all without a current activity.
                        val preview = Gson().fromJson(data, IntimacyLimitH5Preview::class.java)
                        IntimacyLimitRelationCardSheet(this, null, preview).showOption()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            "toggleMicPanel" -> {
                toggleMicSwitch(data?.toJSONObject())
            }
            "openPrivateRoomSettledInDialog" -> {
                // Ignores the payload and sends no reply.
                ActivityInstanceUtils.getCurrentActivity()?.let { SettledInPanel(it).showOption() }
            }

            "openAreaSelect" -> {
                openAreaSelect(context, data, function)
            }

            "wfal" -> {
                // The push client id is unbound before the activity check. This happens even when
                // no activity is current, in which case the account logout below is skipped.
                PushTraceManager.unbindClientId(PushTraceManager.getClientId());
                ActivityInstanceUtils.getCurrentActivity()?.let { activity ->
                    AccountManager.getInstance().logout(activity, object : IAccountManager.AccountCallback {
                        override fun onSuccess(msg: String?) {
                            // On success, the no-argument logout is also called and login is
                            // started on the same activity. LogoutEvent is then broadcast and a
                            // logout/unbind_email event is reported before the activity finishes.
                            AccountManager.getInstance().logout()
                            AccountManager.getInstance().login(activity)
                            EventBus.getDefault().post(LogoutEvent())
                            reportEvent(activity, "logout", "unbind_email")
                            activity?.finish()
                        }

                        // onError is empty, so a failed logout leaves the user on the current
                        // screen, and the page never gets a reply.
                        override fun onError(msg: String?) {
                        }
                    })
                }
            }

            "wfra" -> {
                recordAudio(data, function)
            }

            "share" -> {
                shareText(data?.toJSONObject())
            }

            "continueLoginThird" -> {
                val obj = data?.toJSONObject()
                // Only the type value facebook, compared case-insensitively after lowercase,
                // triggers anything; any other type is logged and ignored. mid is read only for
                // the log line.
                val type = obj?.obtainString("type")
                HyLog.d("JsHandlerManager", "CONTINUE_LOGIN_THIRD:type[$type],mid[${obj?.obtainString("mid")}]")
                when (type?.lowercase()) {
                    "facebook" -> {
                        EventBus.getDefault().post(LoginThirdByFacebookEvent())
                    }
                }
            }
            "openSigninDialog" -> {
                openSignUpDialog(context, data, function)
            }
            "popupDiamondExchange" -> {
                val json = data?.toJSONObject()
                // tickets is null when there is no payload. setDiaomdExchange passes 0 to the
                // dialog in that case.
                val tickets = json?.obtainLong("tickets")
                setDiaomdExchange(function, tickets)
            }
            "openNewbiePackV2" -> {
                // A null payload is ignored. from is passed to VipManager, and whatever value its
                // callback receives is forwarded to the page as is_checkin. That reply is sent
                // only when and if VipManager invokes the lambda, not when this branch returns.
                if (data != null) {
                    try {
                        val json = data.toJSONObject()
                        if (json != null) {
                            val from = json.optString("from")
                            VipManager.showVipSignInByDelay(from) {
                                val jsonResult = JSONObject()
                                jsonResult.put("is_checkin", it)
                                function?.onCallBack(jsonResult.toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        HyLog.e("JsHandlerManager", "parse OPEN_NEWBIE_PACK_V2 error, cuz [${e.message}]", true)
                    }
                }
            }
            "notifyBusiness" -> {
                notifyBusiness(context, data, function)
            }

            "getSwitch" -> {
                getSwitch(data, function)
            }

            "toggleSwitch" -> {
                toggleSwitch(context, data, function)
            }
            "sendDanmaku" -> {
                sendDanmaku(function)
            }
            "wfulwul" -> {
                data?.let {
                    // The payload is parsed outside any try, so invalid JSON throws out of handle.
                    // feedbackid and event_ts are passed as strings to the log upload, under the
                    // fixed tag uploadLogWithUnLogin.
                    val jsonObject = JSONObject(data)
                    val feedBackId = jsonObject.obtainString("feedbackid")
                    val logDate = jsonObject.obtainString("event_ts")
                    LogFileUploader.startUploadLog(feedBackId, logDate, "uploadLogWithUnLogin")
                }
            }
            "getCountDown" -> {
                try {
                    // Only type 1 is answered, with the newbie pack countdown from
                    // GiftPackManager. A missing payload, a missing type or any other type sends
                    // no reply.
                    if ((data?.let { JSONObject(it) }?.optInt("type") ?: 0) == 1) {
                        val res = JSONObject()
                        res.put("countdown", GiftPackManager.getNewBieCdTime())
                        function?.onCallBack(res.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "openGuard" -> {
                // Without an anchor member on the anchor mic, a toast is shown and the whole
                // handle call returns. The member itself is not used further; it only gates the
                // branch.
                val anchorMember = RoomData.getRoomDetailJson()?.mic_room_info?.anchor_mic?.member ?: run {
                    ToastUtil.showShort(RoomResources.string.xlvs_hint_anchor_nobody)
                    return
                }
                // The branch also stops silently when no activity is current or the payload is
                // null.
                val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
                data?.let { data ->
                    val jsonObject = JSONObject(data)
                    // guard_type becomes the highlight passed to the sheet, and is an empty string
                    // when missing.
                    val highlight = jsonObject.optString("guard_type")
                    // The guard query runs in a coroutine from getLifecycleCoroutineScope, and
                    // nothing is launched if that scope is null. The query uses the host member id
                    // and the room id from RoomData.
                    getLifecycleCoroutineScope()?.launch {
                        ApiServiceUtil.gLiveRoomApi.guardStatus(null, RoomData.getHostMemberJson()?.id, RoomData.getRoomIdV3())
                            .getResult().onSuccess {
                                // Each guard type returned by guardStatus is marked with 1, so the
                                // map acts as a set of types. A repeated type just overwrites the
                                // same entry, and a null list gives an empty map.
                                val map = hashMapOf<String, Int>()
                                it?.list?.forEach { item ->
                                    map[item.type] = 1
                                }
                                val guardFragment = MicGuardOpenedSheet(activity, highlight, map)
                                guardFragment.showOption()
                            }.onError {
                                // A failed query shows its error as a toast and does not open the
                                // sheet.
                                ToastUtil.showShort(it)
                            }
                    }
                }
            }

            "openNewbiePack" -> {
                try {
                    val jsonObject = data?.let { JSONObject(it) }
                    // countdown defaults to 0 when there is no payload, and optLong also gives 0
                    // for a missing key. from stays null without a payload.
                    val countdown = jsonObject?.optLong("countdown") ?: 0L
                    val from = jsonObject?.optString("from")
                    GiftPackManager.showNewbieSheet(from, countdown)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "getMicList" -> {
                getMicList(function)
            }
        }
    }

    /**
     * type and status fall back to 0 when there is no payload. activity_id is forwarded only when
     * it is a JSON number, so a string id such as "12" becomes null.
     */
    private fun toggleBizEntry(json: JSONObject?) {
        val type = json?.obtainInt("type") ?: 0
        val status = json?.obtainInt("status") ?: 0
        val from = json?.obtainString("from")
        val activityType = json?.opt("activity_id").let { if (it is Number) it else null }
        EventBus.getDefault().post(HalfWebSheetToggleBizEntryEvent(type, status, from, activityType))
    }
    private fun toggleMicSwitch(json: JSONObject?) {
        val from = json?.obtainString("from")
        // selectAll defaults to true and status to 1 when there is no payload or no value is read.
        // The event carries these values to whatever subscribes to HalfWebSheetToggleMicEvent.
        val selectAll = json?.obtainBoolean("selectAll", defaultValue = true) ?: true
        val status = json?.obtainInt("status")

        EventBus.getDefault().post(HalfWebSheetToggleMicEvent(from, selectAll, status ?: 1))
    }
    /**
     * Builds a snapshot reply. to_mids lists the ids of the members currently selected in
     * GiftSelectTargetHelper, and auction_id comes from AuctionHelper. to_mids_mic_pos maps those
     * ids to the entries RoomData.getMicMap returns, and from_mid_mic_pos is
     * RoomData.getMicIndex(). An empty selection yields an empty array, and a null map yields an
     * empty object.
     */
    private fun getMicList(function: CallBackFunction?) {
        val json = JSONObject()
        val mids = JSONArray()
        GiftSelectTargetHelper.selectedMemberList.forEach {
            mids.put(it.id)
        }
        json.put("to_mids", mids)
        json.put("auction_id", AuctionHelper.getAuctionId())
        val midMap = JSONObject()
        RoomData.getMicMap(mids)?.forEach {
            midMap.put(it.key, it.value)
        }
        json.put("to_mids_mic_pos", midMap)
        json.put("from_mid_mic_pos", RoomData.getMicIndex())
        function?.onCallBack(json.toString())
    }
    private fun setDiaomdExchange(function: CallBackFunction?, tickets: Long?) {
        // Returns early without a reply when no activity is current.
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        // The reply echoes the requested tickets as diamonds, together with the status and balance
        // reported by the dialog; reason is always empty. When tickets was null, JSONObject.put
        // removes the diamonds key, so it is absent from the reply.
        SendGiftCheckHelper.showDiamondExchangeDialog(activity, tickets ?: 0L) { status, _, balance ->
            val result = JSONObject()
            result.put("status", status)
            result.put("reason", "")
            result.put("diamonds", tickets)
            result.put("balance", balance)
            function?.onCallBack(result.toString())
        }
    }
    private fun sendDanmaku(function: CallBackFunction?) {
        // Returns without a reply when no activity is current.
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        SendDeclarationSheet(activity, object: SendDeclarationSheet.OnSendDeclarationListener {
            override fun onSendDeclaration(status: Int, data: DeclarationInfo?) {
                // Only status 1 produces a reply. The declaration is serialized by Gson and then
                // re-parsed, so it is nested as a JSON object rather than a string. Every status
                // is logged.
                if (status == 1) {
                    val result = org.json.JSONObject()
                    result.put("status", status)
                    val json = Gson().toJson(data)
                    result.put("data", org.json.JSONObject(json))
                    function?.onCallBack(result.toString())
                }
                HyLog.d("JsHandlerManager", "onSendDeclaration: status[$status], data[$data]")
            }
        }).show()
    }

    private fun shareText(json: JSONObject?) {
        ActivityInstanceUtils.getCurrentActivity()?.let { activity ->
            val type = json?.obtainInt("type")
            val url = json?.obtainString("url")
            val title = json?.obtainString("title")
            val thumbnail = json?.obtainString("thumbnail")
            val content = json?.obtainString("content")
            val extData = json?.obtainString("ext_data")

            try {
                // Type 1 sends title, content and url as one newline-separated plain-text intent
                // through a chooser. Type 2 downloads the thumbnail and shares it as an image. Any
                // other type shares nothing.
                when (type) {
                    1 -> {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, "$title\n$content\n$url")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                        intent.type = "text/plain"
                        activity.startActivity(Intent.createChooser(intent, "$title\n$content"))
                    }
                    2 -> {
                        ActivityInstanceUtils.getCurrentActivity()?.let {
                            downLoadImgAndShare(it, thumbnail, title, content)
                        }
                    }
                }
                // The share click is reported for every type, including ones that shared nothing,
                // tagged with the host id. Any exception from the intents or the report is
                // swallowed.
                val eventMap = HashMap<String, Any?>()
                eventMap["host_id"] = RoomData.getHostMemberJson()?.id
                reportEvent(activity, "live_click", "share", eventMap)
            } catch (e: Exception) {
                //ignore
            }
        }
    }
    /**
     * A loading indicator is shown before the download and dismissed on both completion and error.
     * The title and content only reach the chooser title; the shared stream carries just the
     * image.
     */
    private fun downLoadImgAndShare(activity: Activity, thumbnail: String?, title: String?, content: String?) {
        val fileName: String? = null
        Loading.showLoading(activity)
        WeDownloadUtil.startDownload(activity, thumbnail, callback = object :
            WeDownloadUtil.OnCompleteCallback {
            override fun onComplete(path: String) {
                Loading.dismiss(activity)
                activity.runOnUiThread {
                    // A path that does not exist on disk shares nothing, with no toast or reply.
                    if (path != null && FileUtil.exists(path)) {
                        val file = File(path)
                        // The file is wrapped in a content uri under the app's package name plus
                        // .fileprovider authority, so another app can read it without direct file
                        // access.
                        val uriForFile = ShareProvider.getUriForFile(
                            activity,
                            activity.packageName + ".fileprovider", file
                        )
                        HyLog.d("JsHandlerManager", "WeDownloadUtil path:$path uri:$uriForFile")
                        shareImage(uriForFile!!, activity, title, content)
                    }
                }
            }

            override fun onError(reason: String?) {
                Loading.dismiss(activity)
                val r = reason
                HyLog.d("JsHandlerManager", "WeDownloadUtil onError reason:$r")
                // A failed download shows the reason as a toast and shares nothing.
                ToastUtil.showShort(reason)
            }

        })
    }
    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content uri. It is added after
     * flags is assigned, so NEW_TASK is kept. The chooser title joins title and content on two
     * lines.
     */
    fun shareImage(uri: Uri, activity: Activity, title: String?, content: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "$title\n$content"))
    }

    private fun recordAudio(data: String?, function: CallBackFunction?) {
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        // The limit defaults to 60000 and is used when the payload is empty or lacks max_duration.
        // A present value is taken as is, so a non-numeric one becomes 0.
        var maxDuration = 60000
        if (data?.isNotEmpty() == true) {
            val jsonObject = JSONObject(data)
            if (jsonObject.containsKey("max_duration")) {
                maxDuration = jsonObject.optInt("max_duration")
            }
        }

        RecordAudioSheet(activity).apply {
            setMaxDuration(maxDuration)
            registerCallback(object : RecordAudioSheet.RecordAudioSheetCallback {
                override fun callback(result: String?) {
                    // The recorder's result string is forwarded to the page unchanged, each time
                    // the sheet invokes the callback.
                    function?.onCallBack(result)
                }
            })
        }.showOption()
    }

    private fun openAreaSelect(context: Context, data: String?, function: CallBackFunction?) {
        // The activity check comes first, so without a current activity the payload is not even
        // parsed. JsonUtil maps the payload onto JsAreaSelect.
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        val jsAreaSelect = JsonUtil.parseObject(data, JsAreaSelect::class.java)
        handlerOpenAreaSheet(activity, jsAreaSelect, function)
    }
    private fun handlerOpenAreaSheet(activity: Activity, jsAreaSelect: JsAreaSelect? = null, function: CallBackFunction?) {
        // A non-empty areaList from the page is shown directly. Otherwise the list is fetched from
        // getAreaListForRecharge.
        val areaList = jsAreaSelect?.areaList
        val size = areaList?.size ?: 0
        if (size > 0) {
            showAreaSheet(activity, areaList, function)
        } else {
            // The fetch needs a BaseActivity for its lifecycle coroutine scope, so any other
            // activity gets no sheet and no reply.
            if (activity !is BaseActivity) {
                return
            }
            activity.lifecycle.coroutineScope.launch {
                ApiServiceUtil.gLiveApi.getAreaListForRecharge().getResult().onSuccess {
                    showAreaSheet(activity, it, function)
                }.onError {
                    // A failed fetch is only logged, so the page gets no sheet and no reply.
                    HyLog.d("JsHandlerManager", "getAreaListForRecharge() error:${it.message}", true)
                }
            }
        }
    }

    private fun showAreaSheet(activity: Activity, data: List<RegionJson>? = null, function: CallBackFunction?) {
        RegionPickerSheet(activity, object : RegionPickerSheet.OnItemPickerSelectedListener {
            // Each selection replies with the region's icon, name, code and phone_len, read
            // straight from the chosen RegionJson.
            override fun onSelect(json: RegionJson) {
                HyLog.d("JsHandlerManager", "region json $json")
                val result = JSONObject()
                result.put("icon", json.icon)
                result.put("name", json.name)
                result.put("code", json.code)
                result.put("phone_len", json.phone_len)
                function?.onCallBack(result.toString())
            }

        }, true, areaList = data).showOption()
    }

    private fun openSignUpDialog(context: Context, data: String?, function: CallBackFunction?) {
        // from falls back to web when the payload is missing, is invalid JSON, or lacks the key.
        var from = "web"
        try {
            val jsonObject = JSONObject(data)
            from = jsonObject.optString("from", "web")
        } catch (ignore: Exception) {
        }
        // context must be an Activity for this cast to succeed.
        val signUpDialog = SignUpDialog(context as Activity, from)
        signUpDialog.setOnDismissListener(object : SignUpDialog.OnSignUpDialogDismissListener {
            // The status the dialog reports on dismiss is sent back as status. Any way of closing
            // the dialog that triggers this listener produces a reply.
            override fun onDismiss(status: Int) {
                val order = JSONObject()
                order.put("status", status)
                function?.onCallBack(order.toString())
            }
        })
        signUpDialog.showOption()
    }

    private fun sendMallProp(context: Context, data: String?, function: CallBackFunction?) {
        try {
            val json: JSSendPropJson = JsonUtil.parseObject(data, JSSendPropJson::class.java)
            // goods_id 0 means no prop was given, so the member chooser is not opened.
            if (json.goods_id != 0) {
                // The payload fields are copied in the order SendPrivilegeJson's constructor
                // expects.
                val sendPropsData = SendPrivilegeJson(
                    json.count, json.dis_count_id,
                    json.goods_id, json.goods_name, json.goods_icon,
                    json.price, json.days, json.quantifier, json.quantity, json.is_ring
                )
                // The member chooser opens with from web and activity type 3. No reply is sent,
                // and any exception, including a parse failure, is swallowed.
                MemberChooseBuilder()
                    .setTitle(context.getString(RoomResources.string.xlvs_hy_send_props_title))
                    .setFrom("web").setActivityType(3)
                    .setSendPropsData(sendPropsData).build(context)
            }
        } catch (e: Exception) {
        }
    }

    private fun notifyBusiness(context: Context, data: String?, function: CallBackFunction?) {
        try {
            val jsonObject = JSONObject(data)
            // type selects the action: 1 refreshes the room duration box, 2 reports a user
            // operation, 3 refreshes the chat list, 4 shows a family red envelope, and 5 refreshes
            // the room heart detail. Any other type is ignored, and no branch replies.
            val type = jsonObject.optInt("type")
            val dataJson = jsonObject.optJSONObject("data")
            if (type == 1) {
                EventBus.getDefault().post(RefreshRoomDurationBoxEvent())
            } else if (type == 2) {
                val uid = dataJson.optLong("uid", 0)
                val role = dataJson.optInt("type", 0)
                // For type 2, both uid and the nested type, read as role, must be positive. For
                // example, uid 1001 with type 2 posts the event, while uid 0 posts nothing.
                if (role > 0 && uid > 0L) {
                    EventBus.getDefault().post(JsUserOperationSuccessEvent(role, uid))
                }
            } else if (type == 3) {
                EventBus.getDefault().post(ChatListUpdateEvent())
            } else if (type == 4) {
                // For type 4, optLong gives 0 for a missing family_id, and that 0 is still passed
                // on. Only a missing data object skips the call.
                val familyId = dataJson?.optLong("family_id")
                familyId?.let {
                    FamilyRoomHelper.showRedEnvelopeByWeb(context, it)
                }
            } else if (type == 5) {
                RoomHeartManager.getInstance().refreshDetail(false)
            }
        } catch (e: Exception) {
        }
    }

    private fun toggleSwitch(context: Context, data: String?, function: CallBackFunction?) {
        try {
            val jsonObject = JSONObject(data)
            val type = jsonObject.optString("type")
            // Only luckyBagAnimation is handled, and any other type gets no reply.
            if (type == "luckyBagAnimation") {
                val result = jsonObject.optBoolean("val")
                // The page's val means the animation is on, so it is stored inverted as the off
                // state. For example, val true stores false.
                LuckyGiftAnimOffStateSP.saveLuckyGiftBigAnimOffState(!result)
                val order = JSONObject()
                // Replies status 1 once the state is saved.
                order.put("status", 1)
                function?.onCallBack(order.toString())
            }
        } catch (e: Exception) {
        }
    }

    private fun getSwitch(data: String?, function: CallBackFunction?) {
        try {
            val jsonObject = JSONObject(data)
            val typesJsonArray = jsonObject.optJSONArray("types")
            val result = JSONObject()
            val jsonArray = JSONArray()
            // A missing types array gives zero iterations, and the reply is then an empty result
            // array.
            for (i in 0 until (typesJsonArray?.size() ?: 0)) {
                val type = typesJsonArray?.get(i)
                // Each luckyBagAnimation entry reports status 1, with val as the inverse of the
                // stored off state. Unknown types are dropped, and a repeated luckyBagAnimation
                // produces repeated entries.
                if (type == "luckyBagAnimation") {
                    val jsonObject = JSONObject()
                    jsonObject.put("type", "luckyBagAnimation")
                    jsonObject.put("status", 1)
                    jsonObject.put("val", !LuckyGiftAnimOffStateSP.luckyGiftBigAnimOffState)
                    jsonArray.put(jsonObject)
                }
            }
            result.put("result", jsonArray)

            function?.onCallBack(result.toString())
        } catch (e: Exception) {
        }
    }


    private fun inviteUsers(context: Context, data: String?, function: CallBackFunction?) {
        // No try/catch here: data and a non-empty ext_data string must be valid JSON objects; an
        // empty ext_data does nothing.
        val jsonObject = JSONObject(data)
        val extData = jsonObject.optString("ext_data")
        if (extData.isEmpty()) return
        val json = JSONObject(extData)
        // ext_data of type family opens a member chooser limited to one pick, with global search
        // and without jumping to a user's details on click.
        if (json.optString("type") == "family") {
            MemberChooseBuilder()
                .setTitle(context.getString(RoomResources.string.xlvs_hy_room_invite_niudan_select_friend))
                .setMaxNum(1).setActivityType(4)
                .setSupportGlobalSearch(true).setSupportUserInfoClickJumpDetail(false)
                .build(context)
        } else {
            // Any other type passes the raw ext_data string to NiudanInviteActivity unchanged.
            // Neither path sends a reply.
            NiudanInviteActivity.start(context, extData)
        }
    }
}
