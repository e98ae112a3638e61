/*
 * Shows a blind-date mic layout made of a host seat, up to four couple comb views ranked by list
 * order, and a row of small seats for unpaired mic positions 1..8. Blind-date data arrives through
 * updateBlindDate, is debounced on mHandler and applied in updateBlindDateReal. Before at least
 * one couple has been shown, each update rebuilds the seats; after that, a change in couple order
 * queues container swap animations. setMicData stores the room mic state that every lookup by
 * member id or seat position reads. Queued swaps run one at a time, and each
 * BlindMicExchangeEndEvent received through EventBus starts the next one.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.BlindDateWeddingJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateHatEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewBlindDatingMicParentBinding
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MicrophoneBlindPublishParentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseMicrophoneParentView(context, attrs, defStyleAttr) {
  lateinit var binding: XlvsHyViewBlindDatingMicParentBinding
  lateinit var mAdapter: MicListForBlindDateAdapter
  /**
   * The last mic list holder passed to setMicData. initGod returns without doing anything while it
   * is null, and initSingleDogViews dereferences it with !!.
   */
  private var micRoomInfo: RoomMic? = null
  private var roomInfo: RoomJson? = null
  private var blindDateInfo: BlindDateDetailJson? = null
  /**
   * Member ids of every couple in list order, captain then partner, so index i matches seat i of
   * getWeddingMicroPhoneViewByPosition. Couples (10,11) and (20,21) give [10,11,20,21], and member
   * 20 lands on loverMicView2's left seat.
   */
  private val weddingMids = ArrayList<Long>()
  /**
   * Captain ids as of the previously applied update. updateWeddingView compares them index by
   * index with curWeddingCaptainMids to find rank changes.
   */
  private val lastWeddingCaptainMids = ArrayList<Long>()
  private val curWeddingCaptainMids = ArrayList<Long>()
  /**
   * Each captain's score at the previous update, kept in insertion order.
   */
  private val lastWeddingScoreMap = LinkedHashMap<Long, Long>()
  /**
   * Positions in 1..8 that are neither the host seat nor held by a couple member, sorted
   * ascending. Each one has exactly one small MicrophoneView in llSingleDogArea.
   */
  private val singleDogsPosList = ArrayList<Int>()
  /**
   * Turns true once an applied update contains at least one couple. While it is false, every
   * update rebuilds the comb and single seats.
   */
  var hasInitWeddingView = false
  /**
   * One comb view per rank slot. initWeddingView places them in loverContainer1..4 the first time
   * it runs.
   */
  var loverMicView1 = MicroPhoneBlindDateCombView(context)
  var loverMicView2 = MicroPhoneBlindDateCombView(context)
  var loverMicView3 = MicroPhoneBlindDateCombView(context)
  var loverMicView4 = MicroPhoneBlindDateCombView(context)
  /**
   * Largest comb size seen so far. setContainerParams only resizes the containers when the comb
   * exceeds this size.
   */
  var currentMicMaxWidth = 0
  var currentMicMaxHeight = 0

  // Debounces blind date updates before applying them to the views
  var mHandler: Handler = Handler { msg ->
    if (msg.what == MSG_UPDATE_BLIND_DATE) {
      updateBlindDateReal()
    }
    true
  }

  init {
    initView()
  }

  private fun initView() {
    binding = XlvsHyViewBlindDatingMicParentBinding.inflate(LayoutInflater.from(context), this, true)
  }

  override fun getHost(): BaseMicrophoneView = binding.bindDateHost

  /**
   * Rebuilds godViews from mic position to the view that shows that seat. Couple members are
   * matched by member id against mic_list; single seats are matched by position. With weddingMids
   * [10,11] and member 11 at pos 3, godViews[3] becomes loverMicView1's right seat.
   */
  override fun initGod() {
    if (micRoomInfo == null) return
    godViews.clear()
    micRoomInfo?.let {
      val micList = it.mic_list
      if (micList != null) {
        for (i in 0 until weddingMids.size) {
          micList.forEach { micJson ->
            if (weddingMids[i] == micJson.member?.id) {
              godViews.put(
                micJson.pos, getWeddingMicroPhoneViewByPosition(i)
              )
            }
          }
        }
      }
    }
    singleDogsPosList.forEach {
      val singleDogMicView = findSingleDogMicViewByPos(it)
      if (singleDogMicView != null) {
        godViews[it] = singleDogMicView
      }
    }
    // Locations and the hat event come only after the mapping is complete.
    initMicLocation()
    EventBus.getDefault().post(UpdateHatEvent())
  }

  /**
   * Only stores the data and restarts an 80 ms timer. Several updates inside 80 ms collapse into
   * one updateBlindDateReal call that uses the newest data.
   */
  override fun updateBlindDate(data: BlindDateDetailJson) {
    blindDateInfo = data
    HyLog.d(TAG, "wedding data:" + getBlindDatingList().toString())
    mHandler.removeMessages(MSG_UPDATE_BLIND_DATE)
    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_BLIND_DATE, 80L)
  }

  @Synchronized
  fun updateBlindDateReal() {
    if (blindDateInfo == null) return
    weddingMids.clear()
    curWeddingCaptainMids.clear()
    val datingList = getBlindDatingList()
    if (datingList != null) {
      datingList.forEach { blindDateWeddingJson ->
        curWeddingCaptainMids.add(blindDateWeddingJson.mid_one)
        weddingMids.add(blindDateWeddingJson.mid_one)
        weddingMids.add(blindDateWeddingJson.mid_second)
      }
    }
    // blindDateInfo was checked non-null at the top of this method.
    binding.liveDateTitleStatusView.setBlindDateInfo(blindDateInfo!!)
    // Comb views are attached only once. Later updates animate reordering instead of rebuilding;
    // until an update brings couples, each update builds the seats again.
    // initGod and setMicData are posted so they run after the newly added views are in the
    // hierarchy.
    if (!hasInitWeddingView) {
      // Set before the seats are built, so an update with zero couples leaves the flag false and
      // the next update rebuilds again.
      hasInitWeddingView = curWeddingCaptainMids.isNotEmpty()
      initWeddingView()
      initSingleDogViews()
      post {
        initGod()
        setMicData(micRoomInfo, roomInfo)
      }
    } else {
      // This branch needs lastWeddingCaptainMids to still hold the previous order, which is why
      // the snapshot below is taken only afterwards.
      updateWeddingView()
      updateSingleDogView()
      initMicLocation()
    }
    // The snapshot is taken after the views are updated, so the next update compares against this
    // one.
    lastWeddingCaptainMids.clear()
    curWeddingCaptainMids.forEach { mid ->
      lastWeddingCaptainMids.add(mid)
      lastWeddingScoreMap[mid] = getScoreByMid(mid)
    }
  }

  // Orders by score descending, then by previous score, then by previous order
  private fun sortBlindWeddingData() {
    getBlindDatingList()?.sortWith { o1, o2 ->
      return@sortWith if (o1.score > o2.score) {
        -1
      } else if (o1.score >= o2.score) {
        if (lastWeddingScoreMap[o1.mid_one] != null && lastWeddingScoreMap[o2.mid_one] != null) {
          if (lastWeddingScoreMap[o1.mid_one]!! > lastWeddingScoreMap[o2.mid_one]!!) {
            -1
          } else if (lastWeddingScoreMap[o1.mid_one]!! < lastWeddingScoreMap[o2.mid_one]!!) {
            1
          } else {
            val index1 = lastWeddingScoreMap.keys.indexOf(o1.mid_one)
            val index2 = lastWeddingScoreMap.keys.indexOf(o2.mid_one)
            if (index1 < index2) {
              -1
            } else if (index1 > index2) {
              1
            } else {
              0
            }
          }
        } else 0
      } else {
        1
      }
    }
    HyLog.d(TAG, "sorted: wedding data:" + getBlindDatingList().toString())
  }

  override fun updateAddTimeView() {
    binding.liveDateTitleStatusView.updateAddTimeView()
  }

  /**
   * Rebuilds the single seat row: clears it, collects non-host positions 1..8 whose member is not
   * in any couple, and adds one size-24 seat per position with nickname and scoreboard hidden. An
   * empty seat's null member id is not in weddingMids, so empty positions also get a seat.
   * setMicData must already have stored a non-null holder, because micRoomInfo is dereferenced
   * with !!.
   */
  private fun initSingleDogViews() {
    binding.llSingleDogArea.removeAllViews()
    val micList = micRoomInfo!!.mic_list
    if (micList != null) {
      singleDogsPosList.clear()
      micList.forEach { micJson ->
        if (!weddingMids.contains(micJson.member?.id) && !micJson.isHostSeat()) {
          if (micJson.pos in 1..8) {
            singleDogsPosList.add(micJson.pos)
          }
        }
      }
    }
    // Plain ascending order, so seats appear left to right by position.
    singleDogsPosList.sortWith { o1, o2 ->
      if (o1 < o2) {
        -1
      } else if (o1 > o2) {
        1
      } else {
        0
      }
    }
    singleDogsPosList.forEach {
      val microphoneView = MicrophoneView(context)
      microphoneView.setSize(24f)
      microphoneView.setMicOffSize(11f)
      microphoneView.setNickNameVisible(View.GONE)
      microphoneView.setScoreboardVisible(View.GONE)
      val micJson = getMicJsonByPos(it)
      if (micJson != null) {
        microphoneView.setData(micJson)
      }
      binding.llSingleDogArea.addView(microphoneView)
    }
    // The whole area is hidden when no single seats exist.
    binding.flConciergeArea.visibility = if (singleDogsPosList.size != 0) View.VISIBLE else View.GONE
  }

  /**
   * Refreshes data on the existing single seats only; the set of positions stays fixed until
   * initSingleDogViews runs again. It sets mic_type to 1 on the MicJson entry held in micRoomInfo
   * itself before passing that entry on.
   */
  private fun updateSingleDogView() {
    if (micRoomInfo == null) return
    if (singleDogsPosList.size == 0) {
      binding.flConciergeArea.visibility = View.GONE
    } else {
      micRoomInfo?.let { roomMic ->
        roomMic.mic_list?.forEach { micJson ->
          if (singleDogsPosList.contains(micJson.pos)) {
            micJson.mic_type = 1
            val microphoneView = findSingleDogMicViewByPos(micJson.pos)
            microphoneView?.setData(micJson)
          }
        }
      }
    }
  }

  /**
   * Returns the first child whose data has the given position, or null when no seat shows it.
   */
  private fun findSingleDogMicViewByPos(pos: Int): MicrophoneView? {
    val childCount = binding.llSingleDogArea.childCount
    for (i in 0..childCount) {
      val child = binding.llSingleDogArea.getChildAt(i)
      if (child is MicrophoneView) {
        if (child.data != null) {
          if (pos == child.data!!.pos) {
            return child
          }
        }
      }
    }
    return null
  }

  /**
   * The base class handles the data first. When isEnterNickAvatarOnlyForFirstFrameEnabled is on,
   * this view stops there. Couple intimacy is refreshed only after the comb views have been built.
   */
  override fun setMicData(roomMic: RoomMic?, roomJson: RoomJson?) {
    this.micRoomInfo = roomMic
    this.roomInfo = roomJson
    super.setMicData(roomMic, roomJson)
    if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
      return
    }
    if (roomMic == null) return
    if (hasInitWeddingView) {
      val datingList = getBlindDatingList()
      datingList?.let {
        for (i in datingList.indices) {
          updateWeddingMicCombViewByMid(datingList[i])
        }
      }
    }
    updateSingleDogView()
  }

  /**
   * Index 0..7 maps to a comb view seat: even indices are left (captain) seats and odd ones are
   * right seats. Any other index falls back to the first left seat.
   */
  private fun getWeddingMicroPhoneViewByPosition(position: Int): MicrophoneView {
    return when (position) {
      0 -> loverMicView1.getLeftMicrophoneView()
      1 -> loverMicView1.getRightMicrophoneView()
      2 -> loverMicView2.getLeftMicrophoneView()
      3 -> loverMicView2.getRightMicrophoneView()
      4 -> loverMicView3.getLeftMicrophoneView()
      5 -> loverMicView3.getRightMicrophoneView()
      6 -> loverMicView4.getLeftMicrophoneView()
      7 -> loverMicView4.getRightMicrophoneView()
      else -> loverMicView1.getLeftMicrophoneView()
    }
  }

  /**
   * Attaches the four comb views once, checked by loverMicView1 having no parent. It then fills
   * rank slots 1..n for the first n couples, at most four, with intimacy data, both members' mic
   * data and rank-based sizes. datingList has at least n entries because curWeddingCaptainMids was
   * filled from the same list in updateBlindDateReal.
   */
  private fun initWeddingView() {
    if (loverMicView1.parent == null) {
      binding.loverContainer1.addView(loverMicView1)
      binding.loverContainer2.addView(loverMicView2)
      binding.loverContainer3.addView(loverMicView3)
      binding.loverContainer4.addView(loverMicView4)
    }
    if (blindDateInfo == null) return
    val datingList = getBlindDatingList()
    if (datingList != null) {
      val weddingNum = curWeddingCaptainMids.size
      if (weddingNum == 0) {
        onBlindDataFailed()
        return
      }
      if (weddingNum >= 1) {
        binding.loverContainer1.visibility = View.VISIBLE
        var weddingData = datingList[0]
        loverMicView1.setIntimacyData(weddingData)
        loverMicView1.setMicData(
          getMicJsonByMid(weddingData.mid_one),
          getMicJsonByMid(weddingData.mid_second)
        )
        loverMicView1.rank = 1
        updateMicParamsByRank(loverMicView1)
      }
      if (weddingNum >= 2) {
        binding.loverContainer2.visibility = View.VISIBLE
        var weddingData = datingList[1]
        loverMicView2.setIntimacyData(weddingData)
        loverMicView2.setMicData(
          getMicJsonByMid(weddingData.mid_one),
          getMicJsonByMid(weddingData.mid_second)
        )
        loverMicView2.rank = 2
        updateMicParamsByRank(loverMicView2)
      }
      if (weddingNum >= 3) {
        binding.loverContainer3.visibility = View.VISIBLE
        var weddingData = datingList[2]
        loverMicView3.setIntimacyData(weddingData)
        loverMicView3.setMicData(
          getMicJsonByMid(weddingData.mid_one),
          getMicJsonByMid(weddingData.mid_second)
        )
        loverMicView3.rank = 3
        updateMicParamsByRank(loverMicView3)
      }
      if (weddingNum >= 4) {
        binding.loverContainer4.visibility = View.VISIBLE
        var weddingData = datingList[3]
        loverMicView4.setIntimacyData(weddingData)
        loverMicView4.setMicData(
          getMicJsonByMid(weddingData.mid_one),
          getMicJsonByMid(weddingData.mid_second)
        )
        loverMicView4.rank = 4
        updateMicParamsByRank(loverMicView4)
      }
    }
    // Posted so the container sizes are read after loverMicView1 has been laid out.
    loverMicView1.post { this.setContainerParams() }
  }

  /**
   * Records each rank's container x/y as swap targets. This happens only when there are two or
   * more couples, so with a single couple no targets exist and no swaps are queued.
   */
  private fun setMicContainerLocation() {
    val weddingNum = curWeddingCaptainMids.size
    if (weddingNum > 1) {
      for (rank in 1..weddingNum) {
        val combMicViewByRank = getCombMicViewByRank(rank)
        micContainerLocations[rank] = ViewLocation(
          combMicViewByRank.x, combMicViewByRank.y
        )
        HyLog.d(
          TAG,
          "micContainerLocations[$rank]: $combMicViewByRank, x: ${combMicViewByRank.x}, y:${combMicViewByRank.y}"
        )
      }
    }
  }

  /**
   * Returns the container whose comb view currently holds the given rank, or loverContainer1 when
   * none does.
   */
  private fun getCombMicViewByRank(rank: Int): MicrophoneCombContainer {
    if (binding.loverContainer1.getMicrophoneCombView()?.rank == rank) {
      return binding.loverContainer1
    }
    if (binding.loverContainer2.getMicrophoneCombView()?.rank == rank) {
      return binding.loverContainer2
    }
    if (binding.loverContainer3.getMicrophoneCombView()?.rank == rank) {
      return binding.loverContainer3
    }
    if (binding.loverContainer4.getMicrophoneCombView()?.rank == rank) {
      return binding.loverContainer4
    }
    return binding.loverContainer1
  }

  var micContainerLocations: HashMap<Int, ViewLocation> = HashMap()
  private fun getMicContainerLocationByRank(rank: Int): ViewLocation? {
    return micContainerLocations[rank]
  }

  var exchangeViewsMap: ArrayList<ExchangeMicComView> = ArrayList()

  /**
   * With an unchanged captain count above one, every index whose captain changed queues a move of
   * that captain's container to the stored location of its new rank. For last [A,B,C] and current
   * [B,A,C], A moves to rank 2, B moves to rank 1 and C stays. A captain no longer present gets
   * index -1, so toRank 0, which has no stored location and queues nothing. Intimacy data is
   * refreshed for every couple afterwards.
   */
  private fun updateWeddingView() {
    if (curWeddingCaptainMids.size == lastWeddingCaptainMids.size
      && curWeddingCaptainMids.size > 1
    ) {
      for (index in lastWeddingCaptainMids.indices) {
        if (lastWeddingCaptainMids[index] != curWeddingCaptainMids[index]) {
          val index2 = curWeddingCaptainMids.indexOf(
            lastWeddingCaptainMids[index]
          )
          var toRank = index2 + 1
          val toRankLocation = getMicContainerLocationByRank(toRank)
          toRankLocation?.let {
            val fromRank = index + 1
            HyLog.d(
              TAG, "exchange: index1:$index, index2:$index2, fromRank $fromRank toRank $toRank"
            )
            exchangeMicCombViewInOrder(
              getCombMicContainerViewByMid(lastWeddingCaptainMids[index]),
              toRankLocation.x,
              toRankLocation.y, fromRank, toRank
            )
          }
        }
      }
    }
    getBlindDatingList()?.let { weddingList ->
      for (i in weddingList.indices) {
        val weddingData = weddingList[i]
        updateWeddingMicCombViewByMid(weddingData)
      }
    }
  }

  /**
   * Score of the couple containing mid as either member, read from the announce list whatever the
   * state is. Returns -1 when no couple matches.
   */
  private fun getScoreByMid(mid: Long): Long {
    blindDateInfo?.let {
      it.blind_date_announce?.dating_list?.let {
        it.forEach { blindDateWeddingJson ->
          if (blindDateWeddingJson.mid_one == mid || blindDateWeddingJson.mid_second == mid) {
            return blindDateWeddingJson.score
          }
        }
      }
    }
    return -1L
  }

  /**
   * One queued container move: the container, its target x/y and the ranks it moves between.
   */
  data class ExchangeMicComView(
    val v1: MicrophoneCombContainer?, val toX: Float, val toY: Float,
    val fromRank: Int, val toRank: Int
  )

  /**
   * Queues the move, skipping a null container, then tries to start the head of the queue.
   */
  private fun exchangeMicCombViewInOrder(
    v1: MicrophoneCombContainer?, toX: Float, toY: Float,
    fromRank: Int, toRank: Int
  ) {
    v1?.let {
      exchangeViewsMap.add(ExchangeMicComView(v1, toX, toY, fromRank, toRank))
    }
    startExchangeMicCombViewInOrder()
  }

  /**
   * Starts only the head of the queue. When the head's container is still animating, the item
   * stays queued and the next end event retries it, so moves run strictly in order.
   */
  @Synchronized
  private fun startExchangeMicCombViewInOrder() {
    if (exchangeViewsMap.isNotEmpty()) {
      val view = exchangeViewsMap[0]
      if (view.v1 == null) return
      if (view.v1.isAniming) return
      exchangeViewsMap.remove(view)
      LoversMicViewExchangeHelper.animTranslateView(
        view.v1, view.toX, view.toY, view.fromRank, view.toRank
      )
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun exchangeAnimEnd(event: BlindMicExchangeEndEvent) {
    startExchangeMicCombViewInOrder()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun exchangeAnimUpdate(event: BlindMicExchangeAnimUpdateEvent) {
    initMicLocation()
  }

  /**
   * The first comb view for which isContainCurrentUser(mid_one) holds gets the couple's new
   * intimacy data. No match changes nothing.
   */
  private fun updateWeddingMicCombViewByMid(data: BlindDateWeddingJson) {
    val mid = data.mid_one
    if (loverMicView1.isContainCurrentUser(mid)) {
      loverMicView1.setIntimacyData(data)
      return
    }
    if (loverMicView2.isContainCurrentUser(mid)) {
      loverMicView2.setIntimacyData(data)
      return
    }
    if (loverMicView3.isContainCurrentUser(mid)) {
      loverMicView3.setIntimacyData(data)
      return
    }
    if (loverMicView4.isContainCurrentUser(mid)) {
      loverMicView4.setIntimacyData(data)
      return
    }
  }

  /**
   * Returns the container matching the first comb view for which isContainCurrentUser holds, or
   * null.
   */
  private fun getCombMicContainerViewByMid(mid: Long): MicrophoneCombContainer? {
    if (loverMicView1.isContainCurrentUser(mid)) {
      return findViewById(RoomResources.id.loverContainer1)
    }
    if (loverMicView2.isContainCurrentUser(mid)) {
      return findViewById(RoomResources.id.loverContainer2)
    }
    if (loverMicView3.isContainCurrentUser(mid)) {
      return findViewById(RoomResources.id.loverContainer3)
    }
    if (loverMicView4.isContainCurrentUser(mid)) {
      return findViewById(RoomResources.id.loverContainer4)
    }
    return null
  }

  /**
   * Linear search for the first seat whose member id equals mid. Returns null when there is no mic
   * list or no match.
   */
  private fun getMicJsonByMid(mid: Long): MicJson? {
    micRoomInfo?.let {
      val micList = it.mic_list
      if (micList != null) {
        micList.forEach { m ->
          if (m.member != null) {
            if (m.member!!.id == mid) {
              return m
            }
          }
        }
      }
    }
    return null
  }

  /**
   * Linear search for the first seat at pos. Returns null when there is no mic list or no match.
   */
  private fun getMicJsonByPos(pos: Int): MicJson? {
    micRoomInfo?.let {
      val micList = it.mic_list
      if (micList != null) {
        micList.forEach { mic ->
          if (mic.pos == pos) {
            return mic
          }
        }
      }
    }
    return null
  }

  /**
   * Rank 1 gets larger seats; its intimacy title is 9 when the current activity's language is
   * English, otherwise 12. Ranks 2 to 4 share smaller sizes. Any other rank leaves the view
   * unchanged.
   */
  private fun updateMicParamsByRank(bindLovers: MicroPhoneBlindDateCombView) {
    when (bindLovers.rank) {
      1 -> {
        bindLovers.setMicAvatarSize(52f)
        bindLovers.setMicNickNameSize(9f)
        bindLovers.setMicNickNameMarginTop(5f)
        bindLovers.setMicOffSize(14f)
        bindLovers.setLoversIconBgSize(57f, 52f)
        val activity = ActivityInstanceUtils.getCurrentActivity()
        bindLovers.setIntimacyTitleSize(
          if (LanguageHelper.getInstance().isEn(activity)) 9f else 12f
        )
        bindLovers.setIntimacyValueSize(9f)
        bindLovers.updateLoverLightAndAnim()
      }

      4, 3, 2 -> {
        bindLovers.setMicAvatarSize(36f)
        bindLovers.setMicNickNameSize(9f)
        bindLovers.setMicNickNameMarginTop(5f)
        bindLovers.setMicOffSize(11f)
        bindLovers.setLoversIconBgSize(32f, 30f)
        bindLovers.setIntimacyTitleSize(7f)
        bindLovers.setIntimacyValueSize(7f)
        bindLovers.updateLoverLightAndAnim()
      }
    }
  }

  /**
   * Runs only when comb 1 is larger than the stored size in at least one dimension, and then
   * copies both of its dimensions to all four containers. A stored 100x50 with a comb of 120x40
   * gives containers 120x40. Swap targets are captured after the relayout.
   */
  fun setContainerParams() {
    if (loverMicView1.getWidth() <= currentMicMaxWidth
      && loverMicView1.height <= currentMicMaxHeight
    ) {
      return
    }
    currentMicMaxWidth = loverMicView1.getWidth()
    currentMicMaxHeight = loverMicView1.height
    binding.loverContainer1.getLayoutParams().width = currentMicMaxWidth
    binding.loverContainer1.getLayoutParams().height = currentMicMaxHeight
    binding.loverContainer2.getLayoutParams().width = currentMicMaxWidth
    binding.loverContainer2.getLayoutParams().height = currentMicMaxHeight
    binding.loverContainer3.getLayoutParams().width = currentMicMaxWidth
    binding.loverContainer3.getLayoutParams().height = currentMicMaxHeight
    binding.loverContainer4.getLayoutParams().width = currentMicMaxWidth
    binding.loverContainer4.getLayoutParams().height = currentMicMaxHeight
    listOf(binding.loverContainer1, binding.loverContainer2, binding.loverContainer3, binding.loverContainer4).forEach { it.requestLayout() }
    post { this.setMicContainerLocation() }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The guard keeps a reattached view from registering twice.
    if (!EventBus.getDefault().isRegistered(this@MicrophoneBlindPublishParentView)) {
      EventBus.getDefault().register(this@MicrophoneBlindPublishParentView)
    }
  }

  /**
   * Unregisters, stops container animations and drops any pending debounced update, so no
   * blind-date update is applied after detach.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (EventBus.getDefault().isRegistered(this@MicrophoneBlindPublishParentView)) {
      EventBus.getDefault().unregister(this@MicrophoneBlindPublishParentView)
    }
    binding.loverContainer1.clearAnimation()
    binding.loverContainer2.clearAnimation()
    binding.loverContainer3.clearAnimation()
    binding.loverContainer4.clearAnimation()
    mHandler.removeCallbacksAndMessages(null)
  }

  /**
   * Plays the comb gift animation when a member gifts their own partner. It returns when there are
   * no recipients, no sender, or the sender is in no couple (-1). For couple (10,11), a gift from
   * 10 to [11,30] plays the animation once on 10's container, and only if that container is not
   * mid-swap.
   */
  override fun dealGiftSendMsg(giftJson: GiftMsgJson) {
    if ((giftJson.to_members?.size ?: 0) < 1) return
    var fromMember = giftJson.member
    if (fromMember == null) return
    val blindCoupleId = getBlindCoupleId(fromMember.id)
    if (blindCoupleId != null && blindCoupleId == -1L) return
    giftJson.to_members?.forEach {
      if (blindCoupleId == null) return
      val toId = it.id
      if (toId == blindCoupleId) {
        var combMicContainerView = getCombMicContainerViewByMid(fromMember.id)
        if (combMicContainerView != null) {
          if (!combMicContainerView.isAniming) {
            combMicContainerView.getMicrophoneCombView()?.startCombSendGiftAnim()
          }
        }
      }
    }
  }

  /**
   * Returns the partner's id when l is either member of a couple, otherwise -1.
   */
  private fun getBlindCoupleId(l: Long): Long? {
    getBlindDatingList()?.let {
      it.forEach { blindDateWeddingJson ->
        if (blindDateWeddingJson.mid_one == l) {
          return blindDateWeddingJson.mid_second
        }
        if (blindDateWeddingJson.mid_second == l) {
          return blindDateWeddingJson.mid_one
        }
      }
    }
    return -1L
  }

  /**
   * State 3 reads the announce list and state 4 reads the wedding list. Any other state, or no
   * data, gives null, so every couple lookup finds nothing.
   */
  private fun getBlindDatingList(): ArrayList<BlindDateWeddingJson>? {
    if (blindDateInfo != null && blindDateInfo!!.state == 3) {
      return blindDateInfo?.blind_date_announce?.dating_list
    } else if (blindDateInfo != null && blindDateInfo!!.state == 4) {
      return blindDateInfo?.blind_date_wedding?.dating_list
    }
    return null
  }

  private fun onBlindDataFailed() {
  }

  /**
   * Container position captured as a swap target.
   */
  data class ViewLocation(var x: Float, var y: Float)

  companion object {
    private const val MSG_UPDATE_BLIND_DATE = 0x01

    private const val TAG = "blindPublishMicParent"
  }
}
