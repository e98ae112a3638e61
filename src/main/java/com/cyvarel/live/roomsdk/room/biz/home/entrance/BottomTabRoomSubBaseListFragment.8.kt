package com.cyvarel.live.roomsdk.room.biz.home.entrance

import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.report.reportInfo
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchOptionJson
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardExposureTracker
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardProvider
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardReporter
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchRoomGuideInfo
import com.cyvarel.live.roomsdk.room.biz.home.HomePageRecordHelper
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {

    companion object {
        /** 当前显示的kind_id值 */
        private var currentShowKindId = 0
        /**
         * Stored in the companion, so the value is shared by every instance of every subclass.
         */
        fun getCurrentShowKindId() = currentShowKindId
        fun setCurrentShowKindId(kindId: Int) {
            currentShowKindId = kindId
        }
    }

    private var femaleMatchFindSubscription: Subscription? = null

    /**
     * Stays null until set, and null never matches 100002, so the card and config banners stay
     * off.
     */
    private var kindId: Int? = null  // 用于区分不同类型的数据源
    private var kindName: String? = null  // 用于上报

    private val femaleMatchActionSubscriptions = CompositeSubscription()

    private val femaleMatchExposureTracker = HomeFemaleMatchCardExposureTracker()

    private lateinit var offlineList: ArrayList<RoomJson>

    private fun hasVisibleHomepageContent(recyclerview: RecyclerView?): Boolean {
        if (recyclerview == null || recyclerview.childCount <= 0) {
            return false
        }

        // Comparison binds tighter than the elvis operator, so this reads as `adapter.data?.size
        // ?: (0 <= 0)`, not as a size check.
        if (adapter.data?.size ?: 0 <= 0) {
            return false
        }

        for (index in 0 until recyclerview.childCount) {
            val child = recyclerview.getChildAt(index) ?: continue
            if (!child.isShown || child.height <= 0 || child.width <= 0) {
                continue
            }
            val position = recyclerview.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                // Adapter positions include header rows; subtracting headViewCount maps to the
                // data list, and getOrNull returns null for header or footer children whose index
                // falls outside it.
                val realPosition = position - adapter.headViewCount
                if (adapter.data?.getOrNull(realPosition) != null) {
                    return true
                }
            }
        }
        return false
    }

    /** 检测是否有可见的推荐直播间。 */
    private fun hasVisibleRecommendRoomContent(recyclerview: RecyclerView?): Boolean {
        if (recyclerview == null || recyclerview.childCount <= 0) {
            return false
        }
        for (index in 0 until recyclerview.childCount) {
            val child = recyclerview.getChildAt(index) ?: continue
            if (!child.isShown || child.height <= 0 || child.width <= 0) {
                continue
            }
            val position = recyclerview.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                val realPosition = position - adapter.headViewCount
                val data = adapter.data?.getOrNull(realPosition)
                // Only rows holding a RoomJson count, unlike hasVisibleHomepageContent, which
                // accepts any non-null row.
                if (data?.data is RoomJson) {
                    return true
                }
            }
        }
        return false
    }

    private fun parseFollowRoomDataStep1(
        roomListJson: RoomListJson,
        dataList: ArrayList<RoomListViewData>,
        parseDataEndCallback: () -> Unit
    ){
        // 把 my_room_info 和 history_list 加到一个列表里，最前面插入
        val historyAndMyInfoData = ArrayList<Any>()
        val historyList = roomListJson.follow_list?.history_list
        val myRoomInfo = roomListJson.follow_list?.my_room_info
        if (myRoomInfo != null) {
            historyAndMyInfoData.add(0, myRoomInfo)
        }
        if ((historyList?.size ?: 0) > 0) {
            historyAndMyInfoData.addAll(historyList!!)
        }
        dataList.add(0, RoomListViewData(4, historyAndMyInfoData))

        // Step 2 runs on both success and failure and neither callback reads the response, so a
        // failed friend request never stops the list from being built.
        yourLaunch2(
            ApiServiceUtil.gHomePageApi.friendPlayingList(),
            {
                parseFollowRoomDataStep2(dataList, roomListJson, parseDataEndCallback)
            },
            {
                parseFollowRoomDataStep2(dataList, roomListJson, parseDataEndCallback)
            }
        )
    }

    private fun parseFollowRoomDataStep2(
        dataList: ArrayList<RoomListViewData>,
        roomListJson: RoomListJson,
        parseDataEndCallback: () -> Unit
    ) {
        dataList.add(RoomListViewData(5, JSONObject()))
        // offlineList is cleared on every parse so repeated refreshes don't duplicate rooms; it
        // must be initialised before this point or the lateinit access throws.
        offlineList.clear()
        if (roomListJson.follow_list?.offline_list != null) {
            offlineList.addAll(roomListJson.follow_list?.offline_list ?: ArrayList())
        }
        // 顺序: 在线推荐 >> 标签 >> 离线推荐
        if (roomListJson.follow_list?.online_list.isNullOrEmpty()) {
            // 在线数据为空, 把离线拼上去
            if (offlineList.isNotEmpty()) {
                offlineList.forEach {
                    it.set_collected(true)
                    dataList.add(RoomListViewData(1, it))
                }
            }
            val isHasOnlineRoom = dataList.find { it.viewType == 1 }
            if(isHasOnlineRoom == null) {
                dataList.add(RoomListViewData(10, JSONObject()))
            }
            parseDataEndCallback.invoke()
            return
        } else {
            // 把在线数据拼上去
            roomListJson.follow_list?.online_list?.let {
                it.forEach { room ->
                    room.set_collected(true)
                    dataList.add(RoomListViewData(1, room))
                }
            }
            // Once the hide bar was clicked, offline rooms are shown inline; otherwise only a type
            // 6 row is added and the rooms stay in offlineList.
            if (HomePageRecordHelper.recordFollowHideBarHasBeenClicked) {
                offlineList.forEach {
                    it.set_collected(true)
                    dataList.add(RoomListViewData(1, it))
                }
            } else {
                if (offlineList.size <= 0) {
                    val isHasOnlineRoom = dataList.find { it.viewType == 1 }
                    if(isHasOnlineRoom == null) {
                        dataList.add(RoomListViewData(10, JSONObject()))
                    }
                    parseDataEndCallback.invoke()
                    return
                } else {
                    dataList.add(RoomListViewData(6, JSONObject()))
                }
            }
        }
        // Type 10 is added only when no type 1 room row exists, in every branch.
        val isHasOnlineRoom = dataList.find { it.viewType == 1 }
        if(isHasOnlineRoom == null) {
            dataList.add(RoomListViewData(10, JSONObject()))
        }
        parseDataEndCallback.invoke()
    }

    private fun insertFemaleMatchCard(
        card: HomeFemaleMatchCardJson?,
        dataList: ArrayList<RoomListViewData>
    ) {
        // Only kind 100002 shows the card; a null enable passes, only an explicit false hides it.
        if (kindId != 100002 || card == null || card.enable == false) {
            return
        }
        val options = card.options
        if (options.isNullOrEmpty()) {
            return
        }
        // The tracker picks the index from the current list size, so this must run after the other
        // rows are added.
        dataList.add(
            femaleMatchExposureTracker.resolveInsertIndex(card, dataList.size),
            RoomListViewData(11, card)
        )
    }

    private fun reportFemaleMatchCardExposure(card: HomeFemaleMatchCardJson) {
        HomeFemaleMatchCardReporter.reportShow(requireContext(), card)
        reportFemaleMatchCardAction(card)
    }

    private fun reportFemaleMatchCardAction(card: HomeFemaleMatchCardJson) {
        val disposable =
            HomeFemaleMatchCardProvider.reportExposure(card)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({
                }, { error ->
                    HyLog.w("BaseRoomListFragment", "report female match card action failed: ${error?.message}", true)
                })
        // Kept in a composite so all pending report calls can be cancelled together;
        // bindUntilEvent also ends them with the fragment lifecycle.
        femaleMatchActionSubscriptions.add(disposable)
    }

    private fun openFemaleMatchRoom(
        card: HomeFemaleMatchCardJson,
        option: HomeFemaleMatchOptionJson,
        resetAction: () -> Unit
    ) {
        // resetAction is always called, including here, so the card's pressed or loading state
        // never stays stuck.
        if (!isAdded || context == null) {
            resetAction()
            return
        }
        femaleMatchExposureTracker.recordClick(card)
        // Cancels any earlier lookup so only one find request is in flight and a late response
        // can't open a second room.
        cancelFemaleMatchFindRequest()
        femaleMatchFindSubscription =
            HomeFemaleMatchCardProvider.findFemaleMatchRoom(card, option)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({ response ->
                    femaleMatchFindSubscription = null
                    // A null response or a non-positive room id is treated as no match and shows
                    // the failure toast.
                    val roomId = response?.roomId() ?: 0L
                    if (roomId <= 0L) {
                        ToastUtil.showShort(card.failed_toast ?: RoomResources.string.check_suitable_found.toLocalString)
                        resetAction()
                        return@subscribe
                    }
                    val follow = JSONObject()
                    val ext = JSONObject()
                    ext.put("from", "gender_profile_tag_card")
                    option.tab_key?.takeIf { it.isNotEmpty() }?.let { ext.put("gender_profile_tab_key", it) }
                    option.tag_key?.takeIf { it.isNotEmpty() }?.let { ext.put("gender_profile_tag_key", it) }
                    follow.put("ext", ext)
                    // follow_mid is sent only for a positive id.
                    option.recommend_mid?.takeIf { it > 0 }?.let { follow.put("follow_mid", it) }
                    OpenRoomUtils.openRoom(
                        requireContext(),
                        roomId,
                        homeFemaleMatchEnterFrom(card),
                        follow,
                        HomeFemaleMatchRoomGuideInfo.createExtras(
                            response,
                            card,
                            option
                        )
                    )
                    resetAction()
                }, { error ->
                    femaleMatchFindSubscription = null
                    HyLog.w("BaseRoomListFragment", "find female match room failed: ${error?.message}", true)
                    ToastUtil.showShort(card.failed_toast ?: RoomResources.string.check_suitable_found.toLocalString)
                    resetAction()
                })
    }

    private fun homeFemaleMatchEnterFrom(card: HomeFemaleMatchCardJson): String {
        // card_type takes precedence; matchType is consulted only for other card types.
        return when (card.card_type) {
            1 -> "voice"
            2 -> "character"
            else -> when (card.matchType) {
                "voice" -> "voice"
                "persona" -> "character"
                else -> "gender_profile_tag_match"
            }
        }
    }

    private fun parseBannerData(
        roomListJson: RoomListJson,
        dataList: ArrayList<RoomListViewData>,
        reportExposure: Boolean = true
    ) {
        // 添加banner
        val bannerList =
            when {
                // Server banners win when non-empty; kind 100002 falls back to banners from
                // LiveConfig, other kinds show none.
                !(roomListJson.banner == null || roomListJson.banner?.banners == null || roomListJson.banner?.banners!!.isEmpty()) -> roomListJson.banner?.banners
                kindId == 100002 -> LiveConfig.liveConfig.banners
                else -> emptyList<LiveBannerJson>()
            }
        if (!bannerList.isNullOrEmpty()) {
            val index =
                if (kindId == 100002) {
                    (roomListJson.banner?.banner_line ?: 2) * 2
                } else {
                    0
                }
            val data = RoomListViewData(2, bannerList)
            // When the list is shorter than the target index, the banner is appended instead,
            // avoiding IndexOutOfBoundsException.
            if (index > dataList.size) {
                dataList.add(data)
            } else {
                dataList.add(index, data)
            }
            if (reportExposure) {
                val extra = HashMap<String, String>()
                extra["from"] = kindName ?: ""
                reportInfo(this,"exposure", "channel_tab_banner", extra)
            }
        }
    }

}
