/*
 * Shows a paged list of rooms where friends are playing, followed by recommended rooms, with
 * pull-to-refresh and load-more. Each request sends the stored cursor and page size; its result
 * either replaces the list (first page) or is appended (later pages), and the next cursor is saved
 * for the following call. Refresh, load-more and the empty-view retry all go through
 * loadFriendList, and the isFirstPage flag set just before the call decides which way
 * handleFriendListResult applies the data. Rows are either section headers or room cards, and each
 * card shows cover, hot score, host, game status and a tap target.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.home.FriendPlayingReport
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingJson
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingListItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.WfActivityFindFriendPlayingBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.cyvarel.live.util.log.HyLog

import rx.schedulers.Schedulers

/**
 * Holds paging state in cursor and isFirstPage, which every load path sets before calling
 * loadFriendList.
 */
class FindFriendPlayingActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, FindFriendPlayingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initRefreshLayout and shared by the refresh layout, the result handler and
     * checkEmpty.
     */
    private var mAdapter: BaseQuickAdapterCompat<FriendPlayingListItem, BaseViewHolder>? = null
    private var mBinding: WfActivityFindFriendPlayingBinding? = null
    /**
     * Number of items requested per call; sent unchanged on every page.
     */
    private val pageSize = 20
    /**
     * Server-supplied position for the next page; 0 means start from the beginning.
     */
    private var cursor = 0L
    /**
     * True makes the next result replace the whole list; false makes it append.
     */
    private var isFirstPage = true

    override fun getLayoutResId(): Int {
        return RoomResources.layout.wf_activity_find_friend_playing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to the root view found after super.onCreate, and keeps an existing binding if one
        // is already set.
        mBinding = mBinding ?: WfActivityFindFriendPlayingBinding.bind(findViewById(RoomResources.id.clMainRoot))
        initRefreshLayout()
    }

    override fun initView() {}

    override fun isNeedLec(): View? = mBinding?.refreshLayout

    /**
     * Wires the adapter and listeners, then loads the first page at once with cursor 0 and
     * isFirstPage true from their initial values.
     */
    private fun initRefreshLayout() {
        mAdapter = createAdapter()
        mBinding?.refreshLayout?.let {
            val layoutManager = LinearLayoutManager(this)
            it.recyclerView?.layoutManager = layoutManager
            it.setAdapter(mAdapter)
            it.setEnableAutoLoadMore(true)
            it.setOnBHRefreshListener(createRefreshListener())
        }
        loadFriendList()
        // Retry from the empty view behaves like a pull-to-refresh: reset the cursor and replace
        // the list.
        getEmptyView()?.setOnRefreshClick {
            cursor = 0L
            isFirstPage = true
            loadFriendList()
        }
    }

    private fun createRefreshListener(): OnBHRefreshListener {
        return object : OnBHRefreshListener {
            override fun onRefresh() {
                cursor = 0L
                isFirstPage = true
                loadFriendList()
            }

            /**
             * Load-more keeps the cursor saved from the previous result, so the request continues
             * where the last page ended.
             */
            override fun onLoadMore() {
                isFirstPage = false
                loadFriendList()
            }
        }
    }

    /**
     * Requests on the IO scheduler, delivers on the main thread, and drops the result if the
     * activity's lifecycle event fires first.
     */
    private fun loadFriendList() {
        ApiServiceUtil.gHomePageApi
            .friendPlayingList(cursor, pageSize, "more")
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent<FriendPlayingJson>(this))
            .subscribe({ result ->
                mBinding?.refreshLayout?.finishRefresh()
                // The refresh indicator is stopped before the data is applied; the load-more state
                // is settled inside the handler from has_more.
                handleFriendListResult(result)
            }, { e ->
                mBinding?.refreshLayout?.finishRefresh()
                // On failure the list is left unchanged and only the indicators and empty state
                // are updated.
                mBinding?.refreshLayout?.finishLoadMoreWithError()
                checkEmpty()
            })
    }

    private fun handleFriendListResult(resultJson: FriendPlayingJson?) {
        // A missing or non-numeric next_cursor, for example "abc", gives null and the cursor falls
        // back to 0.
        val nextCursor = resultJson?.next_cursor?.toLongOrNull()
        cursor = nextCursor ?: 0L

        if (isFirstPage) {
            // The first page is built in one step from both lists and both section titles, and
            // setList replaces whatever was shown before.
            val data = FriendPlayingListItem.buildListItems(
                resultJson?.list,
                resultJson?.recommend_list,
                getString(RoomResources.string.friend_play),
                getString(RoomResources.string.home_tab_3_im_recommend)
            )
            mAdapter?.setList(data)
        } else {
            // Later pages append friend rows without a new friend header, so they continue the
            // existing friend section.
            val friendData = ArrayList<FriendPlayingListItem>()
            
            resultJson?.list?.forEach {
                // Source "friend" is what later makes the "your friend" label visible on the card.
                it.source = "friend"
                friendData.add(FriendPlayingListItem.Content(it))
            }

            val recommendList = resultJson?.recommend_list
            if (!recommendList.isNullOrEmpty()) {
                val recommendTitle = getString(RoomResources.string.home_tab_3_im_recommend)
                // Looks for a header whose title equals the recommend title, so only one recommend
                // header is ever added. Example: page 1 has only friends, page 2 brings
                // recommendations and adds the header, page 3 adds its recommendations with no new
                // header.
                val hasRecommendSection = mAdapter?.data?.any {
                    (it is FriendPlayingListItem.Header) && (it.title == recommendTitle)
                } ?: false

                if (!hasRecommendSection) {
                    friendData.add(FriendPlayingListItem.Header(getString(RoomResources.string.home_tab_3_im_recommend)))
                }
                resultJson?.recommend_list?.forEach {
                    it.source = "recommend"
                    friendData.add(FriendPlayingListItem.Content(it))
                }
            }

            // An empty page adds nothing, so the adapter is not changed.
            if (friendData.isNotEmpty()) {
                mAdapter?.addData(friendData)
            }
        }

        // Only an explicit has_more of true allows more loading; null or false ends paging.
        if (resultJson?.has_more == true) {
            mBinding?.refreshLayout?.finishLoadMore()
        } else {
            mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }

        checkEmpty()
    }

    /**
     * Runs after both success and failure, so the empty view follows the adapter's current
     * contents.
     */
    private fun checkEmpty() {
        if (mAdapter?.data?.isEmpty() == true) {
            getEmptyView()?.showEmpty()
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    private fun createAdapter(): BaseQuickAdapterCompat<FriendPlayingListItem, BaseViewHolder> {
        return object : BaseQuickAdapterCompat<FriendPlayingListItem, BaseViewHolder>(RoomResources.layout.wf_activity_find_friend_item) {
            /**
             * Type 0 is a section header and type 1 is a room card; onCreateDefViewHolder inflates
             * a layout by the same numbers.
             */
            override fun getDefItemViewType(position: Int): Int {
                return when (getItem(position)) {
                    is FriendPlayingListItem.Header -> 0
                    else -> 1
                }
            }

            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return when (viewType) {
                    0 -> BaseViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            RoomResources.layout.wf_item_friend_playing_header,
                            parent,
                            false
                        )
                    )

                    else -> BaseViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            RoomResources.layout.wf_activity_find_friend_item,
                            parent,
                            false
                        )
                    )
                }
            }

            /**
             * Runs on every bind, including rebinds while scrolling, so the show report and the
             * debug log fire each time a card is bound.
             */
            override fun convert(bvh: BaseViewHolder, listItem: FriendPlayingListItem) {
                if (listItem is FriendPlayingListItem.Header) {
                    bvh.getView<TextView>(RoomResources.id.tvSectionTitle)?.text = listItem.title
                } else if (listItem is FriendPlayingListItem.Content) {
                    val item = listItem.item
                    HyLog.d("FindFriendPlayingActivity", "convert roomJson:$item")
                    // A card without a member reports id 0.
                    FriendPlayingReport.showRoomStateInfo(this@FindFriendPlayingActivity, item.member?.id ?: 0L)
                    renderItem(bvh, item)
                }
            }
        }
    }

    /**
     * Looks up all card views once and passes them to the helpers that fill each part.
     */
    private fun renderItem(bvh: BaseViewHolder, itemJson: FriendPlayingItem?) {
        val ivRoomCover = bvh.getView<WebImageView>(RoomResources.id.ivRoomCover)
        val tvRoomHotCount = bvh.getView<TextView>(RoomResources.id.tvRoomHotCount)
        val llFollowRoom = bvh.getView<LinearLayout>(RoomResources.id.llFollowRoom)
        val slaFollowRoom = bvh.getView<SafeLottieAnimationView>(RoomResources.id.slaFollowRoom)
        val tvRoomTitle = bvh.getView<TextView>(RoomResources.id.tvRoomTitle)
        val uavAvatar = bvh.getView<UserAvatarView>(RoomResources.id.uavAvatar)
        val tvYourFriendDesc = bvh.getView<TextView>(RoomResources.id.tvYourFriendDesc)
        val tvUserName = bvh.getView<TextView>(RoomResources.id.tvUserName)
        val ivGameStatusIcon = bvh.getView<ImageView>(RoomResources.id.ivGameStatusIcon)
        val tvInRoomTag = bvh.getView<TextView>(RoomResources.id.tvInRoomTag)

        renderRoomCover(itemJson, ivRoomCover)
        renderRoomScore(itemJson, tvRoomHotCount)
        setupFollowRoom(llFollowRoom, itemJson, slaFollowRoom)
        setupNameAndGender(tvUserName,tvYourFriendDesc, itemJson, uavAvatar)
        tvRoomTitle.text = itemJson?.room_base_info?.title
        renderRoomStatus(itemJson, ivGameStatusIcon, tvInRoomTag)
    }

    private fun renderRoomStatus(
        itemJson: FriendPlayingItem?,
        ivGameStatusIcon: ImageView,
        tvInRoomTag: TextView
    ) {
        // Clears any earlier image request, tag and icon first, because a recycled card may still
        // show the game state of the row it held before.
        val info = itemJson?.room_base_info
        WfGlide.clear(ivGameStatusIcon.context, ivGameStatusIcon)
        ivGameStatusIcon.tag = null
        ivGameStatusIcon.setImageDrawable(null)
        ivGameStatusIcon.letGone()
        tvInRoomTag.text = info?.tag_name
        tvInRoomTag.setTextColor(RoomResources.color.xlvs_font_grey_60.toLocalColor)
        // Game status is used only when status_show_type is 1 and both game_name and status_text
        // are non-blank; otherwise the tag shows tag_name in grey.
        val gameRoomInfo = if (info?.status_show_type == 1) {
            info.game_room
        } else {
            null
        }?.takeIf {
            !it.game_name.isNullOrBlank() && !it.status_text.isNullOrBlank()
        }
        if (gameRoomInfo != null) {
            tvInRoomTag.text = gameRoomInfo.game_name
            // A blank value or one Color.parseColor rejects, such as "abc", falls back to the link
            // color instead of throwing.
            val colorRes: Int = gameRoomInfo.status_name_text_color
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    runCatching {
                        Color.parseColor(it)
                    }.getOrNull()
                }
                ?: RoomResources.color.xlvs_auxiliary_link.toLocalColor
            tvInRoomTag.setTextColor(colorRes)
            // Without an icon URL the method returns here, so the icon stays gone and its tag
            // stays null.
            val iconUrl = gameRoomInfo.status_icon
                ?.takeIf { it.isNotBlank() } ?: return
            // Marks this binding so a late load failure does not hide the icon of a recycled view
            val taskToken = Any()
            ivGameStatusIcon.tag = taskToken
            ivGameStatusIcon.letVisible()
            WfGlide.load(
                ivGameStatusIcon,
                url = iconUrl,
                onResourceReadyCallback = null,
                onLoadFailedCallback = {
                    if (ivGameStatusIcon.tag === taskToken) {
                        ivGameStatusIcon.letGone()
                    }
                },
            )
        }
    }

    /**
     * Uses the room cover first, then the member's low-resolution avatar, then a fixed image URL,
     * so the cover is never given an empty path.
     */
    private fun renderRoomCover(itemJson: FriendPlayingItem?, ivRoomCover: WebImageView) {
        var draweePath = itemJson?.room_base_info?.cover
        if (draweePath.isNullOrEmpty()) {
            draweePath = itemJson?.member?.avatar_urls?.lowResolution
            if (draweePath.isNullOrEmpty()) {
                draweePath = "https://cdn.app.example/tool/1332636430320771000-m1RMfwiTRehcsSYOHHkIt_w330_h330.png"
            }
        }
        ivRoomCover.setImageURI(draweePath)
    }

    private fun renderRoomScore(itemJson: FriendPlayingItem?, tvRoomHotCount: TextView) {
        val roomScore = itemJson?.room_base_info?.room_score ?: 0L
        // A score of 0, a negative score or missing room info hides the hot count.
        if (roomScore > 0) {
            tvRoomHotCount.letVisible()
            tvRoomHotCount.text = TBUtils.getNumStyle(roomScore)
        } else {
            tvRoomHotCount.letGone()
        }
    }

    private fun setupNameAndGender(
        tvUserName: TextView,
        tvYourFriendDesc:TextView,
        itemJson: FriendPlayingItem?,
        uavAvatar: UserAvatarView
    ) {
        // The label shows only for items whose source is exactly "friend".
        tvYourFriendDesc.visibility = if (itemJson?.source == "friend") View.VISIBLE else View.GONE
        tvYourFriendDesc.text =
            com.cyvarel.live.base.infra.util.ui.toLocalString(RoomResources.string.firend_playing, "")
        tvUserName.text = itemJson?.member?.name
        val avatarUrl = itemJson?.member?.avatar_urls?.lowResolution
        uavAvatar.setAvatar(avatarUrl)
        // Gender 1 and 2 pick the two styled avatar borders and name colors; any other value,
        // including null, uses the neutral border and grey text.
        when (itemJson?.member?.gender) {
            1 -> {
                uavAvatar.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_avatar_girl_1dp)
                tvUserName.setTextColor(RoomResources.color.xlvs_auxiliary_gender_girl.toLocalColor)
            }

            2 -> {
                uavAvatar.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_avatar_boy_1dp)
                tvUserName.setTextColor(RoomResources.color.xlvs_auxiliary_gender_boy.toLocalColor)
            }

            else -> {
                uavAvatar.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_avatar_unknow_1dp)
                tvUserName.setTextColor(RoomResources.color.xlvs_font_grey_60.toLocalColor)
            }
        }
    }

    private fun setupFollowRoom(
        llFollowRoom: LinearLayout,
        itemJson: FriendPlayingItem?,
        slaFollowRoom: SafeLottieAnimationView
    ) {
        // The listener captures this bind's item, so a recycled card opens whatever row it was
        // last bound to.
        llFollowRoom.setOnClickListener {
            // Only live_on == 1 opens the live room; any other state, or missing room info, opens
            // the detail page instead, with member id 0 when absent.
            if (itemJson != null && itemJson.room_base_info != null && (itemJson.room_base_info?.live_on == 1 ?: false)) {
                OpenRoomUtils.openLiveRoomCheckLogin(
                    this,
                    itemJson.room_base_info?.room_id ?: 0L,
                    "we_friends_list_follow",
                    false
                )
            } else {
                SchemeUtilsProxy.getInstance().openUserDetailActivity(
                    this,
                    itemJson?.member?.id ?: 0L,
                    "1",
                    UserDetailExtras(0)
                )
            }

            // The click report is sent after either navigation, with 0 for a missing member or
            // room id.
            FriendPlayingReport.clickRoomStateInfo(
                this,
                itemJson?.member?.id ?: 0L,
                itemJson?.room_base_info?.room_id ?: 0L
            )
        }
        // Playback restarts on every bind of the card.
        slaFollowRoom.playAnimation()
    }
}
