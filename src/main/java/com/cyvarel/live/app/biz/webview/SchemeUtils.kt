/*
 * Routes in-app scheme URLs to screens, dialogs and room actions, and reports whether each URL was
 * handled. openActivityBySchemeUrl is the single entry point. URLs whose scheme starts with http
 * go to WebRouter, "hiya" and "router" URLs are dispatched on their host, and any other scheme
 * returns false. Room-only hosts either run at once against a live room on top of the stack, or
 * wait for one through performWhenRoomReady. That method queues the action in
 * BaseLiveRoomActivity.roomReadyCallbacks and removes it again after DELAYED_CALLBACK_TIMEOUT. The
 * relationship, report and game-tab routes use private helpers that check their query parameters
 * first and log a warning when they reject a URL.
 */
package com.cyvarel.live.app.biz.webview

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.net.Uri
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.me.AccountSafeSettingActivity
import com.cyvarel.live.app.biz.me.IntimacyActivity
import com.cyvarel.live.app.biz.me.SettingsActivity
import com.cyvarel.live.app.biz.post.PostCreateActivity
import com.cyvarel.live.app.biz.post.PostDetailsActivity
import com.cyvarel.live.app.biz.search.SearchRecentChatActivity
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.app.infra.utils.OpenPerfectUserUtils
import com.cyvarel.live.base.biz.event.RoomOpenFeaturePanelEvent
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillConfig
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.chat.ui.chat.NotifyActivity
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderGender
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderLandingActivity
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.ProfileSkillPresenter
import com.cyvarel.live.roomsdk.room.biz.family.FamilyRoomHelper
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameListLauncher
import com.cyvarel.live.roomsdk.room.biz.gift.guide.parent.GiftWallGuideParentActivity
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.SignUpDialog
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.relationship.AllRelationshipsActivity
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipsActivity
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.create.LiveCreateActivityOpenHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.RoomSettingOpenAlbumEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowMiniCardEvent
import com.cyvarel.live.roomsdk.room.biz.task.TaskCtaActionDispatcher
import com.cyvarel.live.roomsdk.room.biz.webview.GameTabLauncher
import com.cyvarel.live.roomsdk.room.biz.webview.GameTabOpenResolver
import com.cyvarel.live.roomsdk.room.biz.webview.SchemeURIWrapper
import com.cyvarel.live.roomsdk.room.biz.webview.WebActivity
import com.cyvarel.live.roomsdk.room.biz.webview.WfClientJsApiLiveGift
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSSendGift
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.roomsdk.room.infra.web.WebRouter
import com.cyvarel.live.roomsdk.room.sdk.internal.scheme.BaseSchemeUtils
import com.cyvarel.live.util.log.HyLog
import kotlin.math.max
import org.greenrobot.eventbus.EventBus

object SchemeUtils : BaseSchemeUtils() {

    const val TAG = "SchemeUtils"
    /**
     * Key looked up in SchemeOpenUrlExtras.extMap to get the push id passed to the first-recharge
     * popup; this value never comes from the URI itself.
     */
    private const val KEY_PUSH_ID = "push_id"
    /**
     * Accepted values of the page query parameter in handleOpenRelationships; any other page value
     * is logged and rejected.
     */
    private const val RELATIONSHIP_PAGE_ALL = "all"
    private const val RELATIONSHIP_PAGE_OURS = "ours"
    
    // Delayed callback timeout: 5 seconds
    private const val DELAYED_CALLBACK_TIMEOUT = 5000L

    /**
     * Convenience variant that passes an empty from and no extras, and discards the Boolean
     * result.
     */
    fun openActivityByUrl(context: Context, url: String?) {
        openActivityBySchemeUrl(context, url)
    }

