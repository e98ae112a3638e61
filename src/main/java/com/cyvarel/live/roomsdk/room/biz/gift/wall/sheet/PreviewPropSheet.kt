/*
 * Shows a centered sheet that previews one prop, chosen either by an animation URL with a type
 * code or by a numeric category with an item id. Category previews fetch the item's details
 * through PreviewApi. The success handler first hides every preview view, then fills and shows the
 * matching one, then calls showOption to display the sheet. Every outcome goes back to the
 * JavaScript caller as a JSON string with a code and a reason: 0 for success, -1 for an empty URL
 * or a missing prop, -2 for an unsupported type, and -3 for a playback error. Animated previews
 * close the sheet when playback ends or fails. The overridden dismiss then releases both the
 * animation player and the entry-effect helper.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.jsb.core.universal.JsCallbackFunction
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileJson
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.props.LivePrivilegeJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.msg.MsgHelperEnter
import com.cyvarel.live.roomsdk.room.biz.gift.wall.service.PreviewApi
import com.cyvarel.live.roomsdk.room.biz.view.PropsView
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * 该弹窗作用是为了预览用户选择的道具
 *
 */
class PreviewPropSheet(val activity: Activity) : BaseCenterSheet(activity) {

    /**
     * These are the animation type codes accepted by the URL overload of show. show translates
     * each one into the player's own type number before building an AnimBean.
     */
    companion object {
        /** svg 动画 **/
        const val TYPE_ANIM_SVGA = 1
        /** MAP4 透明 **/
        const val TYPE_ANIM_MAP4_ALPHA = 2
        /** Webp **/
        const val TYPE_ANIM_WEBP = 3
        /** Pag **/
        const val TYPE_ANIM_PAG = 4
        /** MP4 **/
        const val TYPE_ANIM_MP4_NORMAL = 5
    }

    /**
     * One animation player is shared by URL previews, gift previews and home-decoration previews.
     * Each of those paths assigns a fresh animCallback before calling tryPlayAnim, so only the
     * listener from the latest preview receives events.
     */
    val previewGift = findViewById<WfAnimView>(RoomResources.id.gift_effect_preview_anim_view)
    private val previewAvatar = findViewById<UserAvatarView>(RoomResources.id.user_avatar_view)
    private val previewBubble = findViewById<PropsView>(RoomResources.id.user_bubble_view)
    private val micAperture = findViewById<ImageView>(RoomResources.id.iv_mic_aperture)
    /**
     * This view plays the mic aperture asset whenever its URL does not end in ".webp"; webp assets
     * go to micAperture instead.
     */
    private val micLottie: SafeLottieAnimationView = findViewById(RoomResources.id.iv_lottie_voice)

    /**
     * 迷你个人卡片背景
     */
    private val ivBgStyle3: ImageView = findViewById(RoomResources.id.ivBgStyle3)//背景
    private val viewCardBg: View = findViewById(RoomResources.id.view_card_bg)//小卡片框

    /**
     * 小卡片上边框
     */
    private val wivTopFrame: WebImageView = findViewById(RoomResources.id.wiv_top_frame)
    private val layoutTopFrame: RatioLayout = findViewById(RoomResources.id.layout_top_frame)
    private val layoutNormalBg: FilletTextView = findViewById(RoomResources.id.layout_round_corner_bg)
    private val layoutRoundCornerBg: View = findViewById(RoomResources.id.layout_normal_bg)
    private val winUserInfoTopLeft: WebImageView = findViewById(RoomResources.id.win_user_info_top_left)
    private val winUserInfoTopRight: WebImageView = findViewById(RoomResources.id.win_user_info_top_right)
    /**
     * 小卡片背景图 底部
     */
    private val wivUserInfoBg: WebImageView = findViewById(RoomResources.id.wiv_user_info_bg)

    private val ivEnterBar: ImageView = findViewById(RoomResources.id.iv_enter_bar)

    /**
     * The helper is created lazily and bound to this sheet. With LazyThreadSafetyMode.NONE it is
     * not guarded against concurrent first access. Note that dismiss and hiddenAllPropsView both
     * read it, so it gets created even when no car preview ever ran.
     */
    internal val enterMsgHelper: MsgHelperEnter by lazy(LazyThreadSafetyMode.NONE) {
        MsgHelperEnter(this)
    }

