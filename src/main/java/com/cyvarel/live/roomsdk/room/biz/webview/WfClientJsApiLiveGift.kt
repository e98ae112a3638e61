/*
 * Bridges JavaScript calls from a bridged web view into the live room's gift features: reading the
 * room ID, fetching the gift list to open a gift sheet, and previewing gift, prop and animation
 * effects. Each JavaScript entry point first checks that the bridge is not destroyed, then usually
 * answers through the supplied JS callback, with a JSON object carrying "code" and "reason" for
 * rejected input. Gift-list requests go through an Rx requester observed on the main thread; the
 * loading indicator shown before the request is dismissed on failure, and on success either
 * directly or once the sheet first renders. Game prop previews (type 610) are posted to the web
 * view's thread and guarded by an epoch counter, so invalidateGamePropPreview makes any pending or
 * running preview stale.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.config.checkSupportProp
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.jsb.annotation.JsApiAlias
import com.cyvarel.live.base.jsb.core.universal.JsCallbackFunction
import com.cyvarel.live.base.wb.github.lzyzsd.jsbridge.BridgeWebView
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.PagTextBean
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.OpenGiftSheetIntentEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.ShowGiftSheetEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.PreviewGiftSheet
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.PreviewPropSheet
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSSendGift
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.GamePropPreviewSheet
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.json.JsonUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * wf_client增加-送礼
 */
class WfClientJsApiLiveGift(webView: WeakReference<BridgeWebView>?) : WfClientJsApiBase(webView) {

    /** Invalidation token for pending game prop previews. */
    @Volatile
    private var previewEpoch = 0L

    /**
     * The one game prop preview sheet currently running; previewGameProp cancels and replaces it,
     * and invalidateGamePropPreview clears it.
     */
    private var gamePropPreview: GamePropPreviewSheet? = null

    /**
     * Bumping the epoch makes every runnable already posted by previewProp skip its work, and
     * makes the stillCurrent check of a running sheet return false, because both compare against
     * the epoch captured at request time.
     */
    fun invalidateGamePropPreview() {
        previewEpoch++
        gamePropPreview?.cancel(false)
        gamePropPreview = null
    }

    /**
     * 获取主播房间ID
     */
    @JavascriptInterface
    @JsApiAlias("getRoomId")
    fun getRoomId(args: Any?, jsCallback: JsCallbackFunction) {
        if (isDestroyed()) return

        // The response carries only the current room ID under "room_id".
        val ret = JSONObject()
        ret.put("room_id", RoomData.getRoomIdV3())
        jsCallback.onCallback(ret.toString())
    }

    /**
     * 显示礼物配置
     */
    @JavascriptInterface
    @JsApiAlias("sendGift")
    fun sendGift(args: JSONObject?, jsCallback: JsCallbackFunction) {
        if (isDestroyed() || args == null) return
        val jsSendGift = JsonUtil.parseObject(args.toString(), JSSendGift::class.java)
        // A request without a room ID returns without calling the JS callback.
        if (jsSendGift.roomId == 0L) return

        Loading.showLoading(context)
        // A mid of 0 means "the host": it is replaced by the host member's id, or stays 0 when
        // there is no host member; any nonzero mid is used as given.
        val mid = if (jsSendGift.mid == 0L) RoomData.getHostMemberJson()?.id ?: 0L else jsSendGift.mid
        val requester = ApiServiceUtil.gGiftApi.giftList(mid, jsSendGift.roomId)
        requester.mainThread().subscribe({
            AccountManager.getInstance().getCurrentUserId()
            Loading.dismiss(context)
            // Legacy path: the sheet is opened with the request's selectIndex and segmentIndex
            // rather than gift and tab IDs.
            showGiftSheetOldParams(it, jsSendGift, jsCallback)
        }, {
            Loading.dismiss(context)
            ToastUtil.showShort(it)
        })
    }