    /**
     * Returns true when the URL was handled or deliberately accepted without action, as openMedal
     * is. Returns false for an empty URL, a missing scheme, an unknown scheme or host, or a helper
     * that rejects its parameters. The caller's from takes priority, and the URI's from query
     * parameter is used only when from is empty. Some hosts receive fromFinal and others the raw
     * from.
     */
    fun openActivityBySchemeUrl(
        context: Context,
        alterUrl: String?,
        from: String = "",
        schemeOpenUrlExtras: SchemeOpenUrlExtras? = null
    ): Boolean {
        if (alterUrl.isNullOrEmpty()) {
            return false
        }

        // Uri.parse does not validate its input, so a string with no scheme still parses and is
        // rejected by the scheme check below.
        val uri: Uri = Uri.parse(alterUrl)
        val scheme = uri.scheme
        if (scheme == null || scheme.isEmpty()) {
            return false
        }

        // Matches both http and https, and any other scheme beginning with those letters. The
        // whole URL goes to the web router and always counts as handled.
        if (scheme.startsWith("http")) {
            WebRouter.navigationAllScheme(context, "", uri.toString(), true)
            return true
        }

        // Example: from = "" with a URI containing from=banner gives fromFinal = "banner", while
        // from = "push" keeps "push" whatever the query says.
        var fromFinal = from
        var fromUri = SchemeURIWrapper.getString(uri, "from")
        if (fromFinal.isEmpty() && !fromUri.isNullOrEmpty()) {
            fromFinal = fromUri
        }
        // Only these two schemes are dispatched by host; every other non-http scheme falls through
        // to false.
        if (scheme == "hiya" || scheme == "router") {
            // An empty host is rejected here; a null host reaches the else branch of the when and
            // also returns false.
            if (uri.host?.isEmpty() == true) {
                return false
            }

            when (uri.host) {
                "openRoom" -> {
                    // openRoom is the only host that uses giftMsgJson from the extras.
                    val giftMsgJson =
                        if (schemeOpenUrlExtras != null) schemeOpenUrlExtras.giftMsgJson else null
                    handleOpenRoom(context, uri, fromFinal, giftMsgJson)
                    return true
                }
                "openDate" -> {
                    MainActivity.open(context)
                    return true
                }
                "openChat" -> {
                    handleOpenChat(context, uri, from)
                    return true
                }
                "openHome" -> {
                    // A negative tabId is clamped to 0, while childTabId is passed through
                    // unchanged.
                    var tabId = SchemeURIWrapper.getInt(uri, "tabId")
                    var childTabId = SchemeURIWrapper.getInt(uri, "childTabId")
                    if (tabId < 0) {
                        tabId = 0
                    }
                    SchemeUtilsProxy.getInstance().openHomePage(context, tabId, childTabId, from)
                    return true
                }
                "openUrl" -> {
                    return handleOpenUrlWithGameTabs(context, uri, from, schemeOpenUrlExtras)
                }
                "openGameModeList" -> {
                    // Returns false when the top Activity is not a live room, so the caller sees
                    // the route as unhandled. A banner origin is sent as source "2" and every
                    // other origin as null.
                    return performInCurrentRoom { currentActivity ->
                        val source = if (fromFinal == "banner") "2" else null
                        EmbeddedGameListLauncher.open(currentActivity, source)
                    }
                }
                "openVisitorList" -> {
                    SchemeUtilsProxy.getInstance().openVisitorList(context, from)
                    return true
                }
                "openMessageList" -> {
                    SchemeUtilsProxy.getInstance().openMessageList(context, from)
                    return true
                }
                "editUserProfile" -> {
                    SchemeUtilsProxy.getInstance().openEditUserProfile(context, from)
                    return true
                }
                "userGallery" -> {
                    val mid = SchemeURIWrapper.getLong(uri, "mid")
                    SchemeUtilsProxy.getInstance().openUserGallery(context, from, mid)
                    return true
                }
                "openMedal" -> {
                    // 暂时没有，先返回吧
                    return true
                }
                "openIntimacy" -> {
                    // Needs an Activity context, because the cast throws ClassCastException for
                    // any other Context.
                    IntimacyActivity.open(context as Activity, AccountManager.getInstance().currentUserId)
                    return true
                }
                "openGiftSeries" -> {
                    // Maps tabId onto the gift wall type: 1 gives 1, 2 gives 2, 3 gives 0, and any
                    // other value keeps the default 2.
                    val type = SchemeURIWrapper.getInt(uri, "tabId")
                    var currentType = 2
                    when (type) {
                        1 -> currentType = 1
                        2 -> currentType = 2
                        3 -> currentType = 0
                    }
                    // subTabId is treated as 1-based and turned into a 0-based index. A value of 0
                    // or less becomes 1 and then index 0, and subTabId=3 gives index 2.
                    var tabIndex = SchemeURIWrapper.getInt(uri, "subTabId")
                    if (tabIndex <= 0) {
                        tabIndex = 1
                    }
                    // A missing or non-positive mid opens the current user's own gift wall.
                    var mid = SchemeURIWrapper.getLong(uri, "mid")
                    if (mid <= 0L) {
                        mid = AccountManager.getInstance().currentUserId
                    }
                    GiftWallGuideParentActivity.start(
                        context as Activity, currentType, mid, max(
                            0,
                            tabIndex - 1
                        )
                    )
                    return true
                }
                "openFeedVc" -> {
                    SchemeUtilsProxy.getInstance().openFeedVc(context, from)
                    return true
                }
                "openInviteUnion" -> {
                    SearchRecentChatActivity.open(context)
                    return true
                }
                "openAddressBookActivity" -> {
                    val tabId = SchemeURIWrapper.getInt(uri, "tabId")
                    // tabId is passed to the chooser as read, with no range check.
                    MemberChooseBuilder()
                        .setTitle(context.getString(R.string.follower_follow))
                        .setFrom(from).setTabId(tabId).setActivityType(0).build(context)
                    return true
                }
                "openFirstRechargeGiftPopup" -> {
                    // Resolve the android back-stack Activity.
                    val hostActivity = (context as? Activity) ?: ActivityInstanceUtils.getCurrentActivity()
                    // from is read only from the URI. The push id comes from the extras map and is
                    // turned into a string, so a missing key gives null.
                    val schemeFrom = SchemeURIWrapper.getString(uri, "from")
                    val schemePushId = schemeOpenUrlExtras?.extMap?.get(KEY_PUSH_ID)?.toString()
                    // With no Activity available the popup is skipped silently, but the route
                    // still returns true.
                    hostActivity?.let {
                        FirstRechargeRewardCoordinator.openGiftPopupFromScheme(it, schemeFrom, schemePushId)
                    }
                    return true
                }
                "presentFirstRechargeGiftPopup" -> {
                    // Resolves the host Activity the same way as the open variant, but passes no
                    // push id.
                    val hostActivity = (context as? Activity) ?: ActivityInstanceUtils.getCurrentActivity()
                    val schemeFrom = SchemeURIWrapper.getString(uri, "from")
                    hostActivity?.let {
                        FirstRechargeRewardCoordinator.presentGiftPopupFromScheme(it, schemeFrom)
                    }
                    return true
                }
                "openPostDetail" -> {
                    val fid = SchemeURIWrapper.getLong(uri, "fid")
                    val cid = SchemeURIWrapper.getLong(uri, "cid")
                    val scrollCid = SchemeURIWrapper.getLong(uri, "scroll_cid")
                    // A positive cid targets that comment and also tells the details page to
                    // scroll to the comment list; a cid of 0 or less opens the post normally.
                    val scrollToCommentList = cid > 0
                    PostDetailsActivity.open(
                        context,
                        fid,
                        fromFinal,
                        null,
                        scrollToCommentList,
                        null,
                        cid,
                        scrollCid
                    )
                    return true
                }
                "createPost" -> {
                    // The topic id and name are used as given, and a null name or from is replaced
                    // by an empty string.
                    val simple_topic_id = SchemeURIWrapper.getLong(uri, "simple_topic_id")
                    val simple_topic_name = SchemeURIWrapper.getString(uri, "simple_topic_name")
                    var fromScheme: String? = SchemeURIWrapper.getString(uri, "from")
                    PostCreateActivity.open(
                        context,
                        simple_topic_id,
                        simple_topic_name ?: "",
                        fromScheme ?: ""
                    )
                    return true
                }
                "openUser" -> {
                    val uid = SchemeURIWrapper.getLong(uri, "uid")
                    val type = SchemeURIWrapper.getInt(uri, "type")
                    val userFrom = SchemeURIWrapper.getString(uri, "from") ?: ""
                    // type=1 shows a mini card through EventBus, which has an effect only if a
                    // ShowMiniCardEvent subscriber is registered. Any other type opens the full
                    // home page.
                    if (type == 1) {
                        EventBus.getDefault().post(ShowMiniCardEvent(uid, userFrom))
                    } else {
                        UserHomePageActivity.open(context, uid, "5")
                    }
                    return true
                }
                // 在房间内才生效
                "pullPhoto" -> {
                    // Once a live room is found or becomes ready, waits a further 1000 ms on the
                    // shared weak handler before posting the album event.
                    performWhenRoomReady({
                        ApiServiceUtil.gWeakHandler.postDelayed({
                            EventBus.getDefault().post(RoomSettingOpenAlbumEvent())
                        }, 1000)
                    })
                    return true
                }
                "sendLiveGift" -> {
                    // The query is read inside the delayed block, after the room is ready. ctx is
                    // the room Activity, or the current Activity on the exception path of
                    // performWhenRoomReady.
                    performWhenRoomReady({ ctx ->
                        ApiServiceUtil.gWeakHandler.postDelayed({
                            val jsSendGift = JSSendGift()
                            jsSendGift.from = SchemeURIWrapper.getString(uri, "from")
                            jsSendGift.roomId = SchemeURIWrapper.getLong(uri, "roomId")
                            jsSendGift.mid = SchemeURIWrapper.getLong(uri, "mid")
                            jsSendGift.tabId = SchemeURIWrapper.getInt(uri, "tabId")
                            jsSendGift.giftId = SchemeURIWrapper.getInt(uri, "giftId")
                            jsSendGift.giftType = SchemeURIWrapper.getInt(uri, "giftType")
                            WfClientJsApiLiveGift.sendLiveGift(ctx, jsSendGift)
                        }, 1000)
                    })
                    return true
                }
                "openNotifications" -> {
                    // Reads the lowercase key tabid, not the tabId spelling used by the other
                    // hosts.
                    val tabId = SchemeURIWrapper.getInt(uri, "tabid")
                    NotifyActivity.open(context, tabId)
                    return true
                }
                "openCreateRoom" -> {
                    LiveCreateActivityOpenHelper.startLiveCreate(context)
                    return true
                }
                // 在房间里才生效
                "openFeaturePanel" -> {
                    // Outside a room the event is queued, and it is dropped if no room becomes
                    // ready within DELAYED_CALLBACK_TIMEOUT.
                    performWhenRoomReady({
                        EventBus.getDefault().post(RoomOpenFeaturePanelEvent())
                    })
                    return true
                }
                "openSetting" -> {
                    SettingsActivity.open(context)
                    return true
                }
                "openRelationships" -> {
                    // The helper returns false for any invalid parameter, so this host can report
                    // the route as unhandled.
                    return handleOpenRelationships(context, uri)
                }
                "openSigninDialog" -> {
                    // Needs an Activity context for the cast.
                    SignUpDialog(context as Activity, from).showOption()
                    return true
                }
                "openAccountSafe" -> {
                    AccountSafeSettingActivity.open(context, fromFinal)
                    return true
                }
                "openGameUrl", "openWindow" -> {
                    // Both hosts share the handler that openUrl also falls back to.
                    return handleOpenUrlOrWindow(context, uri, from, schemeOpenUrlExtras)
                }
                "openReport" -> {
                    return handleOpenReport(context, uri)
                }
                "openProfileSkills" -> {
                    // Both values must arrive as typed objects under the member and skills keys of
                    // extras.extMap. If either is missing or of another type nothing is shown, but
                    // the route still returns true.
                    var member: MemberJson? = null
                    var profileSkillConfig: ProfileSkillConfig? = null
                    if (schemeOpenUrlExtras != null) {
                        val memberJson = schemeOpenUrlExtras.extMap?.get("member")
                        if (memberJson is MemberJson) {
                            member = memberJson
                        }

                        val skillConfig = schemeOpenUrlExtras.extMap?.get("skills")
                        if (skillConfig is ProfileSkillConfig) {
                            profileSkillConfig = skillConfig
                        }
                    }

                    if (member != null && profileSkillConfig != null) {
                        ProfileSkillPresenter.show(context, member, profileSkillConfig)
                    }
                    return true
                }
                "openEntertainmentOrder" -> {
                    val genderParam = SchemeURIWrapper.getString(uri, "gender")
                    // Only the exact value female selects FEMALE; any other or missing value
                    // selects MALE.
                    val gender = if (genderParam == "female") EntertainmentOrderGender.FEMALE else EntertainmentOrderGender.MALE
                    EntertainmentOrderLandingActivity.start(
                        context,
                        if (fromUri != null) fromUri else fromFinal,
                        emptyList(),
                        initialGender = gender
                    )
                    return true
                }
                "openRedPacket" -> {
                    val id = SchemeURIWrapper.getLong(uri, "rpId")
                    FamilyRoomHelper.showRedEnvelopeDetails(3, id)
                    return true
                }
                "openRecharge" -> {
                    // This local fromFinal shadows the outer one, so only the URI's from reaches
                    // the wallet and never the caller's from.
                    val fromFinal = SchemeURIWrapper.getString(uri, "from")
                    val halfscreen = SchemeURIWrapper.getBoolean(uri, "halfscreen")
                    val activityId = SchemeURIWrapper.getString(uri, "activity_id")
                    val nodeType = SchemeURIWrapper.getInt(uri, "type")
                    // Needs an Activity context. halfscreen, activity_id and type are forwarded
                    // exactly as read.
                    OpenWalletUtils.openRechargeOrWallet(context as Activity, fromFinal, null, halfscreen, activityId, nodeType, null)
                    return true
                }
                "openEnrichImpression" -> {
                    // The saved toast appears only when the callback reports type 0 or 1; the
                    // skill argument is ignored.
                    OpenPerfectUserUtils.open(context as Activity, 9, onReturn = { type, skill ->
                        if (type == 0 || type == 1) {
                            ToastUtil.showShort(R.string.str_enrich_saved)
                        }
                    })
                    return true
                }
                "openTaskMsg" -> {
                    TaskCtaActionDispatcher.openTaskMsg(context, fromFinal)
                    return true
                }
                "openPlayTogetherSheet" -> {
                    TaskCtaActionDispatcher.openPlayTogetherSheet(context, fromFinal)
                    return true
                }
                "openBottomTab" -> {
                    val tab = SchemeURIWrapper.getInt(uri, "tab")
                    // Values outside 0..3 fall back to 0. Tabs 1, 2 and 3 select FeedSquare, Chat
                    // and Me, and 0 selects Room. Example: tab=7 becomes 0 and opens the Room tab.
                    val targetTab = if (tab in 0..3) tab else 0
                    when (targetTab) {
                        1 -> {
                            MainActivity.openOfflinePush(
                                context,
                                BottomTabConst.FeedSquare.mode,
                                null, null, fromFinal
                            )
                        }

                        2 -> {
                            MainActivity.openOfflinePush(
                                context,
                                BottomTabConst.Chat.mode,
                                null, null, fromFinal
                            )
                        }

                        3 -> {
                            MainActivity.openOfflinePush(
                                context,
                                BottomTabConst.Me.mode,
                                null, null, fromFinal
                            )
                        }

                        else -> {
                            MainActivity.openOfflinePush(
                                context,
                                BottomTabConst.Room.mode,
                                null, null, fromFinal
                            )
                        }
                    }

                    return true
                }
                else -> {
                    return false
                }
            }
        }
        // Reached only for non-http schemes other than hiya and router.
        return false
    }