    /**
     * Created on first use. Every category preview except gifts requests its item details through
     * fetchCarPrivilegeDetail.
     */
    private val previewApi: PreviewApi by lazy(LazyThreadSafetyMode.NONE) {
        PreviewApi()
    }

    /**
     * Taps on the dim backdrop or on the root layout close the sheet through the overridden
     * dismiss, so a manual close also releases any playing animation.
     */
    init {
        setCancelable(true)
        findViewById<View>(RoomResources.id.dim_view).setOnClickListener {
            dismiss()
        }

        findViewById<ConstraintLayout>(RoomResources.id.layout_sheet_dialog).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_prop_effect_preview_sheet
    }

    /**
     * Rejects an empty URL before any view is touched; for example, url "" yields code -1 with
     * URL_IS_EMPTY and the sheet never opens. An animType outside 1..5, such as 7, yields code -2
     * with NO_SUPPORT_ANIM_TYPE. Any other input is handed to tryPreviewAnimByUrl.
     */
    fun show(animType: Int, url: String, pagExtInfo: PagExtInfo?, jsCallback: JsCallbackFunction) {
        if (url.isEmpty()) {
            jsCallback.onCallback(JSONObject().apply {
                put("code", -1)
                put("reason", "URL_IS_EMPTY")
            }.toString())
            return
        }
        // Map the JS-side anim type to the player's core anim type
        val type = when (animType) {
            TYPE_ANIM_SVGA -> {
                1
            }
            TYPE_ANIM_MAP4_ALPHA -> {
                2
            }
            TYPE_ANIM_WEBP -> {
                3
            }
            TYPE_ANIM_PAG -> {
                4
            }
            TYPE_ANIM_MP4_NORMAL -> {
                // MP4 is the only code that changes in translation: JS type 5 becomes player type
                // 21. Types 1 to 4 keep the same number.
                21
            }
            else -> {
                jsCallback.onCallback(JSONObject().apply {
                    put("code", -2)
                    put("reason", "NO_SUPPORT_ANIM_TYPE")
                }.toString())
                return
            }
        }
        tryPreviewAnimByUrl(type, url, pagExtInfo, jsCallback)
    }

    /**
     * Turns on the loader and clears other previews, then builds an AnimBean from the already
     * translated type, the URL and the optional PAG data. It installs a listener and starts
     * playback, then shows the sheet. The success code 0 is sent from onAnimStart, not when
     * tryPlayAnim returns, so a download failure produces only the -3 error.
     */
    private fun tryPreviewAnimByUrl(coreAnimType: Int, url: String, pagExtInfo: PagExtInfo?, jsCallback: JsCallbackFunction) {
        showLoadingView()
        hiddenAllPropsView()
        val animBean = AnimBean(animType = coreAnimType, showUrl = url, pagExtInfo = pagExtInfo)
        previewGift.visibility = View.VISIBLE
        previewGift.animCallback = object : DefaultUniAnimListener() {

            override fun onDownloadStart() {
            }

            override fun onDownloadEnd() {
                hiddenLoadingView()
            }

            override fun onAnimStart() {
                hiddenLoadingView()
                jsCallback.onCallback(JSONObject().apply {
                    put("code", 0)
                    put("reason", "PREVIEW_ANIM_SUCCESS")
                }.toString())
            }

            override fun onAnimEnd() {
                dismiss()
                previewGift.release()
            }

            // On failure the loader is hidden and the sheet closed before the caller hears about
            // it. The player's message is forwarded, or "unknown error" when it is null.
            override fun onError(msg: String?) {
                hiddenLoadingView()
                dismiss()
                previewGift.release()
                jsCallback.onCallback(JSONObject().apply {
                    put("code", -3)
                    put("reason", "ANIM_PLAY_ERROR")
                    put("message", msg ?: "unknown error")
                }.toString())
            }
        }
        // Playback is requested before showOption. The sheet therefore appears with the loader
        // already visible while the asset downloads.
        previewGift.tryPlayAnim(animBean)
        super.showOption()
    }

