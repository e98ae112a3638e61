/*
 * Shows each PlayTogetherMeetItem as a card in a header-capable list: the adapter inflates
 * item_play_together_meet, hands each data entry and its index to MakeFriendsViewHolder2, and
 * answers the tracking interface's questions about the member id and room at a data index. The
 * holder binds avatar, name, gender, voice card, profile tags, room-state badges and buttons, and
 * an album of up to four photos. It caches the last room and avatar inputs so repeated binds only
 * touch views whose inputs changed. Most clicks open a room, a chat, a home page or a photo
 * browser, then go through reportClick, which sends a "click" event and calls the list-click
 * callback injected at holder creation. Recycling clears the voice card and tags but keeps the
 * cached room and avatar values.
 */
package com.cyvarel.live.app.biz.post.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.PlayTogetherTabTrackManager
import com.cyvarel.live.app.biz.post.PlayTogetherTrackableAdapter
import com.cyvarel.live.app.biz.post.RoomInfo
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.acct.TagItem
import com.cyvarel.live.roomsdk.bean.chat.popups.AvatarUrls
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherMeetItem
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ProfileTagDisplayHelper
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardMeetPlayView
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import org.json.JSONObject

/**
 * 一起玩 tab 中遇见频道的适配器
 * 直接使用 PlayTogetherMeetItem 作为数据源
 */