    /**
     * Tries the game-tab route first. It falls back to handleOpenUrlOrWindow when the resolver
     * returns no game id or the context is not an Activity. Once GameTabLauncher takes over the
     * result is always true, and the Boolean returned by its fallback is discarded.
     */
    private fun handleOpenUrlWithGameTabs(
        context: Context,
        uri: Uri,
        from: String,
        schemeOpenUrlExtras: SchemeOpenUrlExtras?
    ): Boolean {
        val gameId = GameTabOpenResolver.resolveRouteGameId(
            fullscreen = SchemeURIWrapper.getInt(uri, "fullscreen"),
            external = SchemeURIWrapper.getInt(uri, "external"),
            showTab = SchemeURIWrapper.getInt(uri, "show_tab"),
            tabId = SchemeURIWrapper.getString(uri, "tab_id")
        ) ?: return handleOpenUrlOrWindow(context, uri, from, schemeOpenUrlExtras)

        val activity = context as? Activity ?: return handleOpenUrlOrWindow(context, uri, from, schemeOpenUrlExtras)
        GameTabLauncher.openFromRoute(
            activity = activity,
            selectedGameId = gameId,
            fallback = {
                handleOpenUrlOrWindow(context, uri, from, schemeOpenUrlExtras)
            }
        )
        return true
    }

