/*
 * Shows the result of a spy-game vote round inside the shared status panel and picks one of three
 * displays from vote_result. Result 3 lists the mic positions from flat_mid_list as text. For up
 * to four of them it also shows a two-row grid of mic views built once in init. Result 2 shows the
 * single voted-out gamer with identity, mic data and hats. Results 1 and 4 show a no-elimination
 * message. Hat and trick-gift updates are stored or passed on so these views stay current between
 * vote updates.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.statusview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyStatusVoteResultBinding

class SpyVoteResultStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SpyStatusView(context, attrs, defStyleAttr) {

    /**
     * This property initializer runs after the base init has already inflated layoutResId into
     * this view, so bind finds the inflated children.
     */
    var binding = XlvsHyViewLiveSpyStatusVoteResultBinding.bind(this)

    override val layoutResId: Int
        get() = R.layout.xlvs_hy_view_live_spy_status_vote_result

    /**
     * Holds exactly four views: indices 0 and 1 sit in layoutLevelMicLine1 and indices 2 and 3 in
     * layoutLevelMicLine2, which the grid logic below relies on.
     */
    val levelGamerViewList = ArrayList<BaseMicrophoneView>()

    private var hatJson: HatJson? = null

    init {
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 1 until 3 runs twice, so each row gets two views.
        for (i in 1 until 3) {
            val newSpyVoteLevelResultMicView = MicrophoneViewFactory.newSpyVoteLevelResultMicView(context)
            binding.layoutLevelMicLine1.addView(newSpyVoteLevelResultMicView, layoutParams)

            levelGamerViewList.add(newSpyVoteLevelResultMicView)
        }

        for (i in 1 until 3) {
            val newSpyVoteLevelResultMicView = MicrophoneViewFactory.newSpyVoteLevelResultMicView(context)
            binding.layoutLevelMicLine2.addView(newSpyVoteLevelResultMicView, layoutParams)

            levelGamerViewList.add(newSpyVoteLevelResultMicView)
        }

        binding.layoutOutGamerInfo.let {
            it.setSize(70F)
            it.setNickNameTextSize(12F)
            it.setNickNameMarginTop(8F)
        }
    }

    override fun updateSpyGameInfo(spyDetailJson: SpyDetailJson) {
        super.updateSpyGameInfo(spyDetailJson)

        // A null vote_detail or any unlisted result matches no branch and leaves every view as the
        // previous update left it.
        when (spyDetailJson.vote_detail?.vote_result) {
            3 -> {
                binding.layoutOutGamerInfo.visibility = View.GONE

                val level1And2List = ArrayList<Int>()
                spyDetailJson.vote_detail?.flat_mid_list?.forEach {
                    // Mids whose position is not found or not converted are dropped, so this list
                    // can be shorter than flat_mid_list.
                    SpyStatusManager.convertMicPos(SpyStatusManager.getGamerMicPos(it))?.let {
                        level1And2List.add(it)
                    }
                }

                level1And2List.sort()

                // Joins the sorted positions with the 、 separator; for example, [2, 5, 7] becomes
                // 2、5、7. An empty list leaves the string empty and selects the _level_1 resource
                // below.
                var level = ""
                level1And2List.forEachIndexed { index, level2 ->
                    level = if (index < level1And2List.size - 1) {
                        "$level$level2、"
                    } else {
                        "$level$level2"
                    }
                }

                val text = if (level1And2List.size > 1) {
                    context.getString(R.string.xlvs_hy_room_spy_status_vote_result_level, level)
                } else {
                    context.getString(R.string.xlvs_hy_room_spy_status_vote_result_level_1, level)
                }

                // Up to four entries fit the four prebuilt views; with more, the grid is hidden
                // and only the text is shown, in tvMsg1.
                if (level1And2List.size <= 4) {
                    binding.layoutLevelMic.visibility = View.VISIBLE

                    for (i in 0 until 4) {
                        if (i < level1And2List.size) {
                            val microphoneView: BaseMicrophoneView = levelGamerViewList[i]
                            microphoneView.visibility = View.VISIBLE
                            // A zero position is replaced by 1000 before the mic lookup; the text
                            // was already built, so it still shows 0.
                            if (level1And2List[i] == 0) {
                                level1And2List[i] = 1000
                            }
                            val gamerMicJson: MicJson? = SpyStatusManager.getGamerMicJson(level1And2List[i])
                            gamerMicJson?.let { microphoneView.setData(it) }
                        } else {
                            // Views past the list size are hidden so entries from an earlier round
                            // do not stay on screen.
                            levelGamerViewList[i].visibility = View.GONE
                        }
                    }

                    // One or two entries fit the first row; three or four need both rows.
                    if (level1And2List.size <= 2) {
                        binding.layoutLevelMicLine1.visibility = View.VISIBLE
                        binding.layoutLevelMicLine2.visibility = View.GONE
                    } else {
                        binding.layoutLevelMicLine1.visibility = View.VISIBLE
                        binding.layoutLevelMicLine2.visibility = View.VISIBLE
                    }

                    binding.tvMsg.visibility = View.VISIBLE
                    binding.tvMsg1.visibility = View.GONE
                    binding.tvMsg.text = text
                    // tvMsg is shared with result 2, which sets 18 sp, so the size is set again
                    // here each time.
                    binding.tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                } else {
                    binding.layoutLevelMic.visibility = View.GONE

                    binding.tvMsg.visibility = View.GONE
                    binding.tvMsg1.visibility = View.VISIBLE
                    binding.tvMsg1.text = text
                }
            }

            1, 4 -> {
                binding.tvMsg1.setText(R.string.xlvs_hy_room_spy_status_vote_result_no_out)
                binding.tvMsg1.visibility = View.VISIBLE

                binding.tvMsg.visibility = View.GONE
                binding.layoutOutGamerInfo.visibility = View.GONE
                binding.layoutLevelMic.visibility = View.GONE
            }

            2 -> {
                binding.tvMsg1.visibility = View.GONE

                binding.layoutLevelMic.visibility = View.GONE
                binding.layoutOutGamerInfo.visibility = View.VISIBLE
                // If no gamer detail exists for out_mid, tvMsg keeps its previous text and
                // visibility, while the mic data below is still applied.
                SpyStatusManager.getGamerDetail(spyDetailJson.vote_detail?.out_mid)?.let { gamerDetailJson ->
                    binding.tvMsg.text = context.getString(R.string.xlvs_hy_room_spy_status_vote_result_out, SpyStatusManager.convertMicPos(gamerDetailJson.pos))
                    binding.tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                    binding.tvMsg.visibility = View.VISIBLE

                    binding.layoutOutGamerInfo.setIdentity(gamerDetailJson.undercover)
                }
                spyDetailJson.vote_detail?.out_mid?.let { outMid ->
                    RoomInstance.getInstance().getMic(outMid)?.let { roomMicInfoJson ->
                        binding.layoutOutGamerInfo.setData(roomMicInfoJson)
                    }
                }
            }
        }

        // Applies the most recently received hats to the out-gamer view again after every vote
        // update.
        updateHat(hatJson)
    }

    override fun updateHat(hats: HatJson?) {
        hatJson = hats

        binding.layoutOutGamerInfo.showHat(hats)
    }

    override fun onTrickGiftInfoUpdate(roomTrickGiftList: MutableList<RoomTrickGiftJson>?) {
        binding.layoutOutGamerInfo.showTrickGift(roomTrickGiftList)

        // Passed to all four level views, hidden ones included, so they are current once shown.
        levelGamerViewList.forEach {
            it.showTrickGift(roomTrickGiftList)
        }
    }
}
