/*
 * Implements OpenScheme as one object that turns navigation requests from SDK modules into app
 * screens. Scheme URLs go to SchemeUtils, rooms go to OpenRoomUtils, home tabs go to
 * MainActivity.openOfflinePush, and most other requests go straight to a single activity's open
 * helper. registerImpl installs the object in SchemeUtilsProxy. Several methods fill in missing
 * arguments with defaults, and the two payment sheets open only from an Activity context.
 */
package com.cyvarel.live.app.sdk.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyvarel.live.api.bridging.pay.api.OnPaymentSelectListener
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.api.bridging.router.OpenScheme
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.activity.HalfReChargeSheet
import com.cyvarel.live.app.biz.activity.PaymentListSheet
import com.cyvarel.live.app.biz.chatgroup.ChatGroupActivity
import com.cyvarel.live.app.biz.me.VisitedMemberActivity
import com.cyvarel.live.app.biz.pay.TransferChangePwdActivity
import com.cyvarel.live.app.biz.pay.TransferPwdSettingActivity
import com.cyvarel.live.app.biz.pay.TransferSetPwdActivity
import com.cyvarel.live.app.biz.post.PostCreateActivity
import com.cyvarel.live.app.biz.user.EditInfoActivity
import com.cyvarel.live.app.biz.user.UserGalleryActivity
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.app.entrance.SplashActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.FinishEvent
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.post.PostCreateParams
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingView
import com.cyvarel.live.roomsdk.room.biz.room.LiveShopActivity
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object SchemeUtilsProxyImpl : OpenScheme {

    @JvmStatic
    fun registerImpl() {
        SchemeUtilsProxy.setSchemeImpl(this)
    }

    override fun openActivityByUrl(context: Context?, url: String?) {
        // Passes only context and url, so from and extras take their declared defaults.
        openActivityBySchemeUrl(context, url)
    }

    // The aristocracy page of the web config; nothing opens while the config has none.
    override fun openRecommendVipRoyalActivity(context: Context) {
        openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.aristocracy_url, "recommend_vip_royal")
    }

    override fun openActivityBySchemeUrl(context: Context?, url: String?, from: String?,
            extras: SchemeOpenUrlExtras?): Boolean {
        // A null from is tagged as "we_scheme"; without a context there is nothing to open.
        return SchemeUtils.openActivityBySchemeUrl(context ?: return false, url, from ?: "we_scheme", extras)
    }

    override fun openUserDetailActivity(context: Context, id: Long, from: String?,
            extras: UserDetailExtras?) {
        UserHomePageActivity.open(context, id, from, extras)
    }

    override fun openUserGalleryActivity(context: Context, mid: Long,
            from: String?) {
        // A null from is recorded as "default". Note that UserGalleryActivity.open takes mid
        // before context.
        UserGalleryActivity.open(mid, context, from ?: "default")
    }

    override fun openRoom(context: Context?, roomId: Long, from: String, ext: JSONObject?,
            extras: Bundle?) {
        OpenRoomUtils.openRoom(context, roomId, from, ext, extras)
    }

    override fun openMediaBrowseActivity(context: Context, list: ArrayList<ImageJson>,
            position: Int) {
        MediaBrowseActivity.open(context, list, position)
    }

    override fun openHalfRecharge(context: Context, from: String?, rechargeNum: Long?, activityId: String?, rechargeType: Int, payCallback: PayCallback?) {
        // The sheet opens only from an Activity context. Any other context returns silently, and
        // payCallback is not called.
        if (context is Activity) {
            HalfReChargeSheet.open(context, from, activityId, rechargeType, payCallback)
        }
    }

    override fun openPaymentSelect(context: Context, amount: Int, coins: Int?, callBack: OnPaymentSelectListener?) {
        if (context is Activity) {
            // A null coins value is passed as 0, and as above, only an Activity context opens the
            // sheet.
            PaymentListSheet.open(context, amount, coins ?: 0, callBack)
        }
    }

    override fun openLiveShopActivity(context: Context, from: String?, tabId: String?) {
        // Maps the tab id to a shop tab index, so "pendant" gives 1 and "dmk_bubble" gives 2. Any
        // other id, including null, gives 0.
        val openTab = when (tabId) {
            "pendant" -> 1
            "dmk_bubble" -> 2
            else -> 0
        }

        val mall = ConfigManager.webUrlConfigContentJson?.mall
        // A non-empty mall URL in the web config takes priority over the native shop. In that case
        // from and the chosen tab are not passed on.
        if (mall != null && mall.length > 0) {
            SchemeUtils.openActivityByUrl(context, ConfigManager.webUrlConfigContentJson?.mall)
        } else {
            LiveShopActivity.open(context, from, openTab)
        }
    }

    override fun openUserGallery(context: Context, from: String?, mid: Long?) {
        // A null or zero mid falls back to the signed-in user, so mid 0 opens the gallery for
        // AccountManager's currentUserId.
        if (mid != null && mid != 0L) {
            UserGalleryActivity.open(mid, context, from ?: "default")
        } else {
            UserGalleryActivity.open(AccountManager.getInstance().currentUserId, context, from ?: "default")
        }
    }

    override fun openEditUserProfile(context: Context, from: String?) {
        EditInfoActivity.open(context)
    }

    override fun openHomePage(context: Context, subTabId: Int?,childTabId: Int?, from: String?) {
        // All three home entry points go through openOfflinePush with a bottom tab mode. Only this
        // one forwards the sub and child tab ids.
        MainActivity.openOfflinePush(context, BottomTabConst.Room.mode, subTabId, childTabId, from)
    }

    override fun openFeedVc(context: Context, from: String?) {
        MainActivity.openOfflinePush(context, BottomTabConst.FeedSquare.mode, from = from)
    }

    override fun openMessageList(context: Context, from: String?) {
        MainActivity.openOfflinePush(context, BottomTabConst.Chat.mode, from = from)
    }

    override fun openVisitorList(context: Context, from: String) {
        VisitedMemberActivity.open(context, from = from)
    }

    override fun openAddressBookActivity(context: Context, from: String, tabId: Int) {
        // The title is a string resource resolved through this context, so it follows that
        // context's current locale.
        MemberChooseBuilder().setTitle(context.getString(2131954729))
                .setFrom(from)
                .setTabId(tabId)
                .setActivityType(0)
                .build(context)
    }

    override fun openPostCreateActivity(context: Context, from: String, param: PostCreateParams) {
        PostCreateActivity.open(context, from, param)
    }

    override fun openTransferPwdSetActivity(context: Context) {
        TransferSetPwdActivity.open(context)
    }

    override fun openTransferPwdModifyActivity(context: Context) {
        TransferChangePwdActivity.open(context)
    }

    override fun openTransferPwdSettingActivity(context: Context) {
        TransferPwdSettingActivity.open(context)
    }

    override fun reStartWhenLanguageChanged(context: Context) {
        // The floating room view is removed only while the room SDK's AccountManager reports a
        // login. That AccountManager is a different class from the app AccountManager imported
        // above.
        if(com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager.getInstance().isLogin){
            FloatingView.get().remove(false)
        }
        // FinishEvent subscribers are notified before the splash screen starts.
        EventBus.getDefault().post(FinishEvent())
        val intent = Intent(context, SplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task and makes SplashActivity its
        // root. NEW_TASK also lets a non-Activity context start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    override fun openChatGroupActivity(context: Context, groupId: Long, from: String?) {
        ChatGroupActivity.open(context, groupId, from)
    }
}