    /**
     * Universal method to wait for a room environment.
     * @param action The operation to perform (receive current context).
     * @param timeoutAction Operation when timed out: After 5 seconds.
     */
    private fun performWhenRoomReady(
        action: (Context) -> Unit,
        timeoutAction: (() -> Unit)? = null
    ) {
        // With no current Activity the action is dropped silently, and timeoutAction never runs.
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return

        // Resolves to the top Activity if it is a live room, or to the Activity under a
        // WebActivity if that one is a live room. Otherwise the action is queued.
        val roomActivity = resolveReadyLiveRoomActivity(activity)
        // An exception from the action or from queuing it is logged, and the action is retried
        // once after 1500 ms against the top Activity, whether or not that is a room. An action
        // that failed partway therefore runs again from the start.
        try {
            if (roomActivity != null) {
                action(roomActivity)
            } else {
                enqueueDelayedAction(action, timeoutAction)
            }
        } catch (e: Exception) {
            HyLog.e(TAG, "Room ready check failed", e)
            ApiServiceUtil.gWeakHandler.postDelayed({ action(activity) }, 1500)
        }
    }

    /**
     * Covers a web page opened from inside a room. The WebActivity is on top, so the previous
     * valid Activity below it is checked instead. Only one level is looked through.
     */
    private fun resolveReadyLiveRoomActivity(currentActivity: Activity): Activity? {
        if (isInLiveRoom(currentActivity)) {
            return currentActivity
        }

        if (currentActivity !is WebActivity) {
            return null
        }

        val previousActivity = ActivityInstanceUtils.getPreviousValidActivity(currentActivity)
        return if (isInLiveRoom(previousActivity)) previousActivity else null
    }