class PlayTogetherMeetAdapter(val context: Context) : HeaderAdapter<PlayTogetherMeetItem>(context),
    PlayTogetherTrackableAdapter {

    /**
     * Display names longer than this many UTF-16 chars are cut and get "..." appended in bind.
     */
    companion object {
        const val MAX_NAME_LENGTH = 6
    }

    /**
     * Delegates to the header count kept by HeaderAdapter, so the tracking interface can offset
     * adapter positions by the header rows.
     */
    override fun headViewCount(): Int = getHeadViewCount()

    // 列表点击上报回调，由外部注入
    var onPlayTogetherTabListClick: ((Int, Long?, RoomInfo?) -> Unit)? = null

    /**
     * Uses position directly as the index into mDataList and also passes it to bind, where it
     * becomes the holder's dataIndex for click reporting.
     */
    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<PlayTogetherMeetItem>?,
        position: Int
    ) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PlayTogetherMeetItem> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_play_together_meet, parent, false)
        // The callback is read once here and stored in the holder, so onPlayTogetherTabListClick
        // must be set before holders are created; holders built earlier keep the old value.
        return MakeFriendsViewHolder2(view, onPlayTogetherTabListClick)
    }

    /**
     * Only the voice card and tag views are cleared; the holder's cached room, online and avatar
     * values survive, so the next bind still compares against the previous item's values.
     */
    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        super.onViewRecycled(holder)
        if (holder is MakeFriendsViewHolder2) {
            holder.resetView()
        }
    }

    /**
     * Counts data entries only, without header rows.
     */
    override fun getDataSize(): Int = mDataList.size

    /**
     * Returns null for an out-of-range index or a missing member, rather than throwing.
     */
    override fun resolveShowMid(dataIndex: Int): Long? {
        return mDataList.getOrNull(dataIndex)?.member_info?.id
    }

    /**
     * Returns null for an out-of-range index, or when there is neither a positive room id nor a
     * non-blank room type.
     */
    override fun resolveRoomInfo(dataIndex: Int): RoomInfo? {
        val item = mDataList.getOrNull(dataIndex) ?: return null
        val roomId = item.room_info?.room_id
        // A blank room_type falls back to the numeric user_room_type. Example: room_id 0,
        // room_type null, user_room_type 1 gives "business_room", which is non-blank, so
        // RoomInfo(0, "business_room") is returned.
        val roomType = item.room_info?.room_type.orEmpty().ifBlank {
            convertRoomType(item.room_info?.user_room_type)
        }
        return if ((roomId ?: 0L) > 0L || roomType.isNotBlank()) {
            RoomInfo(roomId = roomId, userRoomType = roomType)
        } else {
            null
        }
    }


    /**
     * Maps 1 and 2 to fixed room type strings; any other value, including null, gives
     * ROOM_TYPE_NONE, or "" if that is null.
     */
    private fun convertRoomType(userRoomType: Int?): String {
        return when (userRoomType) {
            1 -> "business_room"    // 官方房
            2 -> "individual_room"  // 个人房
            else -> PlayTogetherTabTrackManager.ROOM_TYPE_NONE.orEmpty()
        }
    }

    /**
     * Binds one meet card and handles its clicks; click handlers read itemData at tap time, so
     * they act on whatever item was bound last.
     */
    class MakeFriendsViewHolder2(
        itemView: View?,
        private val playTogetherTabListClickReporter: ((Int, Long?, RoomInfo?) -> Unit)?
    ) : BaseViewHolder<PlayTogetherMeetItem>(itemView), View.OnClickListener {
        /**
         * Set on every bind; onClick returns early while it is still null.
         */
        private var itemData: PlayTogetherMeetItem? = null
        /**
         * Starts at -1 so reportClick skips the list callback until the first bind sets a real
         * index.
         */
        private var dataIndex: Int = -1
        /**
         * Cached inputs of updateRoomStateUi. The -1 room id differs from the 0 used for a missing
         * room, so the first bind redraws the state area.
         */
        private var lastRoomId: Long = -1L
        private var lastUserRoomType: Int = -1
        private var lastIsOnline: Boolean = false
        private var lastTemplateTag: String? = null
        private var lastAvatarUrl: String? = null
        /**
         * Set by ensureStateLottieIcon and cleared when the item has no room, so the state icon
         * loads once per stretch of room display.
         */
        private var stateLottieIconLoaded: Boolean = false
        
        private val ivHeader = itemView?.findViewById<UserAvatarView>(R.id.iv_header)
        // 头像上是否在房间的角标
        private val ivUserNotInRoom = itemView?.findViewById<ImageView?>(R.id.iv_user_not_in_room)
        private val ivUserInRoom = itemView?.findViewById<ImageView?>(R.id.iv_user_in_room)
        // 头像遮罩
        private val ivAvatarMask = itemView?.findViewById<ImageView?>(R.id.iv_avatar_mask)
        // 头像右边的状态文案
        private val tvState2 = itemView?.findViewById<TextView?>(R.id.tv_state_2)
        // 状态说明区域
        private val clStateDesc = itemView?.findViewById<View?>(R.id.cl_state_desc)
        private val ivStateLottie = itemView?.findViewById<ImageView?>(R.id.iv_state_lottie)
        // 在线状态点
        private val ivOnlineDot = itemView?.findViewById<ImageView?>(R.id.iv_online_dot)
        private val tvActionSayHi = itemView?.findViewById<TextView?>(R.id.tv_actionSayHi)
        private val tvActionGoToHer = itemView?.findViewById<TextView?>(R.id.tv_actionGoToHer)
        private val tvActionGoAndWatch = itemView?.findViewById<TextView?>(R.id.tv_actionGoAndWatch)
        private val actionLayout = itemView?.findViewById<View?>(R.id.actionLayout)
        private val tvName = itemView?.findViewById<FakeBoldTextView?>(R.id.tv_name)
        private val genderLayout = itemView?.findViewById<UserGenderView?>(R.id.genderLayout)
        private val userGenderAndVipLayout = itemView?.findViewById<LabelView?>(R.id.userGenderAndVip)
        private val voiceCardView = itemView?.findViewById<VoiceCardMeetPlayView?>(R.id.meet_voice_card_view)
        private val tagScrollView = itemView?.findViewById<android.view.View?>(R.id.tagScrollView)
        private val userInfoConstraintLayout = itemView?.findViewById<android.view.View?>(R.id.userinfoconstraintLayout)
        private val tagContainer = itemView?.findViewById<LinearLayout?>(R.id.tagContainer)
        private val rvMakeFriendAlbum = itemView?.findViewById<SafeRecyclerView?>(R.id.rvMakeFriendAlbum)

        /**
         * The header and name get their own listeners in bind, so they are not registered here.
         */
        init {
            tvActionSayHi?.setOnClickListener(this)
            tvActionGoToHer?.setOnClickListener(this)
            tvActionGoAndWatch?.setOnClickListener(this)
            itemView?.setOnClickListener(this)
            tvState2?.setOnClickListener(this)
        }

        /**
         * Same mapping as the adapter's convertRoomType, used so reportClick can build a RoomInfo
         * without access to the adapter.
         */
        private fun convertRoomType(userRoomType: Int?): String {
            return when (userRoomType) {
                1 -> "business_room"    // 官方房
                2 -> "individual_room"  // 个人房
                else -> PlayTogetherTabTrackManager.ROOM_TYPE_NONE.orEmpty()
            }
        }


        /**
         * Order matters: setupVoiceCardData runs before renderProfileTags, because the tag layout
         * reads the voice card's visibility to choose its end constraint.
         */
        override fun bind(item: PlayTogetherMeetItem?, position: Int) {
            itemData = item
            dataIndex = position
            val cardDist = item?.member_ext?.arty_photos
            val size = cardDist?.size ?: 0

            // 合并 profile_tag 与语音卡片到 member_info 中
            val memberInfo = item?.member_info
            // Writes the item's profile_tag and voice_card into its member_info object, so the
            // change persists on the data item. Null or empty values leave the existing member
            // fields untouched.
            if (memberInfo != null) {
                if (!item?.profile_tag.isNullOrEmpty()) {
                    memberInfo.profile_tag = item?.profile_tag
                }
                if (item?.voice_card != null) {
                    memberInfo.voice_card = item.voice_card
                }
            }

            // 绑定语音卡片
            voiceCardView?.setupVoiceCardData(memberInfo)

            // 头像
            val avatarUrl = item?.member_info?.avatar_urls?.aspect_low?.urls?.getOrNull(0)
            // Skipped when the URL equals the last one bound, avoiding a reload on rebinds of the
            // same item.
            updateAvatar(avatarUrl)

            // Reassigned on every bind; it reads itemData when tapped rather than capturing this
            // item.
            ivHeader?.setOnClickListener {
                val member = itemData?.member_info
                val roomInfo = itemData?.room_info
                val roomId = roomInfo?.room_id ?: 0L
                // A room opens only when the user is live (live_on == 1) with a positive room id.
                // Example: live_on 1 but room_id 0 falls through to the home page.
                if (member != null && roomInfo != null && roomInfo.live_on == 1 && roomId > 0) {
                    val params = JSONObject()
                    params.put("follow_mid", itemData?.member_info?.id)
                    params.put("isUpMic", false)
                    OpenRoomUtils.openRoom(
                        this@MakeFriendsViewHolder2.context,
                        roomId,
                        "page_play_meet_avatar",
                        params
                    )
                } else if (member != null) {
                    UserHomePageActivity.open(this@MakeFriendsViewHolder2.context, member.id)
                }
                // Reported even when no member is present and nothing opened.
                itemData?.reportClick("head_sculpture")
            }

            // 绑定基础信息
            tvName?.visibility = View.VISIBLE
            
            // 优先使用 NicknameCache 中的昵称，如果不存在则使用接口返回的昵称
            val cachedNickname = NicknameCache.getNickName(item?.member_info?.id)
            // A cached nickname wins over the name from the item; if both are null the text is set
            // to null.
            val displayName = cachedNickname ?: item?.member_info?.name
            // Names longer than MAX_NAME_LENGTH UTF-16 chars are cut, e.g. "ABCDEFGH" (8) becomes
            // "ABCDEF...". A surrogate pair at the cut point is dropped whole.
            if ((displayName?.length ?: 0) > MAX_NAME_LENGTH) {
                val cutEnd = if (Character.isHighSurrogate(displayName!![MAX_NAME_LENGTH - 1])) MAX_NAME_LENGTH - 1 else MAX_NAME_LENGTH
                tvName?.text = "${displayName!!.substring(0, cutEnd)}..."
            } else {
                tvName?.text = displayName
            }
            
            // Tapping the name behaves like tapping the card body: open the profile and report
            // "other".
            tvName?.setOnClickListener {
                openUserProfile()
                itemData?.reportClick("other")
            }

            // 性别与年龄
            val gender = item?.member_info?.gender ?: 0
            val age = item?.member_info?.age
            val constellation = item?.member_info?.constellation
            // A missing gender is passed as 0; age and constellation may be null.
            genderLayout?.setData(gender, age, constellation)

            // 状态
            val roomId = item?.room_info?.room_id ?: 0L

            // 仅当 room_id / roomType / isOnline / templateTag 有变化时才更新 UI
            val currentUserRoomType = item?.room_info?.user_room_type ?: -1
            val currentIsOnline = item?.is_online == true
            val currentTemplateTag = item?.room_info?.room_template_data?.tag_name

            // Any one of the four inputs changing triggers a full redraw of the badges, buttons
            // and state text.
            if (roomId != lastRoomId ||
                currentUserRoomType != lastUserRoomType ||
                currentIsOnline != lastIsOnline ||
                currentTemplateTag != lastTemplateTag
            ) {
                updateRoomStateUi(
                    item = item,
                    currentRoomId = roomId,
                    currentRoomType = currentUserRoomType,
                    currentIsOnline = currentIsOnline,
                    currentTemplateTag = currentTemplateTag
                )
                // Cached only after the redraw, so the next bind compares against what is now
                // shown.
                lastRoomId = roomId
                lastUserRoomType = currentUserRoomType
                lastIsOnline = currentIsOnline
                lastTemplateTag = currentTemplateTag
            }

            // 渲染标签
            renderProfileTags(memberInfo)

            // An item without album photos hides the list and ends bind here; the tags have
            // already been rendered above.
            if (size <= 0) {
                rvMakeFriendAlbum?.visibility = View.GONE
                return
            } else {
                rvMakeFriendAlbum?.visibility = View.VISIBLE
            }

            // A new adapter is created on every bind that has photos, so item clicks always see
            // this bind's albumList.
            val mAdapter = object : BaseQuickAdapterCompat<AvatarUrls, com.chad.library.adapter.base.BaseViewHolder>(
                R.layout.item_make_friends_album
            ) {
                override fun convert(bvh: com.chad.library.adapter.base.BaseViewHolder, item: AvatarUrls) {
                    val iv = bvh.getView<ImageView>(R.id.iv_album)
                    item?.let {
                        iv.load(url = it.aspect_low.urls.getOrNull(0))
                    }
                }
            }

            // Scrolling is disabled, so only as many photos as fit across the row are visible.
            rvMakeFriendAlbum?.layoutManager = object : LinearLayoutManager(this@MakeFriendsViewHolder2.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }

            // At most four photos are shown, and the click handler below uses the same list, so
            // the tapped position lines up with the browser list.
            val albumList = item?.member_ext?.arty_photos?.take(4)
            mAdapter.setList(albumList)
            rvMakeFriendAlbum?.adapter = mAdapter
            
            // 设置点击事件
            mAdapter.setOnItemClickListener { _, _, position ->
                // 打开图片浏览页面
                val imageList = ArrayList<ImageJson>()
                // The browser gets the origin URL of each shown photo, while the cells load
                // aspect_low URLs.
                albumList?.forEach { avatarUrl ->
                    val imageJson = ImageJson().apply {
                        raw_url = avatarUrl.origin.urls.getOrNull(0)
                    }
                    imageList.add(imageJson)
                }
                // Opens at the tapped position within the list of up to four images.
                MediaBrowseActivity.open(
                    this@MakeFriendsViewHolder2.context,
                    imageList,
                    position
                )
                // 点击动态墙图片后的埋点
                itemData?.reportClick("picture")
            }
        }

        /**
         * 渲染用户标签
         */
        private fun renderProfileTags(member: MemberJson?) {
            // Cleared first so tags from a previous item never stack with the new ones.
            tagContainer?.removeAllViews()
            val tags = ProfileTagDisplayHelper.collectDisplayTags(member?.profile_tag)

            // With no tags the method returns before the constraint step, leaving
            // userInfoConstraintLayout's end constraint as it was.
            if (tags.isEmpty()) {
                tagScrollView?.visibility = View.GONE
                return
            }

            tagScrollView?.visibility = View.VISIBLE

            // Each tag view gets the same profile-and-report "other" action as the name.
            tags.forEachIndexed { _, tag ->
                val tagView = createTagView(tag)
                tagView.setOnClickListener {
                    openUserProfile()
                    itemData?.reportClick("other")
                }
                tagContainer?.addView(tagView)
            }

            // 动态调整 userInfoConstraintLayout 的约束
            val params = userInfoConstraintLayout?.layoutParams as? ConstraintLayout.LayoutParams
            // Skipped if the layout params are not ConstraintLayout params.
            if (params != null) {
                val isVoiceCardVisible = voiceCardView?.visibility == View.VISIBLE
                // A visible voice card stretches the info block to the parent end with no margin;
                // otherwise it ends 6dp before the action buttons.
                if (isVoiceCardVisible) {
                    // 有语音卡片时，endToEnd 设置为 parent
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    params.endToStart = ConstraintLayout.LayoutParams.UNSET
                    params.marginEnd = 0
                } else {
                    // 没有语音卡片时，endToStart 设置为 actionLayout 的 id
                    val actionLayoutId = actionLayout?.id
                    // Without an action layout the info block falls back to the parent end, as in
                    // the voice card case.
                    if (actionLayoutId != null) {
                        params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                        params.endToStart = actionLayoutId
                        params.marginEnd = 6.getDp()
                    } else {
                        // 如果 actionLayout 不存在，则设置为 parent
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        params.endToStart = ConstraintLayout.LayoutParams.UNSET
                        params.marginEnd = 0
                    }
                }
                // Setting the params again triggers a new layout pass so the changed constraints
                // take effect.
                userInfoConstraintLayout?.layoutParams = params
            }
        }

        /**
         * 创建标签 View
         */
        private fun createTagView(tagItem: TagItem): FilletTextView {
            // Builds a rounded, wrap-content label with a 6dp end margin so tags sit spaced in the
            // horizontal container.
            val tagView = FilletTextView(context)
            tagView.text = tagItem.name ?: ""
            tagView.setTextAppearance(R.style.DefaultFilletTextView)
            // Corner radius and padding are converted from dp so tags look the same on every
            // density.
            tagView.filletViewModel.radius = 6.getDp().toFloat()
            tagView.setPadding(6.getDp(), 3.getDp(), 6.getDp(), 3.getDp())

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = 6.getDp()
            tagView.layoutParams = params

            // 默认颜色
            val defaultBgColor = ContextCompat.getColor(context, R.color.public_color_f3f4f5)
            val defaultTextColor = ContextCompat.getColor(context, R.color.public_color_73758d)

            // 填充颜色（arbg_bg_color）
            val bgColor = tagItem.arbg_bg_color
            // Color.parseColor throws IllegalArgumentException on unknown formats, so a value such
            // as "FF0000" without "#" falls back to the default background.
            if (!bgColor.isNullOrEmpty()) {
                try {
                    tagView.filletViewModel.fillColor = Color.parseColor(bgColor)
                } catch (e: Exception) {
                    tagView.filletViewModel.fillColor = defaultBgColor
                }
            } else {
                tagView.filletViewModel.fillColor = defaultBgColor
            }

            // 文字颜色（text_color）
            val textColor = tagItem.text_color
            // The text color follows the same rule: null, empty or unparseable values fall back to
            // the default grey.
            if (!textColor.isNullOrEmpty()) {
                try {
                    tagView.setTextColor(Color.parseColor(textColor))
                } catch (e: Exception) {
                    tagView.setTextColor(defaultTextColor)
                }
            } else {
                tagView.setTextColor(defaultTextColor)
            }

            return tagView
        }

        /**
         * 打开用户主页
         */
        private fun openUserProfile() {
            // Does nothing when the bound item has no member.
            itemData?.member_info?.let { member ->
                UserHomePageActivity.open(context, member.id)
            }
        }

        /**
         * 重置视图
         */
        fun resetView() {
            // Called from onViewRecycled; the album list, avatar and cached room state are left
            // alone.
            voiceCardView?.reset()
            // 清理标签容器
            tagContainer?.removeAllViews()
            tagScrollView?.visibility = View.GONE
        }
        override fun onClick(v: View?) {
            // Ignores taps that arrive before any item is bound.
            val item = itemData ?: return

            when (v) {
                tvActionSayHi -> {
                    // Say hi needs a member; without one nothing opens and no click is reported.
                    val memberInfo = item.member_info ?: return
                    ChatProxy.open(context, memberInfo.id, "we_community_sayhi")
                    item.reportClick("say_hi")
                }
                tvActionGoAndWatch -> {
                    // The room opens only when room_info exists, but go_observe is reported either
                    // way.
                    item.room_info?.let { roomInfo ->
                        val roomId = roomInfo.room_id
                        val params = JSONObject()
                        params.put("follow_mid", item.member_info?.id)
                        params.put("isUpMic", false)
                        OpenRoomUtils.openRoom(context, roomId, "page_play_meet_joinroombutton", params)
                    }
                    item.reportClick("go_observe")
                }
                // Uses the same source string as the watch button; only the reported button label
                // differs.
                tvActionGoToHer -> {
                    item.room_info?.let { roomInfo ->
                        val roomId = roomInfo.room_id
                        val params = JSONObject()
                        params.put("follow_mid", item.member_info?.id)
                        params.put("isUpMic", false)
                        OpenRoomUtils.openRoom(context, roomId, "page_play_meet_joinroombutton", params)
                    }
                    item.reportClick("find_play")
                }
                // A tap on the card body, outside the buttons and other views with their own
                // listeners, opens the profile.
                itemView -> {
                    openUserProfile()
                    item.reportClick("other")
                }
                tvState2 -> {
                }
            }
        }

        /**
         * 上报卡片的点击事件 event_name: click
         */
        private fun PlayTogetherMeetItem.reportClick(button: String) {
            // 卡片状态：
            // 无房间 -> not_room
            // 官方房（user_room_type = 1） -> business_room_anchor / business_room_user
            // 个人房 -> private_room_owner / private_room_user
            fun resolveExposedStatus(): String {
                // Status order: no room or room id 0 gives "not_room"; then user_room_type 1
                // splits on is_anchor; any other type, including null, counts as a private room.
                val item = this
                val roomInfo = item.room_info
                if (roomInfo == null || roomInfo.room_id == 0L) return "not_room"

                // 官方/公会房
                if (roomInfo.user_room_type == 1) {
                    return if (item.is_anchor == true) "business_room_anchor" else "business_room_user"
                }

                // 个人房
                val isOwner = roomInfo.mid == item.member_info?.id
                // The member owns the private room when the room's mid equals their id.
                return if (isOwner) "private_room_owner" else "private_room_user"
            }

            // Every click event carries the shown member, their room status, the current user's id
            // and the button label under the "meet_tab" page.
            val props = HashMap<String, Any?>()
            props["exposed_mid"] = member_info?.id
            props["exposed_status"] = resolveExposedStatus()
            props["user_uid"] = AccountManager.getInstance().getCurrentUserId()
            props["button"] = button
            reportEvent(context, "click", "meet_tab", props)

            // 列表点击回调
            if (dataIndex >= 0) {
                // The callback gets a RoomInfo built the same way as the adapter's
                // resolveRoomInfo. Example: room_id 0 with user_room_type 2 still passes
                // RoomInfo(0, "individual_room"), even though the reported status is "not_room".
                val exposedMid = member_info?.id
                val absRoomId = room_info?.room_id
                val absRoomType = (room_info?.room_type.orEmpty().ifBlank {
                    convertRoomType(room_info?.user_room_type)
                })
                playTogetherTabListClickReporter?.invoke(
                    dataIndex,
                    exposedMid,
                    if ((absRoomId ?: 0L) > 0L || absRoomType.isNotBlank()) {
                        RoomInfo(roomId = absRoomId, userRoomType = absRoomType)
                    } else {
                        null
                    }
                )
            }
        }

        /**
         * 更新头像：只有 url 变化时才更新
         */
        private fun updateAvatar(url: String?) {
            // lastAvatarUrl starts as null, so a null URL on the first bind never calls setAvatar.
            if (url == lastAvatarUrl) {
                return
            }
            lastAvatarUrl = url
            ivHeader?.setAvatar(url)
        }

        /**
         * 仅在房间 / 在线状态发生变化时更新头像角标、操作按钮与状态文案区域
         */
        private fun updateRoomStateUi(
            item: PlayTogetherMeetItem?,
            currentRoomId: Long,
            currentRoomType: Int,
            currentIsOnline: Boolean,
            currentTemplateTag: String?
        ) {
            // A room id of 0 means no room: only "say hi" shows, and the online dot follows
            // isOnline. In a room the dot is hidden, and the avatar badge and mask follow isOnline
            // instead. A room type other than 1 or 2 hides the buttons and the state area.
            if (currentRoomId == 0L) {
                tvActionSayHi?.visibility = View.VISIBLE
                tvActionGoToHer?.visibility = View.GONE
                tvActionGoAndWatch?.visibility = View.GONE

                clStateDesc?.visibility = View.GONE
                // Clearing the flag makes the state icon load again the next time this holder
                // shows a room.
                stateLottieIconLoaded = false
                ivOnlineDot?.visibility = if (currentIsOnline) View.VISIBLE else View.GONE
                updateAvatarInRoomStatus(false)
                return
            }
            // In a room, the online dot hides and the in-room badge and mask follow isOnline
            // instead.
            ivOnlineDot?.visibility = View.GONE
            updateAvatarInRoomStatus(currentIsOnline)

            // 根据房间类型设置样式
            if (currentRoomType == 1) {
                // 官方房
                tvActionGoAndWatch?.visibility = View.VISIBLE
                tvActionSayHi?.visibility = View.GONE
                tvActionGoToHer?.visibility = View.GONE

                // 官方房状态描述
                ensureStateLottieIcon()
                clStateDesc?.visibility = View.VISIBLE
                // Official rooms show a fixed state text that ignores the template tag.
                tvState2?.text = context.getString(R.string.c_lang_fansmedalwearing)
            } else if (currentRoomType == 2) {
                // 个人房
                tvActionGoToHer?.visibility = View.VISIBLE
                tvActionGoAndWatch?.visibility = View.GONE
                tvActionSayHi?.visibility = View.GONE

                // 个人房状态描述
                clStateDesc?.visibility = View.VISIBLE
                ensureStateLottieIcon()
                // A missing template tag is formatted as an empty string rather than "null".
                val templateTag = currentTemplateTag ?: ""
                tvState2?.text = context.getString(R.string.c_settinglamp_regularpartyroom, templateTag)
            } else {
                // Unknown room types leave the avatar badge as already set above, and leave
                // stateLottieIconLoaded unchanged.
                tvActionGoToHer?.visibility = View.GONE
                tvActionGoAndWatch?.visibility = View.GONE
                tvActionSayHi?.visibility = View.GONE
                clStateDesc?.visibility = View.GONE
            }
        }

        /**
         * 头像角标：进房时显示进房角标与遮罩，不在房时显示普通角标并隐藏遮罩
         */
        private fun updateAvatarInRoomStatus(inRoom: Boolean) {
            // 小角标：进房时显示进房角标，不在房时显示普通角标
            ivUserInRoom?.visibility = if (inRoom) View.VISIBLE else View.INVISIBLE
            // The in-room badge uses INVISIBLE so it keeps its layout space, while the not-in-room
            // badge and the mask use GONE.
            ivUserNotInRoom?.visibility = if (inRoom) View.GONE else View.VISIBLE
            // 遮罩：进房时显示，不在房时隐藏
            ivAvatarMask?.visibility = if (inRoom) View.VISIBLE else View.GONE
        }

        /**
         * 首次需要显示房间状态图标时再加载
         */
        private fun ensureStateLottieIcon() {
            // Loads only once until updateRoomStateUi clears the flag for an item without a room.
            if (stateLottieIconLoaded) return
            stateLottieIconLoaded = true
            ivStateLottie?.load(R.drawable.ic_meet_room_state)
        }
    }
}
