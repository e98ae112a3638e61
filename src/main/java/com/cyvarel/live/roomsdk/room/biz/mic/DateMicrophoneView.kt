/*
 * Renders one seat in the blind-date mic layout and lets the viewer pick that seat's occupant.
 * updateData draws the empty or occupied seat and its position badge. Unless the base class defers
 * extra rendering for the first frame, it then draws the score and pick state from
 * RoomData.blindDateDetailJson. updateBlindDateInfo picks a host or guest view from the signed-in
 * user's role in RoomInstance. It then branches on state 2, which reads blind_date_choice, or
 * state 3, which reads blind_date_announce. Seat identity comes from the inherited micJson and
 * uid, which these updates read.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.biz.blinddate.BlindDateApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneDateBinding
import com.cyvarel.live.util.log.HyLog

class DateMicrophoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseMicrophoneView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "DateMicrophoneView"
    }
    private val binding = XlvsLayoutMicrophoneDateBinding.bind(this)

    /**
     * Built on first click of the select button, not when the seat is created.
     */
    private val blindDateApi by lazyFast { BlindDateApi() }

    override fun getLayoutResId() = R.layout.xlvs_layout_microphone_date

    init {
        binding.run {
            // Sends a choice with the current user and their mic index as the chooser, and this
            // seat's uid and pos as the one chosen. A failure shows a toast, and nothing on the
            // seat changes here.
            layoutSelect.setOnClickListener {
                // The chooser is the signed-in user with their own mic index, not this seat's,
                // read fresh on each click.
                val host = AccountManager.getInstance().currentUserId
                //Choice Api
                this@DateMicrophoneView.blindDateApi.choice(
                        RoomData.getRoomIdV3(),
                        host,
                        RoomInstance.getInstance().getMicIndex(host),
                        uid,
                        micJson?.pos
                ).mainThread().subscribe({
                }, {
                    ToastUtil.showShort(it)
                })
            }

            nickContainer.setTextSize(9f)
        }
    }

    override fun updateData() {
        super.updateData()
        HyLog.d(TAG, "updateData()")
        // With no micJson nothing is updated, so the seat keeps what it showed before.
        this.micJson?.let {
            val memberJson = it.member
            // An empty seat clears the nickname and shows the default seat name and the empty
            // badge background.
            if (memberJson == null) {
                binding.nickContainer.setData(null)
                binding.nickContainer.setDefaultSeatName(context.getString(R.string.xlvs_hy_room_date_mic_empty_name))
                binding.tvMicPos.setBackgroundResource(R.drawable.xlvs_hy_live_date_mic_pos_empty)

            } else {
                binding.nickContainer.setData(it)
                binding.tvMicPos.let {
                    // Only gender 1 gets the female badge; any other value gets the male one.
                    val background = when (memberJson.gender) {
                        1 -> R.drawable.xlvs_hy_live_date_mic_pos_female
                        else -> R.drawable.xlvs_hy_live_date_mic_pos_male
                    }
                    it.setBackgroundResource(background)
                }
            }

            // The badge shows the raw pos even for an empty seat.
            binding.tvMicPos.text = it.pos.toString()

            // Returning here leaves the score and pick views as they were, since neither updater
            // runs.
            if (shouldDeferExtraRenderForEnterFirstFrame()) {
                return
            }
            updateScoreboard()

            // Without blind-date details the pick views keep their last state.
            val blindDateInfo = RoomData.blindDateDetailJson
            if (blindDateInfo != null) {
                updateBlindDateInfo(blindDateInfo)
            }
        }



    }

    override fun updateScoreboard() {
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            binding.tvScoreboard.visibility = View.GONE
            return
        }
        val blindDateInfo = RoomData.blindDateDetailJson
        if (blindDateInfo == null) {
            binding.tvScoreboard.visibility = View.GONE
        } else {
            updateScoreboard(blindDateInfo)
        }
    }

    /**
     * Shows this seat's score from score_map keyed by uid, with "0" when the map or entry is
     * missing; e.g. score_map {42: 15} shows "15" on uid 42's seat and "0" on uid 43's. An empty
     * seat (uid null) hides the board.
     */
    private fun updateScoreboard(blindDateInfo: BlindDateDetailJson) {
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            binding.tvScoreboard.visibility = View.GONE
            return
        }
        val uid = uid
        if (uid == null) {
            binding.tvScoreboard.visibility = View.GONE
            return
        }

        binding.tvScoreboard.visibility = View.VISIBLE
        binding.tvScoreboard.text = (blindDateInfo.score_map?.get(uid)?.toString()) ?: "0"
    }

    override fun getHatTranslationY(): Float {
        // Negative, so the hat sits 30dp above its laid-out spot.
        return -30.dp.toFloat()
    }

    fun updateBlindDateInfo(blindDateInfo: BlindDateDetailJson) {
        HyLog.d(TAG, "updateBlindDateInfo()")
        val binding = binding

        // isDateGuest and isHost both test the signed-in user, not this seat, so the host view
        // applies only when the host is also on a mic. The pick views also need this seat occupied
        // and state above 1; otherwise all four are hidden.
        if (micJson?.member != null && blindDateInfo.state > 1 && isDateGuest()) {
            if (isHost()) {
                //房主视角 联排位也是
                setBlindDateHostUI(blindDateInfo)
            } else if (isDateGuest()) {
                //联排位非房主视角 //房客滑到排位后
                setBlindDateGuestUI(blindDateInfo)
            }
        } else {
            binding.run {
                tvNoSelect.visibility = View.GONE
                ivSelectHeart.visibility = View.GONE
                cardViewSelectAvatar.visibility = View.GONE
                layoutSelect.visibility = View.GONE
            }

        }

        updateScoreboard(blindDateInfo)


    }

    //房主视角 联排位也是
    private fun setBlindDateHostUI(blindDateInfo: BlindDateDetailJson) {
        if (blindDateInfo.state > 1) {
            val binding = binding
            val uid = uid
            binding.layoutSelect.visibility = View.GONE
            // A state above 3 only hides the button and leaves the other pick views as they were.
            when {
                blindDateInfo.state == 2 -> {
                    // Finds the pick made by this seat's occupant; the seat then shows the avatar
                    // of whoever they picked.
                    val choice = blindDateInfo.blind_date_choice?.firstOrNull { blindDateChoiceJson ->
                        uid != null && blindDateChoiceJson.mid_one == uid
                    }

                    binding.tvNoSelect.visibility = View.GONE
                    when {
                        choice == null -> {
                            binding.ivSelectHeart.visibility = View.GONE
                            binding.cardViewSelectAvatar.visibility = View.GONE
                        }
                        else -> {
                            setSelectAvatar(choice.mid_second)
                        }
                    }

                }
                blindDateInfo.state == 3 -> {
                    val announced = blindDateInfo.blind_date_announce?.dating_list?.firstOrNull { j ->
                        uid != null && j.mid_one == uid
                    }
                    when {
                        announced == null -> {
                            // After the announcement an occupant with no match shows the
                            // no-selection label instead of an avatar.
                            binding.tvNoSelect.visibility = View.VISIBLE
                            binding.ivSelectHeart.visibility = View.GONE
                            binding.cardViewSelectAvatar.visibility = View.GONE
                        }
                        else -> {
                            setSelectAvatar(announced.mid_second)
                        }
                    }

                }
            }


        }
    }

    //联排位非房主视角 //房客滑到排位后
    private fun setBlindDateGuestUI(blindDateInfo: BlindDateDetailJson) {
        if (blindDateInfo.state > 1) {
            val binding = binding
            val uid = uid

            // Starting from all views hidden, each case below turns on only what it needs.
            binding.run {
                layoutSelect.visibility = View.GONE
                tvNoSelect.visibility = View.GONE
                ivSelectHeart.visibility = View.GONE
                cardViewSelectAvatar.visibility = View.GONE
            }
            when {
                blindDateInfo.state == 2 -> {
                    //阶段2

                    val userId = blindDateInfo.blind_date_choice?.firstOrNull {
                        it.mid_one == AccountManager.getInstance().currentUserId
                    }
                    when {
                        userId == null -> {
                            when {
                                AccountManager.getInstance().isSelf(uid) -> {
                                    //自己
                                }
                                else -> {
                                    binding.layoutSelect.visibility = View.VISIBLE
                                }
                            }
                        }
                        else -> {
                            when {
                                AccountManager.getInstance().isSelf(uid) -> {
                                    //自己
                                    binding.layoutSelect.visibility = View.GONE
                                    setSelectAvatar(userId.mid_second)
                                }
                                else -> {
                                    when {
                                        uid == userId.mid_second -> {
                                            //自己心动的
                                            binding.layoutSelect.visibility = View.GONE
                                        }
                                        else -> {
                                            binding.layoutSelect.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                blindDateInfo.state == 3 -> {
                    //阶段3匹配成功
                    val datingUid = blindDateInfo.blind_date_announce?.dating_list?.firstOrNull {
                        it.mid_one == AccountManager.getInstance().currentUserId
                    }
                    // In state 3 only the user's own seat changes, showing the matched partner's
                    // avatar; other seats stay blank.
                    if (datingUid != null && AccountManager.getInstance().isSelf(uid)) {
                        //自己
                        setSelectAvatar(datingUid.mid_second)
                    }


                }
            }

        }
    }

    private fun isHost(): Boolean {
        return RoomInstance.getInstance().isHost()
    }

    private fun isDateGuest(): Boolean {
        return RoomInstance.getInstance().isInMic()
    }

    /**
     * Shows the heart and avatar frame for the picked user, whose avatar comes from whichever mic
     * seat they hold.
     */
    private fun setSelectAvatar(mid: Long) {
        val binding = binding
        binding.ivSelectHeart.visibility = View.VISIBLE
        binding.cardViewSelectAvatar.visibility = View.VISIBLE
        binding.ivSelectAvatar.setImageURI(getAvatarUrlByUid(mid), null, true)
    }

    private fun getAvatarUrlByUid(mid: Long): String? {
        // Null when that user holds no mic or has no avatar data.
        return RoomInstance.getInstance().getMic(mid)?.member?.avatar_urls?.lowResolution
    }

}