    /**
     * A missing or empty type rejects the route. Each numeric id is sent as null unless it is
     * positive, so 0 and negative values are treated as absent, while content is passed as read.
     */
    private fun handleOpenReport(context: Context, uri: Uri): Boolean {
        val type = SchemeURIWrapper.getString(uri, "type")
        if (type.isNullOrEmpty()) {
            HyLog.w(TAG, "openReport missing type")
            return false
        }

        ReportUtils.report(
            context = context,
            type = type,
            target_mid = getPositiveLongParam(uri, "target_mid"),
            room_id = getPositiveLongParam(uri, "room_id"),
            content = SchemeURIWrapper.getString(uri, "content"),
            fid = getPositiveLongParam(uri, "fid"),
            cid = getPositiveLongParam(uri, "cid"),
            voice_id = getPositiveLongParam(uri, "voice_id")
        )
        return true
    }

    /**
     * Checks run in order: page must be present, tab must match a RelationshipSectionKey
     * routeValue if given, the current user id must be positive, and then the page-specific rules
     * apply. Every rejection logs a warning and returns false.
     */
    private fun handleOpenRelationships(context: Context, uri: Uri): Boolean {
        val page = SchemeURIWrapper.getString(uri, "page")
        if (page == null) {
            HyLog.w(TAG, "openRelationships missing page", true)
            return false
        }
        val section = SchemeURIWrapper.getString(uri, "tab")
        // An unknown tab is rejected rather than ignored, while an absent tab leaves sectionKey
        // null.
        val sectionKey = section?.let { rawValue ->
            RelationshipSectionKey.entries.firstOrNull { key ->
                key.routeValue == rawValue
            }
        }
        if (section != null && sectionKey == null) {
            HyLog.w(TAG, "openRelationships invalid tab", true)
            return false
        }

        val currentUserId = AccountManager.getInstance().currentUserId
        if (currentUserId <= 0) {
            HyLog.w(TAG, "openRelationships invalid current user", true)
            return false
        }

        if (page == RELATIONSHIP_PAGE_ALL) {
            // The all page shows only the current user's own relationships, so peer_mid is not
            // allowed here.
            if (uri.queryParameterNames.contains("peer_mid")) {
                HyLog.w(TAG, "openRelationships peer user is not allowed for all page", true)
                return false
            }
            // An absent target_mid defaults to the current user. A target_mid that is present but
            // not positive becomes null and is rejected, and any other user's id is rejected just
            // below.
            val targetMid = if (uri.queryParameterNames.contains("target_mid")) {
                getPositiveLongParam(uri, "target_mid")
            } else {
                currentUserId
            } ?: run {
                HyLog.w(TAG, "openRelationships invalid target user", true)
                return false
            }

            if (targetMid != currentUserId) {
                HyLog.w(TAG, "openRelationships guest all page is not supported", true)
                return false
            }

            AllRelationshipsActivity.open(context, targetMid, sectionKey)
            return true
        }

        if (page == RELATIONSHIP_PAGE_OURS) {
            // The ours page always needs a positive target_mid.
            val targetMid = getPositiveLongParam(uri, "target_mid") ?: run {
                HyLog.w(TAG, "openRelationships invalid target user", true)
                return false
            }
            // With peer_mid, opens the pair of target_mid and peer_mid, with a flag saying whether
            // the current user is one of them. A non-positive peer, or a peer equal to the target,
            // is rejected.
            if (uri.queryParameterNames.contains("peer_mid")) {
                val peerMid = getPositiveLongParam(uri, "peer_mid")
                if (peerMid == null || peerMid == targetMid) {
                    HyLog.w(TAG, "openRelationships invalid peer user", true)
                    return false
                }
                PairRelationshipsActivity.open(
                    context,
                    targetMid,
                    peerMid,
                    currentUserId == targetMid || currentUserId == peerMid,
                    sectionKey ?: RelationshipSectionKey.BOND
                )
                return true
            }
            // Without peer_mid, pairs the current user with target_mid. The last flag marks the
            // case where target_mid is the current user, and the section defaults to BOND.
            PairRelationshipsActivity.open(
                context,
                currentUserId,
                targetMid,
                true,
                sectionKey ?: RelationshipSectionKey.BOND,
                targetMid == currentUserId
            )
            return true
        }

        HyLog.w(TAG, "openRelationships invalid page", true)
        return false
    }

