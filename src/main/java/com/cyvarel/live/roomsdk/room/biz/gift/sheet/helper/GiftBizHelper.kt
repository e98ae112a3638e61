/*
 * Holds the gift sheet's shared state in one singleton and turns it into gift requests and local
 * gift messages. That state covers the selected receivers, current gift, count, tab, and the local
 * coin and backpack counts. The sheet sets curGift, curCount and selectedMemberList first; the
 * request builders, the combo sender, makeLocalGiftMsg and the banner lookup read those fields
 * when they are called. Combo sends lower myLeftCoins or backpackLeftGiftMap before the request
 * and add the amount back if it fails, while onFetchBalanceSuccess overwrites the coin counts with
 * the server's value. The helper also compares gift messages for merging, picks banner backgrounds
 * by total cost, and decides whether a user may send a gift to themself.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper

import android.content.Context
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.gift.CpGiftLoveTextJson
import com.cyvarel.live.roomsdk.bean.gift.GiftDataJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.gift.SendGiftResult
import com.cyvarel.live.roomsdk.bean.gift.SendGiftSuccessAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.gift.SendLuckyGiftResult
import com.cyvarel.live.roomsdk.bean.props.BackPackJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendAllBagSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.VipUpdateEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.isInUserDetailActivity
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.isIntimacyGift
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.noble.coins.NobleCoinsHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import rx.Observable
import rx.schedulers.Schedulers

object GiftBizHelper {
    const val COMBO_TAG = "combo"
    private const val NONE_BG = ""

    /**
     * Matched against giveYourselfGiftAvailableChannels when couldSendGiftToMyself decides whether
     * a self gift is allowed.
     */
    var channel: String =""
        get

    /**
     * Sent as the source field of regular sends and send-all-bag requests; the lucky gift ticket
     * and sendGiftDirect do not send it.
     */
    var sourceFrom: String? = null
    /**
     * Its id is sent as cpTextId only when curGift has gift_type 1008, but makeLocalGiftMsg copies
     * it into cp_text_id for any gift.
     */
    var cpLoveTextJson: CpGiftLoveTextJson? = null

    /**
     * Receivers of the next send. Their order sets the order of ids in every JSONArray built here,
     * and the list size multiplies the count and cost in the combo checks, banner levels and VIP
     * preview.
     */
    val selectedMemberList: ArrayList<MemberJson> by lazyFast { ArrayList() }
    /**
     * Local balance for combo sends: trySendComboGift subtracts the cost before the request, a
     * failed request adds it back, and onFetchBalanceSuccess resets it to the server value.
     */
    var myLeftCoins: Long = 0

    /** The coins the server last reported (giftList); the combo sheet compares myLeftCoins with it. */
    var serverLeftCoins: Long = 0

    /** The coins the room shows now. */
    val currentBalance: Long
        get() = LiveConstants.balanceCoins

    /**
     * A fresh giftList replaces every local count of the coins: the room's balance, myLeftCoins
     * and serverLeftCoins. previousBalance is only logged.
     */
    fun onFetchBalanceSuccess(giftUser: GiftUserJson, previousBalance: Long) {
        HyLog.d("Gift.Const", "onFetchBalanceSuccess, coins [${giftUser.coins}], previous [$previousBalance]", true)
        LiveConstants.balanceCoins = giftUser.coins
        myLeftCoins = giftUser.coins
        serverLeftCoins = giftUser.coins
    }
    var curCount: Int = 1 //礼物数量，默认1
    var isGiftComboScene = false
    var sendAllMic = false
    var currentTabId = 0 //选中tab的id
    var wantSelectTabId = 1000 //进入礼物面板根据礼物id匹配选中
    var wantSelectGiftId: Int = -1
    var hasSpecialPackInBackpack = true
    var haLightUpInBackpack = true
    var hasMusicianBackpack = true
    /**
     * Remaining backpack items keyed by gift id. The combo path lowers an entry before sending and
     * restores it on failure; a missing entry counts as 0, which blocks the send.
     */
    val backpackLeftGiftMap: MutableMap<Long, Int> by lazyFast { LinkedHashMap() }
    /**
     * The gift the sheet has selected; when it is null, requests send gift id 0 and costs count as
     * 0.
     */
    var curGift: GiftJson? = null
    /**
     * Cached country code from the location lookup. While it is null, couldSendGiftToMyself
     * fetches it, and isChina treats null as China.
     */
    var ipLocationCountry: String? = null
    /**
     * Areas where sending to oneself is allowed; ContentRegionHelper.theArea must be listed here.
     */
    var giveYourselfGiftAvailableAreas: Set<String> = mutableSetOf()

    var giveYourselfGiftAvailableChannels: Set<String> = mutableSetOf()

    var wantSelectGift: GiftJson? = null

    /**
     * Banner tiers as (lower bound inclusive, upper bound exclusive, (level, background, count
     * background)). The ranges meet end to end, so each total from 0 up to but not including
     * 9999999999 falls into exactly one tier. Tiers 4 to 6 share the same drawables.
     */
    private val bannerLevelArray: List<Triple<Long, Long, Triple<Int, Any, Any>>> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf(
            Triple(0L, 30L, Triple(0, NONE_BG, NONE_BG)),
            Triple(
                30L,
                100L,
                Triple(
                    1,
                    RoomResources.drawable.xlvs_hy_gift_banner_bg_1,
                    RoomResources.drawable.xlvs_hy_gift_banner_cnt_bg_1
                )
            ),
            Triple(
                100L,
                1000L,
                Triple(
                    2,
                    RoomResources.drawable.xlvs_hy_gift_banner_bg_2,
                    RoomResources.drawable.xlvs_hy_gift_banner_cnt_bg_2
                )
            ),
            Triple(
                1000L,
                5200L,
                Triple(
                    3,
                    RoomResources.drawable.xlvs_hy_gift_banner_bg_3,
                    RoomResources.drawable.xlvs_hy_gift_banner_cnt_bg_3
                )
            ),
            Triple(
                5200L,
                20000L,
                Triple(
                    4,
                    RoomResources.drawable.xlvs_hy_gift_banner_bg_4,
                    RoomResources.drawable.xlvs_hy_gift_banner_cnt_bg_4
                )
            ),
            Triple(
                20000L,
                100000L,
                Triple(
                    5,
                    RoomResources.drawable.xlvs_hy_gift_banner_bg_4,
                    RoomResources.drawable.xlvs_hy_gift_banner_cnt_bg_4
                )
            ),
            Triple(
                100000L,
                9999999999L,
                Triple(
                    6,
                    RoomResources.drawable.xlvs_hy_gift_banner_bg_4,
                    RoomResources.drawable.xlvs_hy_gift_banner_cnt_bg_4
                )
            )
        )
    }

    /**
     * Builds the regular send request from the shared state at call time. It sends receiver ids in
     * list order, the current gift and count, the bag flag from isBagGift, the combo counter, and
     * the mic positions of sender and receivers. isAll is always false here.
     */
    fun makeSendGiftObservable(
        context: Context,
        pageFrom: String? = null
    ): Observable<SendGiftResult> {
        val memberIds = JSONArray().apply {
            selectedMemberList.forEach {
                put(it.id)
            }
        }
        // The love text id is dropped unless the gift type is 1008, so a cpLoveTextJson set for
        // another gift is not sent.
        val isCPLoveType = curGift?.gift_type == 1008
        val cpLoveTextId = cpLoveTextJson?.id?.takeIf { isCPLoveType }

        return ApiServiceUtil.gLiveApi.sendGift(
            toMidList = memberIds,
            roomId = RoomData.getRoomIdV3(),
            giftId = curGift?.id ?: 0,
            cnt = curCount,
            isBag = initIsBagValue(curGift),
            isAll = false,
            from = initFromValue(context),
            source = sourceFrom,
            isAllMic = sendAllMic,
            consecutiveTimes = GiftComboButton.getComboTimes(),
            cpTextId = cpLoveTextId,
            auction_id = AuctionHelper.getAuctionId(),
            to_mids_mic_pos = RoomData.getMicMap(memberIds),
            from_mid_mic_pos = RoomData.getMicIndex(),
            pageFrom = pageFrom,
            inGame = EmbeddedGameRoomRuntime.resolveInGameFlag(RoomData.getRoomIdV3())
        )
    }

    /**
     * Builds the lucky gift ticket request. Unlike makeSendGiftObservable, it sends the current
     * tab id and no bag flag, source or love text.
     */
    fun makeSendLuckyGiftObservable(context: Context): Observable<SendLuckyGiftResult> {
        val memberIds = JSONArray().apply {
            selectedMemberList.forEach {
                put(it.id)
            }
        }

        return ApiServiceUtil.gGiftApi.createTicket(
            /** room id */
            roomId = RoomData.getRoomIdV3(),
            /** gift id */
            giftId = curGift?.id ?: 0,
            /** member ids */
            toMidList = memberIds,
            /** count */
            cnt = curCount,
            /** gift page source */
            from = initFromValue(context),
            /** gift sheet tab id */
            tabId = currentTabId.toLong(),
            /** consecutive times */
            consecutiveTimes = GiftComboButton.getComboTimes(),
            /** auction id **/
            auction_id = AuctionHelper.getAuctionId(),
            to_mids_mic_pos = RoomData.getMicMap(memberIds),
            from_mid_mic_pos = RoomData.getMicIndex(),
        )
    }

    /**
     * Runs on each combo press. It checks the noble level and the local balance, reserves the
     * amount locally, then fires the request through sendComboGiftSuccess. On a shortage, the
     * combo button is asked to hide and noSufficientBalance is told whether a backpack gift was
     * checked.
     */
    fun trySendComboGift(
        context: Context,
        sufficientBalance: (() -> Unit)? = null,
        noSufficientBalance: ((Boolean) -> Unit)? = null
    ) {
        // A gift of type 1001 needs the user's noble level to reach min_level_id. Otherwise the
        // combo button is hidden and nothing is reserved or sent.
        if (curGift?.gift_type == 1001 &&
            getNobleLevel(AccountManager.getInstance().getUserInfo()) < (curGift?.min_level_id ?: 0)
        ) {
            EventBus.getDefault().post(HideComboSendBtnEvent())
            return
        }
        /** 是否是背包礼物 */
        val isBagGift = isBagGift(curGift)
        // The local backpack count is lowered before the request is sent, and it is restored
        // only if the request fails. For example, 3 receivers × curCount 2 needs 6 items, so a
        // count of 5 fails without sending.
        if (isBagGift) {
            val giftCount = selectedMemberList.size * curCount
            val leftGiftCount = curGift?.let { backpackLeftGiftMap[it.id] } ?: 0
            val shouldSend = leftGiftCount > 0 && leftGiftCount >= giftCount
            if (shouldSend) {
                curGift?.apply {
                    backpackLeftGiftMap[id] = leftGiftCount - giftCount
                }
            } else {
                sendComboGiftFail(noSufficientBalance, isBagGift)
                return
            }
        } else {
            // Coins case: with cost 10, 2 receivers and curCount 3, the total is 60, so
            // myLeftCoins of 50 fails and 80 becomes 20. The myLeftCoins > 0 test also makes a
            // zero balance fail, even for a gift of cost 0.
            val oneTimeCost = curGift?.cost ?: 0
            val totalCost = oneTimeCost * selectedMemberList.size * curCount
            val shouldSend = myLeftCoins > 0 && myLeftCoins >= totalCost
            if (shouldSend) {
                myLeftCoins -= totalCost
            } else {
                sendComboGiftFail(noSufficientBalance, isBagGift)
                return
            }
        }
        sendComboGiftSuccess(context, sufficientBalance)
    }

    /**
     * Sends the combo request after trySendComboGift has already reserved the amount.
     * sufficientBalance runs right after subscribing, before the server answers, so the caller
     * treats the press as accepted at once.
     */
    private fun sendComboGiftSuccess(
        context: Context,
        sufficientBalance: (() -> Unit)?
    ) {
        // Gift, type and count are captured now, so a later failure restores exactly what was
        // reserved even if curGift, curCount or the receivers change meanwhile. Example: cost 10
        // with 6 items sent puts 60 coins back.
        val gift = curGift
        val isBag = isBagGift(gift)
        val sentCount = selectedMemberList.size * curCount
        fun restoreLocalBalance() {
            if (isBag) {
                gift?.let { backpackLeftGiftMap[it.id] = (backpackLeftGiftMap[it.id] ?: 0) + sentCount }
            } else {
                myLeftCoins += (gift?.cost ?: 0) * sentCount
            }
        }
        //贵族连击礼物：
        if (curGift?.gift_type == 1001) {
            val memberJson = AccountManager.getInstance().getUserInfo()
            val noble_id = getNobleLevel(memberJson)
            if (noble_id >= (curGift?.min_level_id ?: 0)) {
                makeSendGiftObservable(context)
                    .mainThread()
                    .subscribe(
                        {
                            // Only the success path posts the report event; an error just restores
                            // the local balance.
                            EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
                        },
                        {
                            restoreLocalBalance()
                        }
                    )
            }
        } else {
            makeSendGiftObservable(context)
                .mainThread()
                .subscribe(
                    {
                        EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
                    },
                    {
                        restoreLocalBalance()
                    }
                )
        }

        sufficientBalance?.invoke()
    }

    /**
     * Shared failure path for both coin and backpack shortages.
     */
    private fun sendComboGiftFail(
        noSufficientBalance: ((Boolean) -> Unit)?,
        isBagGift: Boolean
    ) {
        EventBus.getDefault().post(HideComboSendBtnEvent())
        noSufficientBalance?.invoke(isBagGift)
    }

    /**
     * Builds a gift message for local display without waiting for the server. It uses the passed
     * gift but takes the selected receivers, combo counter and love text from the shared state.
     * Returns null when no gift is passed. The gift's pag_ext_info beans are modified in place.
     */
    fun makeLocalGiftMsg(
        curGift: GiftJson? = null,
        singleSendNumOfGifts: Int? = null
    ): GiftMsgJson? {
        val c = curGift ?: return null

        val giftMsgJson = GiftMsgJson(type = c.type)
        // 自己
        giftMsgJson.member = AccountManagerImpl.getInstance().userInfo
        // 接收人
        val giftMembers = ArrayList<MemberJson>(selectedMemberList.size)
        // Receivers who sit on a mic are replaced by the mic's member object; others keep the
        // selected entry.
        for (index in 0 until selectedMemberList.size) {
            val selected = selectedMemberList[index] as? MemberJson ?: continue
            giftMembers.add(RoomData.getMic(selected.id)?.member ?: selected)
        }
        // init use_nickname content of bean
        if (CoreAnimConstant.isPagType(c.type)) {
            // PAG slots map by index: slot 0 is the sender and slot i is receiver i - 1. Example:
            // with two receivers, text slot 2 gets the second receiver's name, while a slot past
            // the last receiver gets an empty name or a null avatar.
            c.pag_ext_info?.let { pagExtInfo ->
                pagExtInfo.text?.forEachIndexed { index, bean ->
                    if (index == 0) {
                        if (bean.use_nickname) {
                            bean.text = AccountManagerImpl.getInstance().userInfo.name
                        }
                    } else {
                        if (bean.use_nickname) {
                            bean.text = giftMembers.getOrNull(index - 1)?.name ?: ""
                        }
                    }
                }
            }

            c.pag_ext_info?.let { pagExtInfo ->
                pagExtInfo.img?.forEachIndexed{index, bean ->
                    if (index == 0) {
                        if (bean.use_user_avatar) {
                            val userInfo = AccountManagerImpl.getInstance().userInfo
                            bean.url = userInfo.avatar_urls?.lowResolution
                        }
                    } else {
                        if (bean.use_user_avatar) {
                            bean.url = giftMembers.getOrNull(index - 1)?.avatar_urls?.lowResolution
                        }
                    }
                }
            }
        }

        // cnt and to_members must be assigned before obtainGiftBannerBg runs, because it reads
        // both from this message.
        giftMsgJson.apply {
            to_members = giftMembers
            msg = "continuous send gift"
            gift_id = c.id
            thumbUrl = c.thumb_url
            show_url = c.show_url
            name = c.name
            cnt = singleSendNumOfGifts ?: curCount
            to_members_num = giftMembers.size
            show_effect_avatar = c.show_effect_avatar
            avatar_location = c.avatar_location
            svga_avatar_key = c.svga_avatar_key
            // init room id
            room_id = RoomData.getRoomIdV3()
            // all mic
            this.is_all_mic = sendAllMic
            // give a set of param to display message banner
            obtainGiftBannerBg(giftMsgJson)?.let {
                // The tier's drawables are stored as strings. A total outside every tier leaves
                // both fields unset. The cost used for the tier comes from the object's curGift,
                // not from the parameter c.
                background = it.second.toString()
                cnt_background = it.third.toString()
            }
            consecutive_times = GiftComboButton.getComboTimes()
            cp_text_id = cpLoveTextJson?.id
            // gift_info carries only the id and type, not the whole gift.
            gift_info = GiftJson().apply {
                id = c.id
                gift_type = c.gift_type
            }
        }
        return giftMsgJson
    }

    /**
     * Only gift_type 22221000 is sent as a bag gift (1); every other type, and a null gift, gives
     * 0.
     */
    private fun initIsBagValue(gift: GiftJson?): Int {
        return if (gift != null && gift.gift_type == 22221000) 1 else 0
    }

    fun isBagGift(gift: GiftJson?) = initIsBagValue(gift) == 1

    /**
     * Chat detail is checked first, so a chat screen gives "chat" even if isInUserDetailActivity
     * would also match. Other screens send no value.
     */
    private fun initFromValue(context: Context) = when {
        context is ChatDetailActivity -> {
            "chat"
        }

        isInUserDetailActivity(context) -> {
            "wish_gift"
        }
        else -> null
    }

    /**
     * Decides whether a new gift message may merge into an old one: same game prop, same gift,
     * same sender, same count and the same receivers. Both receiver lists are sorted by id in
     * place as a side effect.
     */
    @JvmStatic
    fun isComboMsg(old: GiftMsgJson?, new: GiftMsgJson?): Boolean {
        // Prop ids of 0 or less count as absent; if only one message has a prop id, they cannot
        // merge.
        val oldGameId = old?.game_prop_id?.takeIf { it > 0L }
        val newGameId = new?.game_prop_id?.takeIf { it > 0L }
        if (oldGameId != null || newGameId != null) {
            // 道具ID不一致时不能合并
            if (oldGameId != newGameId) {
                return false
            }
        }

        // 判断两条消息是否是同一个礼物，都是开福袋消息时按来源礼物ID判断
        val isSameGift = if (old?.is_open_lucky_bag == true && new?.is_open_lucky_bag == true) {
            old?.from_gift_id == new?.from_gift_id
        } else {
            old?.gift_id == new?.gift_id
        }
        val isSameSender = old?.member?.id == new?.member?.id
        // 三者皆一致才能合并

        val isSamePeople = if (!isSameGift || !isSameSender) {
            false
        } else {

            // Receiver totals and counts must match first; for example, old cnt 1 and new cnt 10
            // never merge.
            if (old?.to_members?.size != new?.to_members?.size || old?.cnt != new?.cnt) {
                false
            } else {
                // 按成员ID排序后逐个比较接收人
                old?.to_members?.sortWith { first, second -> first.id.compareTo(second.id) }
                new?.to_members?.sortWith { first, second -> first.id.compareTo(second.id) }

                // After sorting, receiver ids are compared pairwise; [5, 3] and [3, 5] match,
                // while [3, 5] and [3, 6] do not.
                old?.to_members?.forEachIndexed { index, old ->
                    val oldTarget = old.id
                    val curTarget = new?.to_members?.getOrNull(index)?.id
                    if (oldTarget != curTarget) {
                        return false
                    }
                }
                true
            }
        }
        // Two null messages compare equal on every field and return true.
        return isSameGift && isSameSender && isSamePeople
    }

    /**
     * Total cost is gift cost × cnt × receivers, and the tier whose half-open range holds it is
     * returned. Example: cost 10, cnt 5 and 2 receivers give 100, which falls in [100, 1000) and
     * returns level 2. A null message counts as cnt 1 with no receivers, so its total is 0 and it
     * gets the lowest tier. Open lucky bag messages take the cost from checkSupport on their
     * gift_id; all others use curGift.
     */
    fun obtainGiftBannerBg(giftMsg: GiftMsgJson?): Triple<Int, Any, Any>? {
        val cnt = giftMsg?.cnt ?: 1
        val to_members_num = giftMsg?.to_members?.size ?: 0
        val giftCost = if (giftMsg?.is_open_lucky_bag == true) {
            checkSupport(giftMsg.gift_id)?.cost ?: 0
        } else {
            curGift?.cost ?: 0
        }
        val totalCost = giftCost * cnt * to_members_num
        return bannerLevelArray.find { totalCost >= it.first && totalCost < it.second }?.third
    }

    /**
     * Each tab check is true only when a target gift id is set (not -1) and wantSelectTabId equals
     * that tab's number. Because wantSelectTabId starts at 1000, setting only a gift id makes
     * checkIsClassicTab true.
     */
    fun checkIsBackpackTab() =
        wantSelectGiftId != -1 && wantSelectTabId == 2222

    fun checkIsBackpackPropsTab() =
        wantSelectGiftId != -1 && wantSelectTabId == 2223

    fun checkIsClassicTab() = wantSelectGiftId != -1 && wantSelectTabId == 1000

    fun checkIsNobleTab() = wantSelectGiftId != -1 && wantSelectTabId == 1004

    fun checkIsSpecialPackTab() = wantSelectGiftId != -1 && wantSelectTabId == 88

    fun checkIsRelationTab() = wantSelectGiftId != -1 && wantSelectTabId == 1003

    /**
     * A mid of 0 answers null at once on the calling thread; otherwise the callback runs on the
     * main thread with the account result.
     */
    fun getMemberInfo(mid: Long, callback: (MemberJson?) -> Unit) {
        if (mid == 0L) {
            callback(null)
        } else {
            ApiServiceUtil.gAccountApi.accountInit(mid, "live_gift_sheet")
                .mainThread()
                .progressSubscribe({ info ->
                    callback(info)
                })
        }
    }

    /**
     * Inserts the whole list, empty groups included, at index 1 of the global gift config, but
     * only when at least one group has gifts. Null or empty input and a null config change
     * nothing. Index 1 needs the config to hold at least one entry already.
     */
    fun addSpecialPacksToGiftSheet(specialPacks: ArrayList<GiftDataJson>? = null) {
        specialPacks ?: return
        var isContainsSpecialGifts = false
        specialPacks.forEach { giftDataJson ->
            if (giftDataJson.list != null && giftDataJson.list!!.size > 0) {
                isContainsSpecialGifts = true
            }
        }
        if (specialPacks.size > 0 && isContainsSpecialGifts) {
            LiveConfig.giftConfig?.apply {
                val frontPosition = 1
                addAll(frontPosition, specialPacks)
            }
        }
    }

    /**
     * A missing consecutive_times counts as 1, so only a second or later press counts as a combo.
     */
    @JvmStatic
    fun isComboSend(giftMsg: GiftMsgJson?): Boolean {
        return (giftMsg?.consecutive_times ?: 1) > 1
    }

    /**
     * Sends every backpack item to exactly one receiver; with zero or several selected, it only
     * shows a toast. The loading dialog is shown before the request and dismissed on both success
     * and failure. backPackJson is only passed along in the success event.
     */
    fun trySendAllBag(backPackJson : List<BackPackJson> ?= null) {
        if (selectedMemberList.size != 1) {
            XLThreadPool.executeOnUiThread {
                ToastUtil.showShort(ActivityInstanceUtils.getCurrentActivity()?.getString(RoomResources.string.xlvs_choose_one_to_send_gift_max))
            }
            return
        }
        // Without a current activity, nothing is sent and no loading is shown.
        val context = ActivityInstanceUtils.getCurrentActivity() ?: return
        Loading.showLoading(context)

        val memberIds = JSONArray().apply {
            selectedMemberList.forEach {
                put(it.id)
            }
        }

        ApiServiceUtil.gGiftApi.sendAllBag(
            roomId = RoomData.getRoomIdV3(),
            toMidList = memberIds,
            from = initFromValue(context),
            source = sourceFrom,
            auction_id = AuctionHelper.getAuctionId(),
            to_mids_mic_pos = RoomData.getMicMap(memberIds),
            from_mid_mic_pos = RoomData.getMicIndex(),
        ).mainThread()
            .subscribe(
                {
                    Loading.dismiss(context)
                    EventBus.getDefault().post(SendAllBagSuccessEvent(backPackJson))
                    EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
                },
                {
                    Loading.dismiss(context)
                    HyLog.d("Gift.Const", "sendAllBag failure, ${it.message}", true)
                }
            )
    }

    /**
     * Sends one non-bag gift to one member without touching the shared selection, count or local
     * balances. The subscription is bound to the context's lifecycle through RxLifecycleUtil.
     */
    fun sendGiftDirect(
        context: Context,
        toMid: Long,
        giftId: Long,
        successCallback: (() -> Unit)? = null,
        failureCallback: (() -> Unit)? = null,
    ) {
        ApiServiceUtil.gLiveApi.sendGift(
            toMidList = JSONArray().apply { put(toMid) },
            roomId = RoomData.getRoomIdV3(),
            giftId = giftId,
            cnt = 1,
            isBag = 0,
            isAll = false,
            from = initFromValue(context),
            auction_id = AuctionHelper.getAuctionId(),
            to_mids_mic_pos = RoomData.getMicMap(JSONArray().apply { put(toMid) }),
            from_mid_mic_pos = RoomData.getMicIndex(),
            inGame = EmbeddedGameRoomRuntime.resolveInGameFlag(RoomData.getRoomIdV3()),
        )
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(context))
            .subscribe(
            { it ->
                when (it.status) {
                    // Status 2 opens the recharge dialog, unless shortage_status is 2; in that
                    // case, if coin info is present, the noble coins unfreeze view opens instead.
                    // Statuses 3 and 4 show toasts, and any other status counts as success.
                    2 -> {
                        if (it.shortage_status != 2) {
                            RechargeUtil.showRechargeDialog(context)
                        } else {
                            it.new_noble_coins_info?.let { coins ->
                                NobleCoinsHelper.showNobleCoinsUnfreeze(context, coins)
                            }
                        }
                    }

                    3 -> {
                        ToastUtil.showLong(RoomResources.string.xlvs_hy_gifts_current_gift_unavailable)
                    }

                    4 -> {
                        ToastUtil.showShort(RoomResources.string.xlvs_hy_faild_send_backpack)
                    }

                    else -> {
                        successCallback?.invoke()
                        EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
                    }
                }
            },
            {
                // Only a failed request calls failureCallback; the handled statuses 2 to 4 call
                // neither callback.
                ToastUtil.showShort(it)
                failureCallback?.invoke()
            }
        )
    }

    /**
     * Outside the room the preview assumes one receiver, whatever the selection; amount is null
     * when no gift is selected.
     */
    fun updateVipPreview(isInRoom: Boolean) {
        EventBus.getDefault().post(
            VipUpdateEvent(
                amount = curGift?.cost,
                num = curCount,
                userSize = if (isInRoom) selectedMemberList.size else 1,
                giftType = curGift?.gift_type ?: 0,
                tabId = currentTabId
            )
        )
    }

    /**
     * Self-gifting needs the config flag to be true and a location that is not China. The current
     * content area and the channel must both be listed, and the gift must not be an intimacy gift.
     * The sheet's hasLoggedSelfGiftCheck makes only the first check per sheet write a log line.
     */
    suspend fun GiftSheet.couldSendGiftToMyself(): Boolean {
        val allowSelf = LiveConfig.getLiveConfig().is_allow_send_myself
        if (allowSelf != true) {
            if (!hasLoggedSelfGiftCheck) {
                HyLog.i("SendGiftSelf", "couldSendGiftToMyself result=false, allowSelf=false", true)
                hasLoggedSelfGiftCheck = true
            }
            return false
        }
        // The country is fetched only while no cached value exists; a successful fetch caches it
        // for later checks.
        val isInChinaIpLocation = ipLocationCountry?.isChina() ?: let {
            fetchLocationAndCheckChina()
        }
        if (isInChinaIpLocation) {
            if (!hasLoggedSelfGiftCheck) {
                HyLog.i(
                    "SendGiftSelf",
                    "couldSendGiftToMyself result=false, allowSelf=true, isInChinaIpLocation=true",
                    true
                )
                hasLoggedSelfGiftCheck = true
            }
            return false
        }
        val availableArea = giveYourselfGiftAvailableAreas.contains(ContentRegionHelper.theArea)
        val availableChannel = giveYourselfGiftAvailableChannels.contains(channel)
        val isIntimacyGiftSelected = isIntimacyGift()
        val availableGiftType = !isIntimacyGiftSelected
        val result = availableArea && availableChannel && availableGiftType
        if (!hasLoggedSelfGiftCheck) {
            HyLog.i(
                "SendGiftSelf",
                "couldSendGiftToMyself result=$result, allowSelf=true, isInChinaIpLocation=false, availableArea=$availableArea, availableChannel=$availableChannel, isIntimacyGiftSelected=$isIntimacyGiftSelected, availableGiftType=$availableGiftType",
                true
            )
            hasLoggedSelfGiftCheck = true
        }
        return result
    }

    /**
     * Any doubt counts as China: a null result or an exception returns true, which keeps
     * self-gifting off. Only a non-null result updates ipLocationCountry.
     */
    private suspend fun GiftSheet.fetchLocationAndCheckChina(): Boolean {
        return try {
            val result = ApiServiceUtil.gAccountApi.isMainlandByNotLogin().subscribeOn(Schedulers.io()).awaitSingle()
            if (result != null) {
                ipLocationCountry = result.country
                ipLocationCountry.isChina()
            } else {
                true
            }
        } catch (e: Throwable) {
            HyLog.e("SendGiftSelf", "fetchLocationAndCheckChina exception", e, true)
            true
        }
    }

    /**
     * Case-insensitive match on "CN"; null also counts as China.
     */
    private fun String?.isChina() = this?.equals("CN", ignoreCase = true) ?: true
}