    /**
     * A convenience overload for callers that do not need results: it passes a callback that
     * ignores every JSON reply.
     */
    fun show(type: Int, i: Int) {
        show(type, i) {}
    }


    /**
     * Routes a category code to its preview: 600 gift, 601 car, 602 avatar frame, 603 bubble
     * frame, 604 mic aperture, 605 personal card, 607 home decoration, 608 enter bar. Any other
     * code, 606 included, gets code -2 with NO_SUPPORT_TYPE and nothing is shown.
     */
    fun show(type: Int, i: Int, jsCallback: JsCallbackFunction) {
        when (type) {
            600 -> {
                tryPreviewGift(i, jsCallback)
            }
            601 -> {
                tryPreviewCar(i, jsCallback)
            }
            602 -> {
                tryPreviewAvatarFrame(i, jsCallback)
            }
            603 -> {
                tryPreviewBubbleFrame(i, jsCallback)
            }
            604 -> {
                tryPreviewMicAperture(i, jsCallback)
            }
            605 -> {
                tryPreviewPersonalCard(i, jsCallback)
            }
            607 -> {
                tryPreviewHomeDecoration(i, jsCallback)
            }
            608 -> {
                tryPreviewEnterBar(i, jsCallback)
            }
            else -> jsCallback.onCallback(JSONObject().apply {
                put("code", -2)
                put("reason", "NO_SUPPORT_TYPE")
            }.toString())
        }

    }