    /**
     * Keeps the value read by getLong only when it is greater than 0. Example: target_mid=42 gives
     * 42, while 0 or -5 gives null.
     */
    private fun getPositiveLongParam(uri: Uri, key: String): Long? {
        val value = SchemeURIWrapper.getLong(uri, key)
        return value.takeIf { it > 0 }
    }

    /**
     * null and every other Activity type count as not in a room, including a WebActivity shown
     * over a room.
     */
    private fun isInLiveRoom(activity: Activity?): Boolean {
        return activity is LiveRoomActivity || activity is LiveRoomActivity2
    }

    /**
     * The same lambda instance is added now and removed at the timeout. remove returns true only
     * if the lambda is still in the list at that point, so timeoutAction and the warning fire only
     * for actions still pending after DELAYED_CALLBACK_TIMEOUT.
     */
    private fun enqueueDelayedAction(
        action: (Context) -> Unit,
        timeoutAction: (() -> Unit)?
    ) {
        BaseLiveRoomActivity.roomReadyCallbacks.add(action)
        ApiServiceUtil.gWeakHandler.postDelayed({
            if (BaseLiveRoomActivity.roomReadyCallbacks.remove(action)) {
                timeoutAction?.invoke()
                HyLog.w(TAG, "Room open timed out")
            }
        }, DELAYED_CALLBACK_TIMEOUT)
    }

    /**
     * Unlike performWhenRoomReady, this neither waits nor looks beneath a WebActivity. It runs the
     * action at once only when the top Activity is a live room, and turns any exception into a
     * logged false.
     */
    private fun performInCurrentRoom(action: (Activity) -> Unit): Boolean {
        val currentActivity = ActivityInstanceUtils.getCurrentActivity() ?: return false
        if (!isInLiveRoom(currentActivity)) return false

        return try {
            action(currentActivity)
            true
        } catch (e: Exception) {
            HyLog.e(TAG, "Current room action failed", e)
            false
        }
    }
}