    /**
     * 送礼接口，支持礼物ID及Tab type
     */
    @JavascriptInterface
    @JsApiAlias("sendLiveGift")
    fun sendLiveGift(args: JSONObject?, jsCallback: JsCallbackFunction) {
        if (isDestroyed() || args == null) return
        val jsSendGift = JsonUtil.parseObject(args.toString(), JSSendGift::class.java)
        // Delegates to the companion version, which also falls back to the current room's ID when
        // the request has none.
        sendLiveGift(context, jsSendGift, jsCallback)
    }

    /**
     * 播放礼物全屏特效
     */
    @JavascriptInterface
    @JsApiAlias("playFullScreenAnimation")
    fun playFullScreenAnimation(args: JSONObject?) {
        if (isDestroyed() || args == null) return
        // "id" is read with getInt, so it must be present and numeric in the arguments.
        val giftId = args.getInt("id")
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        // Gifts that checkSupport does not recognise produce no sheet and no response.
        val giftInfo = checkSupport(giftId.toLong())
        if (giftInfo != null) {
            PreviewGiftSheet(activity).show(giftInfo)
        }
    }

    /**
     * 播放道具全屏特效
     */

    @JavascriptInterface
    @JsApiAlias("previewProp")
    fun previewProp(args: JSONObject?, jsCallback: JsCallbackFunction) {
        if (isDestroyed() || args == null) return

        val type = args.getInt("type")
        val id = args.getInt("id")

        // type=610: use the dedicated GamePropPreviewSheet
        if (type == TYPE_GAME_PROP_PREVIEW) {
            // gameId is null both when the key is absent and when it holds JSON null.
            val gameId: String? = if (!args.isNull("gameId")) {
                args.optString("gameId", "")
            } else null

            // Must capture the epoch on the JS thread while the request is still current.
            val previewEpoch = previewEpoch
            // The check repeats inside the posted block because invalidateGamePropPreview or
            // destruction can happen before it runs; for example, with epoch 3 captured and an
            // invalidation raising it to 4, the preview is skipped.
            webView?.get()?.post {
                if (previewEpoch == this.previewEpoch && !isDestroyed()) {
                    previewGameProp(id, gameId, previewEpoch, jsCallback)
                }
            }
            return
        }

        // Other types: PreviewPropSheet flow
        if (!checkSupportProp(type)) {
            val result = JSONObject()
            result.put("code", -2)
            result.put("reason", "NO_SUPPORT_TYPE")
            jsCallback.onCallback(result.toString())
            return
        }
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        PreviewPropSheet(activity).show(type, id, jsCallback)
    }

    /**
     * Runs on the web view's thread, after the epoch check in previewProp has passed.
     */
    private fun previewGameProp(id: Int, gameId: String?, previewEpoch: Long, jsCallback: JsCallbackFunction) {
        // Any earlier preview is cancelled before validation, so even a rejected request ends the
        // previous one.
        gamePropPreview?.cancel(true)
        gamePropPreview = null

        val activity = ActivityUtil.covertContext2Activity(context)
        if (id <= 0 || activity == null || activity.isFinishing || activity.isDestroyed) {
            // An invalid id takes priority: id 0 gives INVALID_PARAMS even with no activity, while
            // id 5 with a finishing activity gives HOST_UNAVAILABLE.
            val reason = if (id <= 0) "INVALID_PARAMS" else "HOST_UNAVAILABLE"
            jsCallback.onCallback(
                JSONObject()
                    .put("code", -1)
                    .put("reason", reason)
                    .toString()
            )
            return
        }

        // The sheet re-evaluates this lambda, which turns false once the epoch moves on or the web
        // view is no longer attached to a window.
        val stillCurrent = { previewEpoch == this.previewEpoch && webView?.get()?.isAttachedToWindow == true }
        val sheet = GamePropPreviewSheet(activity, id.toLong(), gameId, jsCallback, stillCurrent)
        sheet.start()
        // Stored only after start, so a later request or invalidation can cancel it.
        gamePropPreview = sheet
    }

