/*
 * Shows the author header of a post card: avatar, nickname, labels, live or online state, time or
 * online sign, and follow, chat and more buttons. It handles either a normal FeedJson post or an
 * OnlyFansUserPostJson post, both held by the base layout. setData fills the member views from
 * getMemberInfo, then picks the normal or fans overloads of the status, time and detail helpers by
 * isNormalPost and isFansPost. Most helpers read two shared pieces of state: isDetail decides
 * whether follow shows, and from chooses between post time and online sign and maps the source
 * passed to rooms and reports. onClick routes taps by comparing the tapped view with looked-up
 * children, and the attach and detach hooks start or stop the live animation.
 */
package com.cyvarel.live.app.biz.post.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.R
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.PostDetailsActivity
import com.cyvarel.live.app.biz.post.PostEventReporter
import com.cyvarel.live.app.biz.post.PostReporter
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.event.NotUpdateFeedEvent
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils

import com.cyvarel.live.app.biz.post.INeedNotifyPostChange
import com.cyvarel.live.base.biz.account.event.UserFollowEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PostMemberLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BasePostLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Menu entries for the more sheet. setIsMore clears and refills this list, and an iv_more tap
     * hands the current list to SelectBottomSheet. Each item's tag is its string resource id,
     * which onSheetItemClicked switches on.
     */
    private val optionItems = ArrayList<BaseSelectBottomSheet.OptionItem>()

    /**
     * Source tag of the screen hosting this card. It is compared with "square_feed",
     * "post_detail", "info_page" and others to choose time versus online sign, the room source and
     * report values. A null value takes the "other" paths and becomes "" when a room is opened.
     */
    var from: String? = null
    /**
     * Invoked after an avatar or nickname tap on a normal post, and after every chat tap, once
     * navigation and reports have run.
     */
    var onPlayTogetherTabListClick: (() -> Unit)? = null
    /**
     * Invoked when the delete option is chosen in the more sheet; the removal itself is left to
     * whoever sets this.
     */
    var delete: (() -> Unit)? = null

    /**
     * Setting this reruns updateIsDetail() at once, so follow and more visibility follow the flag
     * without waiting for the next setData.
     */
    var isDetail = false
        set(value) {
            field = value
            updateIsDetail()
        }

    init {
        // Inflating with this as root attaches layout_post_member's children directly, which is
        // why every later lookup searches this view.
        LayoutInflater.from(context).inflate(R.layout.layout_post_member, this)

        // Each clickable child routes to onClick, which tells them apart by comparing the view
        // with a fresh lookup of the same id.
        KaceViewUtils.findViewById(this, R.id.sdv_avatar, UserAvatarView::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, R.id.user_nick_layout, UserGradeTextLayout::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, R.id.iv_more, ImageView::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, R.id.tv_follow, FilletTextView::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, R.id.bt_say_hi, FilletTextView::class.java).setOnClickListener(this)
        // In init the layout has no parent yet, so rootView is this layout itself. Tapping the
        // card outside the child buttons opens the post detail unless the card is already in
        // detail mode.
        rootView.setOnClickListener {
            if (!isDetail) {
                goToPostDetail()
            }
        }
    }

    /**
     * Only normal posts open PostDetailsActivity; a tap on a fans post card does nothing here.
     */
    private fun goToPostDetail() {
        // 跳转帖子详情
        if (isNormalPost()) {
            val normalPostData = getNormalPostData()
            PostDetailsActivity.open(context, normalPostData)
        }
    }

    /**
     * Binds the card in order: base data first, since every getter below reads from it, then
     * member views, then status, time and follow state for the post kind. When the data is neither
     * kind, neither branch runs and those views keep their previous state.
     */
    override fun setData(postViewData: PostViewData?) {
        super.setData(postViewData)

        getMemberInfo().let {
            // 用户信息
            setMemberData(it)

            // gochat 聊天按钮事件
            setGoChat(it)

            // tv_location is always hidden here before setPostTime runs, so ll_info ends up
            // visible only when tv_time is shown.
            KaceViewUtils.findViewById(
                this,
                R.id.tv_location,
                FakeBoldTextView::class.java
            ).visibility = View.GONE
        }

        if (isNormalPost()) {
            getNormalPostData().let {
                // 用户状态
                setOnlineOrRoomStatus(it)

                // 发帖时间或在线标识
                setPostTime(it)

                // Runs last so follow and more visibility reflect the new post's atted value and
                // the current isDetail.
                updateIsDetail(it)
            }
        } else if (isFansPost()) {
            getFansPostData().let {
                // 用户状态
                setOnlineOrRoomStatus(it)

                // 发帖时间或在线标识
                setPostTime(it)

                updateIsDetail(it)
            }
        }
    }

    /**
     * Decides whether the say-hi button shows, from the member id and the host screen.
     */
    private fun setGoChat(json: FeedMemberJson?) {
        // Elvis binds tighter than ==, so this reads (mid ?: 0L) == 0L: a null or zero mid hides
        // the button and returns.
        if (json?.mid ?: 0L == 0L) {
            // 没有用户 id 时不显示聊天按钮
            KaceViewUtils.findViewById(
                this,
                R.id.bt_say_hi,
                FilletTextView::class.java
            ).visibility = View.GONE
            return
        }

        // The check is on this view's own context, so it matches only when the view was created
        // with one of these activities.
        if (context is UserHomePageActivity ||
            context is PostDetailsActivity
        ) {
            // 个人页和帖子详情隐藏聊天按钮
            KaceViewUtils.findViewById(
                this,
                R.id.bt_say_hi,
                FilletTextView::class.java
            ).visibility = View.GONE
        } else {
            // 非自己时显示聊天按钮
            KaceViewUtils.findViewById(
                this,
                R.id.bt_say_hi,
                FilletTextView::class.java
            )?.visibility =
                if (AccountManager.getInstance().isSelf(json?.mid ?: 0L)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Rebuilds optionItems for a normal post. The author gets only delete, other users get report,
     * and an official author gets no items, which hides iv_more.
     */
    private fun setIsMore(json: FeedJson?) {
        optionItems.clear()
        if (AccountManager.getInstance().isSelf(json?.post?.member?.mid)) {
            optionItems.add(
                BaseSelectBottomSheet.OptionItem(
                    context.getString(R.string.kudos_my_room_post_delete),
                    R.string.kudos_my_room_post_delete,
                    ContextCompat.getColor(context, R.color.base_color_1)
                )
            )
        } else if (!OfficialAccountConfigUtils.isOfficial(json?.post?.member?.mid)) {
            optionItems.add(
                BaseSelectBottomSheet.OptionItem(
                    context.getString(R.string.report_postreport),
                    R.string.report_postreport,
                )
            )
        }

        // An empty list hides the more icon; any item shows it.
        if (optionItems.size == 0) {
            KaceViewUtils.findViewById(
                this,
                R.id.iv_more,
                ImageView::class.java
            ).visibility = View.GONE
        } else {
            KaceViewUtils.findViewById(
                this,
                R.id.iv_more,
                ImageView::class.java
            ).visibility = View.VISIBLE
        }
    }

    /**
     * Fans post version: there is no delete entry. Report is added only when kol_id is neither the
     * current user nor an official account, so both of those cases end with iv_more hidden.
     */
    private fun setIsMore(json: OnlyFansUserPostJson?) {
        optionItems.clear()
        if (!AccountManager.getInstance()
                .isSelf(json?.kol_id) && !OfficialAccountConfigUtils.isOfficial(json?.kol_id)
        ) {
            optionItems.add(
                BaseSelectBottomSheet.OptionItem(
                    context.getString(R.string.report_postreport),
                    R.string.report_postreport,
                )
            )
        }

        if (optionItems.size == 0) {
            KaceViewUtils.findViewById(
                this,
                R.id.iv_more,
                ImageView::class.java
            ).visibility = View.GONE
        } else {
            KaceViewUtils.findViewById(
                this,
                R.id.iv_more,
                ImageView::class.java
            ).visibility = View.VISIBLE
        }
    }

    /**
     * Fills avatar, frame, nickname and labels from the member. Every field is read through safe
     * calls, so a null member passes nulls to each setter.
     */
    private fun setMemberData(json: FeedMemberJson?) {
        // 头像
        KaceViewUtils.findViewById(
            this,
            R.id.sdv_avatar,
            UserAvatarView::class.java
        ).setAvatar(json?.avatar_urls?.lowResolution)
        // The frame icon comes from the live privilege. The nickname below prefers NicknameCache's
        // name for the mid and falls back to json.name when the cache returns null.
        KaceViewUtils.findViewById(
            this,
            R.id.sdv_avatar,
            UserAvatarView::class.java
        ).setAvatarFrame(json?.live_privilege?.avatar?.icon)
        // 昵称
        KaceViewUtils.findViewById(
            this,
            R.id.user_nick_layout,
            UserGradeTextLayout::class.java
        ).setNick(
            NicknameCache.getNickName(json?.mid) ?: json?.name,
            json?.live_privilege?.profile,
            R.color.level_color_old_user
        )
        // Outside the user's home page, gender, annual and noble labels are set unless the member
        // is official. updateView runs in both cases, so the label view redraws even when no
        // setter ran.
        if (context !is UserHomePageActivity) {
            // 标签
            if (!OfficialAccountConfigUtils.isOfficial(json?.mid)) {
                // 性别
                KaceViewUtils.findViewById(
                    this,
                    R.id.userGenderAndVipLayout,
                    LabelView::class.java
                ).setGenderNew(json?.gender, json?.age)
                // 年卡
                KaceViewUtils.findViewById(
                    this,
                    R.id.userGenderAndVipLayout,
                    LabelView::class.java
                ).setAnnualRights(json?.annual_right_tag, json?.annual_right_star_tag)
                // 贵族
                KaceViewUtils.findViewById(
                    this,
                    R.id.userGenderAndVipLayout,
                    LabelView::class.java
                ).setNoble(json?.live_privilege?.noble_info)
            }
            KaceViewUtils.findViewById(
                this,
                R.id.userGenderAndVipLayout,
                LabelView::class.java
            ).updateView()
        } else {
            // On the home page the labels are cleared with null gender and age, and the live
            // animation is hidden and stopped. setData then calls setOnlineOrRoomStatus, which
            // sets rlt_live again from the post's room id.
            KaceViewUtils.findViewById(
                this,
                R.id.userGenderAndVipLayout,
                LabelView::class.java
            ).setGender(null, null)
            KaceViewUtils.findViewById(
                this,
                R.id.userGenderAndVipLayout,
                LabelView::class.java
            ).updateView()

            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).visibility = View.GONE
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).cancelAnimation()
        }

    }

    /**
     * For any source other than square_feed or post_detail, the card shows the post's create time.
     * On those two sources it shows online_sign instead, or hides tv_time when the sign is null or
     * empty.
     */
    private fun setPostTime(json: OnlyFansUserPostJson?) {
        if (from != "square_feed" &&
            from != "post_detail"
        ) {
            KaceViewUtils.findViewById(
                this,
                R.id.tv_time,
                FakeBoldTextView::class.java
            ).visibility = View.VISIBLE
            // create_time is multiplied by 1000 before formatting, e.g. 90 becomes 90000, and a
            // null time formats 0.
            KaceViewUtils.findViewById(
                this,
                R.id.tv_time,
                FakeBoldTextView::class.java
            ).text = DateUtils.getTimeFormatBar((json?.create_time ?: 0) * 1000, ".", false)
        } else {
            // Visible only when online_sign is non-null and non-empty, so the !! inside the
            // condition is reached only with a non-null value.
            KaceViewUtils.findViewById(
                this,
                R.id.tv_time,
                FakeBoldTextView::class.java
            ).visibility =
                if (!json?.online_sign.isNullOrEmpty() && json?.online_sign!!.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            KaceViewUtils.findViewById(
                this,
                R.id.tv_time,
                FakeBoldTextView::class.java
            ).text = json?.online_sign
        }

        // ll_info is hidden only when both tv_time and tv_location are gone, so the row leaves no
        // empty gap.
        if (KaceViewUtils.findViewById(this, R.id.tv_time, FakeBoldTextView::class.java).visibility == View.GONE &&
            KaceViewUtils.findViewById(this, R.id.tv_location, FakeBoldTextView::class.java).visibility == View.GONE
        ) {
            KaceViewUtils.findViewById(
                this,
                R.id.ll_info,
                LinearLayout::class.java
            ).visibility = View.GONE
        } else {
            KaceViewUtils.findViewById(
                this,
                R.id.ll_info,
                LinearLayout::class.java
            ).visibility = View.VISIBLE
        }
    }

    /**
     * Same rule as the fans overload, reading ct and online_sign from json.post.
     */
    private fun setPostTime(json: FeedJson?) {
        if (from != "square_feed" &&
            from != "post_detail"
        ) {
            KaceViewUtils.findViewById(
                this,
                R.id.tv_time,
                FakeBoldTextView::class.java
            ).visibility = View.VISIBLE
            KaceViewUtils.findViewById(
                this,
                R.id.tv_time,
                FakeBoldTextView::class.java
            ).text =
                DateUtils.getTimeFormatBar((json?.post?.ct ?: 0) * 1000, ".", false)
        } else {
            // A null post or sign makes the comparison with true fail, so the time view hides.
            KaceViewUtils.findViewById(
                this,
                R.id.tv_time,
                FakeBoldTextView::class.java
            ).visibility =
                if ((json?.post?.online_sign?.isNotEmpty() == true)) View.VISIBLE else View.GONE
            KaceViewUtils.findViewById(
                this,
                R.id.tv_time,
                FakeBoldTextView::class.java
            ).text = json?.post?.online_sign
        }

        if (KaceViewUtils.findViewById(this, R.id.tv_time, FakeBoldTextView::class.java).visibility == View.GONE &&
            KaceViewUtils.findViewById(this, R.id.tv_location, FakeBoldTextView::class.java).visibility == View.GONE
        ) {
            KaceViewUtils.findViewById(
                this,
                R.id.ll_info,
                LinearLayout::class.java
            ).visibility = View.GONE
        } else {
            KaceViewUtils.findViewById(
                this,
                R.id.ll_info,
                LinearLayout::class.java
            ).visibility = View.VISIBLE
        }
    }

    /**
     * A room id above 0 means the author is live: the lottie view shows and plays, and the
     * avatar's online dot hides. Otherwise the animation is hidden and cancelled, and the dot
     * follows online, where null counts as offline.
     */
    private fun setOnlineOrRoomStatus(json: OnlyFansUserPostJson?) {
        // Read as (room_id ?: 0L) > 0L, so null and 0 both take the else branch.
        if (json?.room_id ?: 0L > 0L) {
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).visibility = View.VISIBLE
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).playAnimation()
            KaceViewUtils.findViewById(
                this,
                R.id.sdv_avatar,
                UserAvatarView::class.java
            ).setOnLineVisible(View.GONE)
        } else {
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).visibility = View.GONE
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).cancelAnimation()
            if (json?.online == true) {
                KaceViewUtils.findViewById(
                    this,
                    R.id.sdv_avatar,
                    UserAvatarView::class.java
                ).setOnLineVisible(View.VISIBLE)
            } else {
                KaceViewUtils.findViewById(
                    this,
                    R.id.sdv_avatar,
                    UserAvatarView::class.java
                ).setOnLineVisible(View.GONE)
            }
        }
    }

    /**
     * Normal post version, reading room_id and online from post.post_ext. For example, room_id 0
     * with online true hides the animation and shows the dot.
     */
    private fun setOnlineOrRoomStatus(json: FeedJson?) {
        if (json?.post?.post_ext?.room_id ?: 0L > 0) {
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).visibility = View.VISIBLE
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).playAnimation()
            KaceViewUtils.findViewById(
                this,
                R.id.sdv_avatar,
                UserAvatarView::class.java
            ).setOnLineVisible(View.GONE)
        } else {
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).visibility = View.GONE
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).cancelAnimation()
            if (json?.post?.post_ext?.online == true) {
                KaceViewUtils.findViewById(
                    this,
                    R.id.sdv_avatar,
                    UserAvatarView::class.java
                ).setOnLineVisible(View.VISIBLE)
            } else {
                KaceViewUtils.findViewById(
                    this,
                    R.id.sdv_avatar,
                    UserAvatarView::class.java
                ).setOnLineVisible(View.GONE)
            }
        }
    }

    /**
     * Re-applies follow and more visibility from the stored data. It is called by the isDetail
     * setter and after a follow tap, and does nothing when the data is neither kind.
     */
    internal fun updateIsDetail() {
        if (isNormalPost()) {
            getNormalPostData().let {
                updateIsDetail(it)
            }
        } else if (isFansPost()) {
            getFansPostData().let {
                updateIsDetail(it)
            }
        }
    }

    /**
     * On the detail screen, follow shows only while kolInfo.atted is exactly 0, so 1 or null hides
     * it. In lists, follow never shows. iv_more is hidden in both branches.
     */
    private fun updateIsDetail(postViewData: OnlyFansUserPostJson?) {
        if (isDetail) { // 详情 && 关注了：不显示关注按钮   没关注：显示关注按钮
            if (postViewData?.kolInfo?.atted == 0) {
                KaceViewUtils.findViewById(
                    this,
                    R.id.tv_follow,
                    FilletTextView::class.java
                ).visibility = View.VISIBLE

            } else {
                KaceViewUtils.findViewById(
                    this,
                    R.id.tv_follow,
                    FilletTextView::class.java
                ).visibility = View.GONE
            }

            KaceViewUtils.findViewById(
                this,
                R.id.iv_more,
                ImageView::class.java
            ).visibility = View.GONE

        } else {// 列表 && 关注了：不显示关注按钮   没关注：不显示关注按钮
            KaceViewUtils.findViewById(
                this,
                R.id.tv_follow,
                FilletTextView::class.java
            ).visibility = View.GONE
            KaceViewUtils.findViewById(
                this,
                R.id.iv_more,
                ImageView::class.java
            ).visibility = View.GONE
        }
    }

    /**
     * Public normal post variant with the same rule, reading post.member.atted.
     */
    fun updateIsDetail(postViewData: FeedJson?) {
        if (isDetail) { // 详情 && 关注了：不显示关注按钮   没关注：显示关注按钮
            if (postViewData?.post?.member?.atted == 0) {
                KaceViewUtils.findViewById(
                    this,
                    R.id.tv_follow,
                    FilletTextView::class.java
                ).visibility = View.VISIBLE

            } else {
                KaceViewUtils.findViewById(
                    this,
                    R.id.tv_follow,
                    FilletTextView::class.java
                ).visibility = View.GONE
            }

            KaceViewUtils.findViewById(
                this,
                R.id.iv_more,
                ImageView::class.java
            ).visibility = View.GONE

        } else {// 列表 && 关注了：不显示关注按钮   没关注：不显示关注按钮
            KaceViewUtils.findViewById(
                this,
                R.id.tv_follow,
                FilletTextView::class.java
            ).visibility = View.GONE
            KaceViewUtils.findViewById(
                this,
                R.id.iv_more,
                ImageView::class.java
            ).visibility = View.GONE
        }
    }

    /**
     * The whole handler is skipped while FastClickUtils reports a fast click. Views are matched by
     * identity against lookups of each id, in the order avatar or nickname, more, follow, then
     * chat.
     */
    override fun onClick(v: View) {
        if (FastClickUtils.isNotFastClick()) {
            if (v == KaceViewUtils.findViewById(
                    this,
                    R.id.sdv_avatar,
                    UserAvatarView::class.java
                ) ||
                v == KaceViewUtils.findViewById(
                    this,
                    R.id.user_nick_layout,
                    UserGradeTextLayout::class.java
                )
            ) {
                if (isNormalPost()) {
                    var viewData = getNormalPostData()
                    // Only an avatar tap while the live animation is visible opens the room; a
                    // nickname tap always goes to the home page.
                    if (KaceViewUtils.findViewById(
                            this,
                            R.id.rlt_live,
                            SafeLottieAnimationView::class.java
                        ).visibility == View.VISIBLE &&
                        v != KaceViewUtils.findViewById(this, R.id.user_nick_layout, UserGradeTextLayout::class.java)
                    ) {  // 去直播间
                        // Extra data for the room: post id, topic id, author mid and isUpMic
                        // false. JSONObject.put with a null value leaves the key out, so a missing
                        // id is simply absent.
                        val absExtJson = JSONObject()
                        absExtJson.put("from_post_id", viewData?.post?.fid)
                        absExtJson.put("tag_id", viewData?.post?.simple_topic?.id)
                        absExtJson.put("follow_mid", viewData?.post?.member?.mid)
                        absExtJson.put("isUpMic", false)
                        // The room source is mapped into a local copy, so the from field keeps
                        // its value for later binds, checks and reports.
                        var roomFrom = from
                        // square_feed maps to we_community_post_recommend and info_page to
                        // we_info_page. Other sources pass through unchanged, and null becomes ""
                        // at openRoom.
                        if (from == "square_feed") {
                            roomFrom = "we_community_post_recommend"
                        } else if (from == "info_page") {
                            roomFrom = "we_info_page"
                        }
                        OpenRoomUtils.openRoom(
                            context,
                            viewData?.post?.post_ext?.room_id ?: 0L,
                            roomFrom ?: "",
                            absExtJson
                        )
                    } else {    // 去个人主页卡片
                        // No navigation happens when the data or the author's mid is null.
                        viewData?.let {
                            it.post?.member?.mid?.apply {
                                UserHomePageActivity.open(
                                    context,
                                    this,
                                    if (isDetail) "16" else "15", // 16: 帖子详情->个人主页 15：列表->个人主页
                                    UserDetailExtras(tabId = 1, from_post_id = it.post?.fid ?: 0L)
                                )
                            }
                        }
                    }
                    // The click report runs after either navigation, with head_pic for the avatar
                    // and name for the nickname. Missing ids and counts are reported as 0.
                    viewData?.let { viewJson ->
                        viewJson.post?.let {
                            val clickArea =
                                if (v == KaceViewUtils.findViewById(
                                        this,
                                        R.id.sdv_avatar,
                                        UserAvatarView::class.java
                                    )
                                ) {
                                    "head_pic"
                                } else {
                                    "name"
                                }
                            PostEventReporter.reportPostClickOfDiscoverTab(
                                context, clickArea, it.member?.mid ?: 0L, it.fid ?: 0L,
                                it.post_ext?.like_cnt ?: 0, (it.post_ext?.comment_cnt
                                    ?: 0).toInt(), it.post_ext?.room_id ?: 0L, this.from
                            )
                        }
                    }
                    // Runs for every normal post tap on avatar or nickname, even when the data was
                    // null and nothing opened.
                    onPlayTogetherTabListClick?.invoke()
                } else if (isFansPost()) {
                    val viewData = getFansPostData()
                    if (KaceViewUtils.findViewById(
                            this,
                            R.id.rlt_live,
                            SafeLottieAnimationView::class.java
                        ).visibility == View.VISIBLE &&
                        v != KaceViewUtils.findViewById(this, R.id.user_nick_layout, UserGradeTextLayout::class.java)
                    ) {  // 去直播间
                        // Fans posts open the room with an empty extra object and the raw from
                        // value, without the source mapping used in the normal branch.
                        val absExtJson = JSONObject()
                        OpenRoomUtils.openRoom(
                            context,
                            viewData?.room_id ?: 0L,
                            from ?: "",
                            absExtJson
                        )
                    } else {    // 头像震动
                        // When already on a home page, the tap shakes the avatar and returns
                        // instead of opening another home page.
                        if (context is UserHomePageActivity) {
                            val shake: Animation =
                                AnimationUtils.loadAnimation(context, R.anim.shake_anim)
                            KaceViewUtils.findViewById(
                                this,
                                R.id.sdv_avatar,
                                UserAvatarView::class.java
                            ).startAnimation(shake)
                            return
                        }
                        // 去个人主页卡片
                        viewData?.let {
                            UserHomePageActivity.open(
                                context,
                                it.kol_id ?: 0L,
                                if (isDetail) "16" else "15", // 16: 帖子详情->个人主页 15：列表->个人主页
                                UserDetailExtras(tabId = 1, from_post_id = it.id ?: 0L)
                            )
                        }
                    }
                }
            } else if (v == KaceViewUtils.findViewById(
                    this,
                    R.id.iv_more,
                    ImageView::class.java
                )
            ) {
                if (isNormalPost()) {
                    val viewData = getNormalPostData()
                    // The cast requires the context to be an Activity and throws
                    // ClassCastException otherwise. The sheet lists whatever optionItems holds at
                    // tap time.
                    val bottomSheet = SelectBottomSheet(
                        context as Activity,
                        object : BaseSelectBottomSheet.OnSheetItemClickListener {
                            override fun onSheetItemClicked(tag: Int, ext: JSONObject?) {
                                when (tag) {
                                    R.string.report_postreport -> {
                                        ReportUtils.report(
                                            context,
                                            "feed",
                                            viewData?.post?.member?.mid,
                                            fid = viewData?.post?.fid
                                        )
                                        // After a report from the square feed, NotUpdateFeedEvent
                                        // is posted on the default EventBus.
                                        if (from == "square_feed") {
                                            EventBus.getDefault().post(NotUpdateFeedEvent())
                                        }
                                    }

                                    R.string.kudos_my_room_post_delete -> {
                                        delete?.invoke()
                                    }
                                }
                            }
                        })
                    bottomSheet.addItems(optionItems)
                    bottomSheet.showOption()
                } else if (isFansPost()) {
                    val viewData = getFansPostData()
                    // The fans sheet reports with the mid from getMemberInfo and passes the fans
                    // post id as fid.
                    val postMember =
                        getMemberInfo()
                    val bottomSheet = SelectBottomSheet(
                        context as Activity,
                        object : BaseSelectBottomSheet.OnSheetItemClickListener {
                            override fun onSheetItemClicked(tag: Int, ext: JSONObject?) {
                                when (tag) {
                                    R.string.report_postreport -> {
                                        ReportUtils.report(
                                            context,
                                            "feed",
                                            postMember?.mid,
                                            fid = viewData?.id
                                        )
                                        if (from == "square_feed") {
                                            EventBus.getDefault().post(NotUpdateFeedEvent())
                                        }
                                    }

                                    R.string.kudos_my_room_post_delete -> {
                                        delete?.invoke()
                                    }
                                }
                            }
                        })
                    bottomSheet.addItems(optionItems)
                    bottomSheet.showOption()
                }

            } else if (v == KaceViewUtils.findViewById(
                    this,
                    R.id.tv_follow,
                    FilletTextView::class.java
                )
            ) {
                val viewData =
                    getMemberInfo()
                // Follow taps need member info; without it nothing happens. clickFollow's callback
                // stores the new state on the member and broadcasts UserFollowEvent only when the
                // value changed.
                viewData?.let {
                    // 点击关注
                    RoomHeartManager.getInstance().clickFollow(
                        it.mid ?: 0L,
                        true,
                        "",
                        context
                    ) { isFollow: Int? ->
                        if (it.atted != isFollow) {
                            it.atted = isFollow
                            EventBus.getDefault().post(UserFollowEvent(it.mid, isFollow))
                        }
                        // Runs whether or not the state changed, so the buttons are refreshed
                        // after every callback, and a host implementing INeedNotifyPostChange is
                        // then asked to update.
                        updateIsDetail()
                        if (context is INeedNotifyPostChange) {
                            (context as INeedNotifyPostChange).updatePost()
                        }
                    }
                }
            } else if (v == KaceViewUtils.findViewById(
                    this,
                    R.id.bt_say_hi,
                    FilletTextView::class.java
                )
            ) {
                val viewData =
                    getMemberInfo()
                // Sends a fixed greeting as message type 1, then opens the chat with the same mid.
                // Nothing happens when the member or its mid is null.
                viewData?.let {
                    // gochat
                    var viewData1 = getNormalPostData()
                    // The chat report gets getNormalPostData()'s result whatever the post kind,
                    // and reportGotoChatEvent reads it through safe calls.
                    val to = it.mid
                    to?.apply {
                        ChatProxy.sendMessage(
                            context,
                            this,
                            context.getString(R.string.community_message_says_hi),
                            1,
                            null,
                            "we_community_sayhi"
                        )
                        ChatProxy.open(context, this, "we_community_chat_sayhi")

                        reportGotoChatEvent(viewData1, context)
                    }
                }
                // Only normal posts also send the discover click report, with area sayhi.
                if (isNormalPost()) {
                    var viewData = getNormalPostData()
                    viewData?.let { viewJson ->
                        viewJson.post?.let {
                            // When the post has no member, a FeedMemberJson built with only
                            // live_privilege = null is used, and a null mid from it reports as 0.
                            val authorInfo =
                                it.member ?: FeedMemberJson(live_privilege = null)
                            PostEventReporter.reportPostClickOfDiscoverTab(
                                context, "sayhi",
                                authorInfo.mid ?: 0L, it.fid ?: 0L, it.post_ext?.like_cnt ?: 0,
                                (it.post_ext?.comment_cnt ?: 0).toInt(),
                                it.post_ext?.room_id ?: 0L, this.from
                            )
                        }
                    }
                }
                // Runs for both post kinds, even when no chat was opened.
                onPlayTogetherTabListClick?.invoke()
            }
        }
    }

    /**
     * Stops the live animation when the card leaves the window. A hidden animation was already
     * cancelled when it was hidden.
     */
    override fun onDetachedFromWindow() {
        if (KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).visibility == View.VISIBLE
        ) {
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).cancelAnimation()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Restarts the live animation only while rlt_live is visible, so the card of an author who is
     * not live stays still when it comes back into view.
     */
    fun onViewAttachedToWindow() {
        if (KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).visibility == View.VISIBLE
        ) {
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).playAnimation()
        }
    }

    /**
     * Public counterpart of onDetachedFromWindow for callers that track attachment themselves. It
     * cancels a visible animation without changing visibility, so onViewAttachedToWindow can
     * resume it.
     */
    fun onViewDetachedFromWindow() {
        if (KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).visibility == View.VISIBLE
        ) {
            KaceViewUtils.findViewById(
                this,
                R.id.rlt_live,
                SafeLottieAnimationView::class.java
            ).cancelAnimation()
        }
    }

    /**
     * Normalises the source before reporting. discover_feed and square_feed both give square_feed,
     * post_detial_page and post_detail both give post_detail, and any other value, null included,
     * is sent unchanged.
     */
    private fun reportGotoChatEvent(viewData: FeedJson?, context: Context) {
        val sFrom = when (from) {
            "discover_feed", "square_feed" -> "square_feed"
            "post_detial_page", "post_detail" -> "post_detail"
            else -> from
        }
        val map = hashMapOf<String, Any?>()
        map["from"] = sFrom
        // tag_id and content_type come from the normal post data passed in, so a null post reports
        // a null tag_id and getPostContentType's result for null.
        map["tag_id"] = viewData?.post?.tag_id
        map["content_type"] = PostReporter.getPostContentType(viewData)
        reportEvent(context, "click", "post_say_hi", map)
    }
}
