/*
 * Declares navigation entry points for opening screens, rooms and URLs, so other modules depend
 * only on this contract. Most methods take a from string, and many carry Kotlin default arguments,
 * which apply at the call site rather than in the implementation. openPaymentSelect is the only
 * method with a body, and that body is empty.
 */
package com.cyvarel.live.api.bridging.router

import android.content.Context
import android.os.Bundle
import com.cyvarel.live.api.bridging.pay.api.OnPaymentSelectListener
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.post.PostCreateParams
import java.util.ArrayList
import org.json.JSONObject

interface OpenScheme {
    /**
     * @param from 建议外部传大部分页面对应的字符串，没有就传空字符串
     */
    fun openActivityBySchemeUrl(
        context: Context?,
        url: String?,
        from: String? = "",
        extras: SchemeOpenUrlExtras? = null
    ): Boolean

    fun openEditUserProfile(context: Context, from: String?)

    fun openMediaBrowseActivity(context: Context, list: ArrayList<ImageJson>, position: Int = 0)

    /**
     * 发布动态界面
     */
    fun openPostCreateActivity(context: Context, from: String, param: PostCreateParams)

    /**
     * 账户保险箱修改密码
     */
    fun openTransferPwdModifyActivity(context: Context)

    /**
     * 账户保险箱设置密码
     */
    fun openTransferPwdSetActivity(context: Context)

    /**
     * 账户保险箱设置密码
     */
    fun openTransferPwdSettingActivity(context: Context)

    /**
     * 用户详情页面
     */
    fun openUserDetailActivity(
        context: Context,
        id: Long,
        from: String? = "",
        extras: UserDetailExtras? = null
    )

    /**
     * 打开立即充值界面
     */
    fun openHalfRecharge(
        context: Context,
        from: String?,
        rechargeNum: Long?,
        activityId: String?,
        rechargeType: Int = 0,
        payCallback: PayCallback?
    )

    fun reStartWhenLanguageChanged(context: Context)

    /**
     * Besides a context, which may itself be null, roomId is the only required argument; from
     * defaults to empty, while ext and extras default to null.
     */
    fun openRoom(
        context: Context?,
        roomId: Long,
        from: String = "",
        ext: JSONObject? = null,
        extras: Bundle? = null
    )

    /**
     * mid is nullable yet defaults to 0, so omitting it and passing null reach the implementation
     * as different values.
     */
    fun openUserGallery(context: Context, from: String?, mid: Long? = 0)

    /**
     * Because from follows two defaulted tab ids, a caller that skips the tabs must name it, as in
     * openHomePage(ctx, from = src).
     */
    fun openHomePage(
        context: Context,
        subTabId: Int? = 0,
        childTabId: Int? = 0,
        from: String?
    )

    fun openAddressBookActivity(context: Context, from: String, tabId: Int)

    /**
     * 打开对应播主的动态列表
     */
    fun openUserGalleryActivity(context: Context, mid: Long, from: String?)

    /**
     * 动态首页
     */
    fun openFeedVc(context: Context, from: String?)
    fun openVisitorList(context: Context, from: String)
    fun openMessageList(context: Context, from: String?)

    /**
     * 商城
     */
    fun openLiveShopActivity(context: Context, from: String?, tabId: String?)
    fun openChatGroupActivity(context: Context, groupId: Long, from: String?)

    fun openActivityByUrl(context: Context?, url: String?)

    /**
     * The recommended VIP/royal (aristocracy) page, offered to users without a rank.
     */
    fun openRecommendVipRoyalActivity(context: Context)

    /**
     * Because the body is empty, an implementation that does not override this method ignores the
     * request and never calls callBack.
     */
    fun openPaymentSelect(
        context: Context,
        amount: Int,
        coins: Int? = 0,
        callBack: OnPaymentSelectListener?
    ) {
    }
}