    companion object {
        private const val TYPE_GAME_PROP_PREVIEW = 610

        /**
         * 开始送礼
         */
        fun sendLiveGift(context: Context?, jsSendGift: JSSendGift, jsCallback: JsCallbackFunction? = null) {
            // A room ID of zero or less is replaced by the current room's; if that is still not
            // positive, nothing is shown and no callback fires.
            if (jsSendGift.roomId <= 0L) {
                jsSendGift.roomId = RoomData.getRoomIdV3()
            }
            if (jsSendGift.roomId <= 0L) return
            Loading.showLoading(context)
            val mid = if (jsSendGift.mid == 0L) RoomData.getHostMemberJson()?.id ?: 0L else jsSendGift.mid
            val requester = ApiServiceUtil.gGiftApi.giftList(mid, jsSendGift.roomId)
            // Loading is not dismissed here; showLiveGiftSheet ties the dismissal to the sheet's
            // first render.
            requester.mainThread().subscribe({
                showLiveGiftSheet(context, it, jsSendGift, jsCallback)
            }, {
                Loading.dismiss(context)
                ToastUtil.showShort(it)
            })
        }

        private fun showLiveGiftSheet(context: Context?, giftUserJson: GiftUserJson, jsSendGift: JSSendGift, jsCallback: JsCallbackFunction?) {
            val activity = ActivityUtil.covertContext2Activity(context) ?: return
            // Unlike the legacy path, this one announces the intent to open, closes all
            // half-height web sheets, and announces the show, each tagged with the request's from
            // value.
            EventBus.getDefault().post(OpenGiftSheetIntentEvent(jsSendGift.from))
            HalfWebSheet.closeAll()
            val giftSheet = GiftSheet(activity)
            // Shared global gift configuration is overwritten with the freshly fetched gift tabs
            // every time a sheet opens.
            LiveConfig.giftConfig = giftUserJson.gifts
            GiftBizHelper.addSpecialPacksToGiftSheet(giftUserJson.lucky_bag)
            // The gift to preselect is computed from the fetched tabs together with the request's
            // giftId, tabId and giftType.
            val giftId = GiftTypeSelectionResolver.resolveGiftId(
                giftTabs = giftUserJson.gifts,
                giftId = jsSendGift.giftId,
                tabId = jsSendGift.tabId,
                giftType = jsSendGift.giftType,
            )
            giftSheet.onFirstRenderReady = { Loading.dismiss(context) }
            EventBus.getDefault().post(ShowGiftSheetEvent(jsSendGift.from))
            giftSheet.show(
                liveUserJson = giftUserJson,
                roomId = jsSendGift.roomId,
                selectGiftId = giftId,
                selectTabId = jsSendGift.tabId,
                toGiftMid = jsSendGift.mid,
                fromWhere = jsSendGift.from ?: "web",
                receiveGiftMem = null,
            )
            // Every successful send reports status 1 to the JS caller, which is optional here.
            giftSheet.onSendGiftSuccess = object : OnSendGiftSuccess {
                override fun onSendSuccess(giftId: Long, cnt: Int, content: String, toMembers: ArrayList<MemberJson>?) {
                    val ret = JSONObject()
                    ret.put("status", 1)
                    jsCallback?.onCallback(ret.toString())
                }
            }
            // Records the sheet being shown for analytics, tagged with the request's origin.
            val params = hashMapOf<String, String?>()
            params["from"] = jsSendGift.from

            // context is non-null here, because the Activity lookup above already returned on null.
            context!!.liveEvent("live_show", "present", params)
        }
    }

    /**
     * 查询用户是否在当前房间（当前为空实现）
     */
    @JavascriptInterface
    @JsApiAlias("isUserInRoom")
    fun isUserInRoom(args: JSONObject?, jsCallback: JsCallbackFunction) {
    }

