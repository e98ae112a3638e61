/*
 * A seat view for the spy game. updateData draws the seat number and nickname. updateSpyDetailInfo
 * rebuilds the game overlays from SpyStatusManager state and the passed SpyDetailJson. Each call
 * to it first hides the ready, vote and voted tags, then shows only what the current gameStatus
 * allows. The vote button sends a vote through SpyApi for the member on this seat. The vote-result
 * popup is kept between calls: it is created during status 5 and dismissed when the status changes
 * or the view detaches.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.spy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.biz.spy.SpyApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.biz.spy.view.SpyMicVoteResultPopupWindow
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneSpyBinding
import com.cyvarel.live.util.log.HyLog

class SpyMicrophoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicrophoneView(context, attrs, defStyleAttr) {
    /**
     * Binds to existing child views of this view rather than inflating, so every id used here must
     * exist in the layout returned by getLayoutResId.
     */
    private val binding = XlvsLayoutMicrophoneSpyBinding.bind(this)

    /**
     * Created on first use, which is the first vote tap.
     */
    private val spyApi by lazyFast { SpyApi() }

    companion object {
        const val TAG = "SpyMicrophoneView"
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_layout_microphone_spy
    }

    init {
        // Votes with the room id, the current user as voter and this seat's member as target,
        // which is null when the seat is empty. The result is observed through mainThread, and
        // neither success nor error changes this view; the tags change only on a later
        // updateSpyDetailInfo call.
        binding.tvVote.setOnClickListener {
            mainThread(
                spyApi.vote(
                    RoomData.getRoomIdV3(),
                    currentUserId,
                    data?.member?.id
                )
            ).subscribe({
            }, { throwable ->
            })
        }
    }

    override fun updateData() {
        super.updateData()

        HyLog.d(TAG, "updateData()")

        binding.apply {
            micJson?.apply {
                nickContainer.setData(this)
                // Seat 1000 is shown as "0"; any other seat shows its own number, e.g. pos 3 shows
                // "3".
                tvMicPos.text = if (pos == 1000) "0" else pos.toString() // 显示mic位
            }
            
            // 检查是否需要推迟额外渲染
            if (shouldDeferExtraRenderForEnterFirstFrame()) {
                // This leaves only the apply block, so the nickname and seat number are still set
                // but the scoreboard is not refreshed on this pass.
                return@apply
            }

            updateScoreboard()
        }
    }

    /**
     * Kept across calls so that a seat creates at most one popup while gameStatus stays 5.
     */
    private var voteResultPopup: SpyMicVoteResultPopupWindow? = null

    /**
     * Read from the account manager on every access, not cached.
     */
    private val currentUserId: Long
        get() = AccountManagerImpl.getInstance().currentUserId

    fun updateSpyDetailInfo(spyDetailInfo: SpyDetailJson) {
        binding.apply {
            tvReady.visibility = View.GONE
            tvVote.visibility = View.GONE
            tvHasVoted.visibility = View.GONE

            // Looked up by the seat's pos, with -1 when there is no micJson.
            val playerInfo = SpyStatusManager.getGamerDetail(micJson?.pos ?: -1)
            if (SpyStatusManager.isGamerDie(playerInfo)) {
                ivDie.visibility = View.VISIBLE
                tvIdentity.visibility = View.VISIBLE

                // Only undercover == true shows the spy badge; false or null shows the normal
                // badge.
                if (playerInfo?.undercover == true) {
                    tvIdentity.setBackgroundResource(R.drawable.xlvs_hy_live_room_spy_identity_spy)
                    tvIdentity.setText(R.string.xlvs_hy_room_spy_identity_spy)
                } else {
                    tvIdentity.setBackgroundResource(R.drawable.xlvs_hy_live_room_spy_identity_normal)
                    tvIdentity.setText(R.string.xlvs_hy_room_spy_identity_normal)
                }
            } else {
                this.ivDie.visibility = View.GONE
                this.tvIdentity.visibility = View.GONE
            }

            val gamerUserId = data?.member?.id
            // There is no else branch, so any other status leaves the ready, vote and voted tags
            // hidden.
            when (SpyStatusManager.gameStatus) {
                // ready tag: seat 1000 with a member, or a gamer who is ready
                1 -> {
                    // A member on seat 1000 shows the ready tag even if isGamerReady is false.
                    tvReady.visibility =
                        if ((micJson?.pos == 1000 && gamerUserId != null) || SpyStatusManager.isGamerReady(gamerUserId)) View.VISIBLE else View.GONE
                }

                // vote for any living gamer other than oneself
                4 -> {
                    val userMe = SpyStatusManager.getGamerDetail(currentUserId)
                    val gamerUserData = SpyStatusManager.getGamerDetail(gamerUserId)
                    // The vote button needs all of these: the current user has status 6, the
                    // target is a known gamer, the target is not the current user (compared by
                    // mid) and the target is not dead.
                    tvVote.visibility =
                        if (userMe != null && userMe.status == 6 && gamerUserData != null && userMe.mid != gamerUserData.mid && !SpyStatusManager.isGamerDie(gamerUserData)) View.VISIBLE else View.GONE
                    // The voted tag needs a counter entry that targets this member and lists the
                    // current user among its voters, and the current user must have status 7.
                    tvHasVoted.visibility =
                        if (spyDetailInfo.vote_detail?.counter?.any { it.target_mid == gamerUserId && (it.mid?.contains(currentUserId) == true) } == true
                            && userMe?.status == 7) View.VISIBLE else View.GONE
                }

                // vote only for gamers in status 10
                7 -> {
                    val userMe = SpyStatusManager.getGamerDetail(currentUserId)
                    val gamerUserData = SpyStatusManager.getGamerDetail(gamerUserId)
                    // Unlike status 4, this checks neither self nor death; the target only needs
                    // status 10.
                    tvVote.visibility =
                        if (userMe != null && userMe.status == 6 && gamerUserData != null && gamerUserData.status == 10) View.VISIBLE else View.GONE
                    tvHasVoted.visibility =
                        if (spyDetailInfo.vote_detail?.counter?.any { it.target_mid == gamerUserId && (it.mid?.contains(currentUserId) == true) } == true
                            && userMe?.status == 7) View.VISIBLE else View.GONE
                }

                // show who voted for this seat
                5 -> {
                    // Uses the first counter entry aimed at this member, and does nothing when
                    // that entry has no voters.
                    spyDetailInfo.vote_detail?.counter
                        ?.find { spyVoteJson -> spyVoteJson.target_mid == gamerUserId }
                        ?.takeIf { !it.mid.isNullOrEmpty() }
                        ?.apply {
                            // Maps each voter id to a seat via convertMicPos and drops voters that
                            // map to null, then sorts the seats ascending, e.g. voters on seats 5
                            // and 2 give [2, 5].
                            val midList =
                                mutableListOf<Int>().apply {
                                    mid?.forEach { gamerMid ->
                                        SpyStatusManager.convertMicPos(SpyStatusManager.getGamerMicPos(gamerMid.toLong()))
                                            ?.apply {
                                                add(this)
                                            }
                                    }
                                    sort()
                                }

                            // Only the first call in status 5 shows the popup; later calls with
                            // new votes do not update it.
                            if (voteResultPopup == null) {
                                voteResultPopup = SpyMicVoteResultPopupWindow(context).apply {
                                    showVoteResult(this@SpyMicrophoneView.binding.animAvatar, micJson?.pos ?: 0, midList)
                                }
                            }
                        }
                }
            }

            // Clearing the field lets the next status-5 round create a new popup.
            if (SpyStatusManager.gameStatus != 5) {
                voteResultPopup?.dismiss()
                voteResultPopup = null
            }
        }

    }

    private fun isHost(): Boolean = RoomInstance.getInstance().isHost()

    /**
     * Null when no mic is held by mid or when any field along the chain is null.
     */
    private fun getAvatarUrlByUid(mid: Long): String? {
        return RoomInstance.getInstance().getMic(mid)?.member?.avatar_urls?.lowResolution
    }

    /**
     * Uses the same status-7 check as the voted tag.
     */
    private fun isHasVoted() = SpyStatusManager.getGamerDetail(currentUserId)?.status == 7

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissed here so the popup does not stay shown after the view leaves the window.
        voteResultPopup?.dismiss()
        voteResultPopup = null
    }
}