    /**
     * Loads the fetched entry_effects.animations_url into the enter-bar image and opens the sheet.
     * The URL may be null. On this path only the failure branch calls jsCallback, with -1 and
     * NO_PROP.
     */
    private fun tryPreviewEnterBar(i: Int, jsCallback: JsCallbackFunction) {
        showLoadingView()
        // The detail request is subscribed on Schedulers.io(). The same fetch, schedule and
        // subscribe shape repeats in each category preview below.
        previewApi.fetchCarPrivilegeDetail(i)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    hiddenAllPropsView()
                    hiddenLoadingView()
                    ivEnterBar.visibility = View.VISIBLE
                    WfGlide.load(ivEnterBar, url = it.entry_effects?.animations_url)
                    super.showOption()
                }, {
                    hiddenLoadingView()
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", -1)
                        put("reason", "NO_PROP")
                    }.toString())
                })
    }

    /**
     * The server's personal_page_bg type goes straight into AnimBean without the translation that
     * show applies. For example, a type of 21 from the server reaches the player as 21. Both type
     * and show_url may be null here. As with gifts, the loader clears at onDownloadEnd and success
     * is reported at onAnimStart.
     */
    private fun tryPreviewHomeDecoration(i: Int, jsCallback: JsCallbackFunction) {
        showLoadingView()
        previewApi.fetchCarPrivilegeDetail(i)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    hiddenAllPropsView()
                    val pageBg = it.personal_page_bg
                    val url: String? = pageBg?.show_url
                    val type: Int? = pageBg?.type
                    val animBean = AnimBean(animType = type, showUrl = url)
                    previewGift.visibility = View.VISIBLE
                    previewGift.animCallback = object : DefaultUniAnimListener() {

                        override fun onDownloadStart() {
                        }

                        override fun onDownloadEnd() {
                            hiddenLoadingView()
                        }

                        override fun onAnimStart() {
                            jsCallback.onCallback(JSONObject().apply {
                                put("code", 0)
                                put("reason", "PREVIEW_SUCCESS")
                            }.toString())
                        }

                        override fun onAnimEnd() {
                            dismiss()
                            previewGift.release()
                        }

                        override fun onError(msg: String?) {
                            hiddenLoadingView()
                            dismiss()
                            previewGift.release()
                            jsCallback.onCallback(JSONObject().apply {
                                put("code", -3)
                                put("reason", "ANIM_PLAY_ERROR")
                                put("message", msg ?: "unknown error")
                            }.toString())
                        }
                    }
                    previewGift.tryPlayAnim(animBean)
                    super.showOption()
                }, {
                    hiddenLoadingView()
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", -1)
                        put("reason", "NO_PROP")
                    }.toString())
                })
    }

    /**
     * The loader and other previews are cleared before the profile is checked. A null profile
     * reports -1 with NO_PROP and closes the sheet. Otherwise renderMiniCardStyle styles the card
     * and calls showOption itself.
     */
    private fun tryPreviewPersonalCard(i: Int, jsCallback: JsCallbackFunction) {
        showLoadingView()
        previewApi.fetchCarPrivilegeDetail(i)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    hiddenLoadingView()
                    hiddenAllPropsView()
                    val profile = it.profile
                    if (null != profile) {
                        renderMiniCardStyle(profile)
                    } else {
                        jsCallback.onCallback(JSONObject().apply {
                            put("code", -1)
                            put("reason", "NO_PROP")
                        }.toString())
                        dismiss()
                    }

                }, {
                    hiddenLoadingView()
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", -1)
                        put("reason", "NO_PROP")
                    }.toString())
                })
    }

    /**
     * Picks the asset URL: a non-empty mic_voice_anim_v3 is used as is, otherwise a bundled Lottie
     * JSON path. A ".webp" suffix routes it to Glide in micAperture; anything else, the default
     * path included, is set on the Lottie view and played. Success is reported right after setup,
     * before either asset has loaded.
     */
    private fun tryPreviewMicAperture(i: Int, jsCallback: JsCallbackFunction) {
        showLoadingView()
        previewApi.fetchCarPrivilegeDetail(i)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    hiddenLoadingView()
                    hiddenAllPropsView()
                    val url: String = if (!TextUtils.isEmpty(it.mic_voice_anim_v3)) {
                        it.mic_voice_anim_v3 ?: ""
                    } else {
                        "anim/livenew/default_mic_voice_anim.json"
                    }
                    if (url.endsWith(".webp")) {
                        micAperture.visibility = View.VISIBLE
                        WfGlide.load(micAperture, url = url)
                    } else {
                        micLottie.visibility = View.VISIBLE
                        micLottie.setAnimationUrl(url, "")
                        micLottie.playAnimation()

                    }
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", 0)
                        put("reason", "PREVIEW_BUBBLE_FRAME_SUCCESS")
                    }.toString())
                    super.showOption()
                }, {
                    hiddenLoadingView()
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", -1)
                        put("reason", "NO_PROP")
                    }.toString())
                })
    }

    private fun tryPreviewBubbleFrame(i: Int, jsCallback: JsCallbackFunction) {
        showLoadingView()
        previewApi.fetchCarPrivilegeDetail(i)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    hiddenLoadingView()
                    hiddenAllPropsView()
                    previewBubble.visibility = View.VISIBLE
                    // The bubble's content is overwritten with a localized sample string so the
                    // preview shows text inside the frame. The safe call skips this when
                    // dmk_bubble is null, and setData still receives the null.
                    it.dmk_bubble?.content = context.getString(RoomResources.string.xlvs_meet_in_Wefun)
                    previewBubble.setData(it.dmk_bubble)
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", 0)
                        put("reason", "PREVIEW_BUBBLE_FRAME_SUCCESS")
                    }.toString())
                    super.showOption()
                }, {
                    hiddenLoadingView()
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", -1)
                        put("reason", "NO_PROP")
                    }.toString())
                })
    }

    /**
     * Combines the signed-in user's low-resolution avatar with the fetched frame icon. Each of the
     * safe calls passes null through when the account, the URL set or the avatar prop is absent.
     */
    private fun tryPreviewAvatarFrame(i: Int, jsCallback: JsCallbackFunction) {
        showLoadingView()
        previewApi.fetchCarPrivilegeDetail(i)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    hiddenLoadingView()
                    hiddenAllPropsView()
                    previewAvatar.visibility = View.VISIBLE
                    previewAvatar.setAvatar(AccountManager.getInstance().userInfo?.avatar_urls?.lowResolution)
                    previewAvatar.setAvatarFrame(it.avatar?.icon)
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", 0)
                        put("reason", "PREVIEW_AVATAR_FRAME_SUCCESS")
                    }.toString())
                    super.showOption()
                }, {
                    hiddenLoadingView()
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", -1)
                        put("reason", "NO_PROP")
                    }.toString())
                })

    }

    /**
     * Hiding the loader is posted through XLThreadPool.executeOnUiThread, so it applies on the UI
     * thread. It may land after visibility changes made directly later in the same handler.
     */
    private fun hiddenLoadingView() {
        XLThreadPool.executeOnUiThread {
            findViewById<ProgressBar>(RoomResources.id.pb_loading).visibility = View.GONE
        }
    }

    /**
     * Posted to the UI thread in the same way as hiddenLoadingView. A show followed by a hide
     * therefore runs in the order of the two posts.
     */
    private fun showLoadingView() {
        XLThreadPool.executeOnUiThread {
            findViewById<ProgressBar>(RoomResources.id.pb_loading).visibility = View.VISIBLE
        }
    }

    /**
     * Builds a MemberJson for the signed-in user whose live privilege carries the fetched vfx,
     * then plays the entry animation in preview mode. Here the loader clears only at onAnimStart
     * or onError, since the listener has no download hook. Ending the animation dismisses the
     * sheet, which also releases the helper.
     */
    private fun tryPreviewCar(i: Int, jsCallback: JsCallbackFunction) {
        showLoadingView()
        previewApi.fetchCarPrivilegeDetail(i)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    hiddenAllPropsView()
                    val userInfo = AccountManager.getInstance().userInfo
                    val memberJson = MemberJson(userInfo.id)
                    // Starts from a fresh LivePrivilegeJson holding only the prop's vfx; of the
                    // user's own privileges, only avatar is copied in below.
                    memberJson.live_privilege = LivePrivilegeJson().also { live ->
                        live.vfx = it.vfx
                    }
                    memberJson.name = userInfo.name
                    memberJson.avatar = userInfo.avatar
                    memberJson.avatar_urls = userInfo.avatar_urls
                    memberJson.live_privilege?.avatar = userInfo.live_privilege?.avatar
                    memberJson.wealth_level = userInfo.wealth_level
                    // The entry view comes from a view stub and has to be inflated before it is
                    // used. Each later enterView?. call does nothing if inflation left it null.
                    enterMsgHelper.inflateViewStub()
                    enterMsgHelper.enterView?.visibility = View.VISIBLE
                    enterMsgHelper.enterView?.previewAnimCallback = object : DefaultUniAnimListener() {
                        override fun onAnimStart() {
                            hiddenLoadingView()
                            jsCallback.onCallback(JSONObject().apply {
                                put("code", 0)
                                put("reason", "SHOW_ANIM_SUCCESS")
                            }.toString())
                        }

                        override fun onAnimEnd() {
                            dismiss()
                        }

                        override fun onError(msg: String?) {
                            hiddenLoadingView()
                            dismiss()
                            enterMsgHelper.release()
                            jsCallback.onCallback(JSONObject().apply {
                                put("code", -3)
                                put("reason", "ANIM_PLAY_ERROR")
                                put("message", msg ?: "unknown error")
                            }.toString())
                        }
                    }
                    enterMsgHelper.enterView?.onEnter(mj = memberJson, isAnimPreview = true)
                    super.showOption()
                }, {
                    hiddenLoadingView()
                    jsCallback.onCallback(JSONObject().apply {
                        put("code", -1)
                        put("reason", "NO_PROP")
                    }.toString())
                })
    }

    /**
     * Gifts need no network request: checkSupport looks up the id as a Long. A null result reports
     * -1 with NO_PROP before the loader or the sheet appears. A supported gift plays by materialId
     * rather than by URL.
     */
    private fun tryPreviewGift(i: Int, jsCallback: JsCallbackFunction) {
        val gift = checkSupport(i.toLong())
        if (null == gift) {
            jsCallback.onCallback(JSONObject().apply {
                put("code", -1)
                put("reason", "NO_PROP")
            }.toString())
            return
        }
        showLoadingView()
        hiddenAllPropsView()
        val animBean = AnimBean(materialId = gift.id)
        previewGift.visibility = View.VISIBLE
        previewGift.animCallback = object : DefaultUniAnimListener() {

            override fun onDownloadStart() {
            }

            override fun onDownloadEnd() {
                hiddenLoadingView()
            }

            override fun onAnimStart() {
                jsCallback.onCallback(JSONObject().apply {
                    put("code", 0)
                    put("reason", "PREVIEW_SUCCESS")
                }.toString())
            }

            override fun onAnimEnd() {
                dismiss()
                previewGift.release()
            }

            override fun onError(msg: String?) {
                hiddenLoadingView()
                dismiss()
                previewGift.release()
                jsCallback.onCallback(JSONObject().apply {
                    put("code", -3)
                    put("reason", "ANIM_PLAY_ERROR")
                    put("message", msg ?: "unknown error")
                }.toString())
            }
        }
        previewGift.tryPlayAnim(animBean)
        super.showOption()
    }

    /**
     * Every close path ends here, including backdrop taps, animation end and playback errors.
     * Releasing after super.dismiss stops the entry effect and the gift player so they do not keep
     * running behind a closed sheet.
     */
    override fun dismiss() {
        super.dismiss()
        enterMsgHelper.release()
        previewGift.release()
    }

    /**
     * Hides each prop preview view so that only the one chosen next is visible. The mini-card
     * views are not reset here.
     */
    private fun hiddenAllPropsView() {
        enterMsgHelper.enterView?.visibility = View.GONE
        previewAvatar.visibility = View.GONE
        previewGift.visibility = View.GONE
        previewBubble.visibility = View.GONE
        micAperture.visibility = View.GONE
        micLottie.visibility = View.GONE
        ivEnterBar.visibility = View.GONE
    }

    /**
     * Top edge: a non-empty border_v2_url wins and is shown in ivBgStyle3. Otherwise a non-empty
     * border_url shows the top frame with layoutNormalBg. If neither is set, layoutRoundCornerBg
     * is used, unless both left_url and right_url are non-null; then the corner images load and
     * layoutNormalBg is shown instead. For example, both border URLs empty with both corners set
     * gives the corner images over layoutNormalBg. Bottom: card_v2_url is preferred, then
     * card_url, otherwise the background is hidden.
     */
    private fun renderMiniCardStyle(profile: ProfileJson) {
        viewCardBg.letVisible()
        //顶部边框
        if (!profile.border_v2_url.isNullOrEmpty()) {
            ivBgStyle3.visibility = View.VISIBLE
            WfGlide.load(ivBgStyle3, url = profile.border_v2_url)
        } else {
            ivBgStyle3.visibility = View.GONE

            if (!profile.border_url.isNullOrEmpty()) {
                wivTopFrame.visibility = View.VISIBLE
                wivTopFrame.setImageURI(profile.border_url)
                layoutNormalBg.visibility = View.VISIBLE
                layoutRoundCornerBg.visibility = View.GONE
            } else {
                wivTopFrame.visibility = View.GONE
                layoutNormalBg.visibility = View.GONE
                layoutRoundCornerBg.visibility = View.VISIBLE

                if (wivTopFrame.visibility == View.GONE) {
                    if ((profile.left_url != null) && profile.right_url != null) {
                        winUserInfoTopLeft.setImageURI(profile.left_url)
                        winUserInfoTopRight.setImageURI(profile.right_url)
                        layoutNormalBg.visibility = View.VISIBLE
                        layoutRoundCornerBg.visibility = View.GONE
                    }
                }
            }
        }

        //底部背景边框
        if (!profile.card_v2_url.isNullOrEmpty()) {
            wivUserInfoBg.visibility = View.VISIBLE
            WfGlide.load(wivUserInfoBg, url = profile.card_v2_url)
        } else if (!profile.card_url.isNullOrEmpty()) {
            wivUserInfoBg.visibility = View.VISIBLE
            WfGlide.load(wivUserInfoBg, url = profile.card_url)
        } else if (!profile.card_url.isNullOrEmpty()) {
            wivUserInfoBg.visibility = View.VISIBLE
            WfGlide.load(wivUserInfoBg, url = profile.card_url)
        } else {
            wivUserInfoBg.visibility = View.GONE
        }
        // The sheet opens only after both the top and bottom styling are applied.
        super.showOption()
    }
}