    /**
     * 显示礼物配置
     */
    private fun showGiftSheetOldParams(
        giftUserJson: GiftUserJson,
        jsSendGift: JSSendGift,
        jsCallback: JsCallbackFunction
    ) {
        // Without an Activity the sheet is not shown.
        val activity = ActivityUtil.covertContext2Activity(context)
        if (null == activity) return
        val giftSheet = GiftSheet(activity)
        LiveConfig.giftConfig = giftUserJson.gifts
        GiftBizHelper.addSpecialPacksToGiftSheet(giftUserJson.lucky_bag)

        // Hides the loading indicator once the sheet has first rendered.
        giftSheet.onFirstRenderReady = {
            Loading.dismiss(context)
        }
        giftSheet.show(
            liveUserJson = giftUserJson,
            roomId = jsSendGift.roomId,
            selectGiftId = jsSendGift.selectIndex,
            selectTabId = jsSendGift.segmentIndex,
            toGiftMid = jsSendGift.mid,
            fromWhere = jsSendGift.from ?: "web",
            receiveGiftMem = null,
        )
        // Each successful send answers the JS caller with status 1.
        giftSheet.onSendGiftSuccess = object : OnSendGiftSuccess {
            override fun onSendSuccess(giftId: Long, cnt: Int, content: String, toMembers: ArrayList<MemberJson>?) {
                val ret = JSONObject()
                ret.put("status", 1)
                jsCallback.onCallback(ret.toString())
            }
        }

        val params = hashMapOf<String, String?>()
        params["from"] = jsSendGift.from

        // context is non-null here, because the Activity lookup above already returned on null.
        context!!.liveEvent("live_show", "present", params)
    }

    @JavascriptInterface
    @JsApiAlias("playAnimation")
    fun playAnimation(args: JSONObject?, jsCallback: JsCallbackFunction) {
        if (isDestroyed() || args == null) return
        // Defaults mean a missing type (0) or missing url ("") fails the check below.
        val type = args.optInt("type", 0)
        val url = args.optString("url", "")

        if (type <= 0 || TextUtils.isEmpty(url)) {
            val result = JSONObject()
            result.put("code", -1)
            result.put("reason", "INVALID_PARAMS")
            jsCallback.onCallback(result.toString())
            return
        }

        // Optional text and image overrides for the animation, parsed from ext_info.
        val extInfo = parsePagExtInfo(args)
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        val previewPropSheet = PreviewPropSheet(activity)
        previewPropSheet.show(type, url, extInfo, jsCallback)
    }

    /**
     * ext_info may arrive as a nested object or as a JSON string; an unparsable string yields
     * null, and then the default PagExtInfo.
     */
    private fun parsePagExtInfo(args: JSONObject): PagExtInfo {
        val extInfoJson = try {
            val extInfoObj = args.optJSONObject("ext_info")
            if (extInfoObj != null) {
                extInfoObj
            } else {
                val extInfoStr = args.optString("ext_info", "")
                if (extInfoStr.isNotEmpty()) JSONObject(extInfoStr) else null
            }
        } catch (_: Exception) {
            null
        }

        // Without a pag_info object the defaults are returned.
        val pagInfo = extInfoJson?.optJSONObject("pag_info") ?: return PagExtInfo()

        // Parse texts
        val textsArray = pagInfo.optJSONArray("texts")
        val textList = mutableListOf<PagTextBean>()
        if (textsArray != null) {
            for (i in 0 until textsArray.length()) {
                val textObj = textsArray.optJSONObject(i) ?: continue
                val text = textObj.optString("text", "")
                // max_length is null when the key is absent, so "no limit given" stays distinct
                // from an explicit 0.
                val maxLength = if (textObj.has("max_length")) textObj.optInt("max_length", 0) else null
                textList.add(PagTextBean(text = text, max_length = maxLength))
            }
        }

        // Parse images
        val imgsArray = pagInfo.optJSONArray("imgs")
        val imageList = mutableListOf<PagImageBean>()
        if (imgsArray != null) {
            for (i in 0 until imgsArray.length()) {
                // Blank entries are dropped, so ["a", ""] yields one image.
                val img = imgsArray.optString(i, "")
                if (img.isNotEmpty()) {
                    imageList.add(PagImageBean(url = img))
                }
            }
        }

        // Empty lists become null, so no texts or images is sent as absent rather than empty.
        return PagExtInfo(
            text = textList.takeIf { it.isNotEmpty() },
            img = imageList.takeIf { it.isNotEmpty() }
        )
    }

}
