/*
 * Draws a cross-room PK result message as a two-slot scoreboard in the public-screen list. bind
 * stores the message extra in detailJson, which every helper reads, so all of them give fallbacks
 * until bind has assigned it. getPkResult turns the winner list into a result code, getId1 and
 * getId2 pick which room fills each slot, and pk_rooms and pk_calc.pk_room_calc are then searched
 * by those ids for name, icon and score. Outside a tie the first slot gets the win styling and the
 * second the lose styling, and Glide draws each icon with a ring in the matching colour.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.cyvarel.live.base.biz.widget.image.CircleCropStroke
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveBulletItemCrossRoomPkResultBinding
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil

class CrossRoomPkResultHolder(view: View) : BasePublicScreenViewHolder(view) {
    val binding = XlvsViewLiveBulletItemCrossRoomPkResultBinding.bind(view)
    private var detailJson: RoomCrossPkDetailJson? = null

    companion object {
        fun create(parent: ViewGroup): CrossRoomPkResultHolder {
            return CrossRoomPkResultHolder(
                LayoutInflater.from(parent.context).inflate(
                    RoomResources.layout.xlvs_view_live_bullet_item_cross_room_pk_result,
                    parent,
                    false
                )
            )
        }
    }

    override fun bind(msgJson: MsgJson) {
        // A null extra leaves detailJson null, so getId1 gives null, getId2 falls back to the
        // current room, no room matches and both scores show 0.
        detailJson = msgJson.ext as RoomCrossPkDetailJson?
        binding.apply {
            val result = getPkResult()

            tvResult.text = when (result) {
                1 -> getContext().getString(RoomResources.string.xlvs_rooms_pk_wins)
                2 -> getContext().getString(RoomResources.string.xlvs_rooms_pk_fails)
                3 -> getContext().getString(RoomResources.string.xlvs_rooms_pk_tie)
                else -> ""
            }
            // The crown shows for either decisive result and is hidden only on a tie.
            ivCrown.visibility = if (result == 3) View.GONE else View.VISIBLE
            // When the result is decisive, getId1 always puts the first winner id in slot one, so
            // slot one can take the fixed win styling and slot two the lose styling.
            if (result != 3) {
                ivResultChar1.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_char_win)
                ivResultChar2.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_char_lose)
                tvResult1.setResultCoverTag(1)
                tvResult2.setResultCoverTag(2)
            } else {
                ivResultChar1.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_char_level)
                ivResultChar2.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_char_level)
                tvResult1.setResultCoverTag(3)
                tvResult2.setResultCoverTag(3)
            }

            // A result of 2 means the current room lost, so getId2 places it in the second slot
            // and the marker moves there with it.
            if (result == 2) {
                tvWe1.visibility = View.GONE
                tvWe2.visibility = View.VISIBLE
            } else {
                tvWe1.visibility = View.VISIBLE
                tvWe2.visibility = View.GONE
            }

            // Name and icon come from the pk_rooms entry whose id matches slot one; the icon ring
            // depends only on whether the result is a tie.
            detailJson?.pk_rooms?.find { it.room_id == getId1() }?.let {
                it.room_icon?.let { url ->
                    if (result != 3) {
                        ivRoom1.loadWinRoomCover(url)
                    } else {
                        ivRoom1.loadLevelRoomCover(url)
                    }
                }
                tvRoomName1.text = it.room_name
            }
            // getScore1 gives 0 when no calculation entry matches the slot's id.
            tvRoomScore1.text = getScore1().toString()
            detailJson?.pk_rooms?.find { it.room_id == getId2() }?.let {
                it.room_icon?.let { url ->
                    if (result != 3) {
                        ivRoom2.loadLoseRoomCover(url)
                    } else {
                        ivRoom2.loadLevelRoomCover(url)
                    }
                }
                tvRoomName2.text = it.room_name
            }
            tvRoomScore2.text = getScore2().toString()
        }
    }

    private fun ImageView.loadWinRoomCover(url: String) {
        loadImage(this, url, CircleCropStroke(DimensionUtil.dip2px(1.75f), Color.parseColor("#FFDF3A")))
    }

    private fun ImageView.loadLoseRoomCover(url: String) {
        loadImage(this, url, CircleCropStroke(DimensionUtil.dip2px(1.75f), Color.parseColor("#7387DC")))
    }

    private fun ImageView.loadLevelRoomCover(url: String) {
        loadImage(this, url, CircleCropStroke(DimensionUtil.dip2px(1.75f), Color.parseColor("#FFA1F0")))
    }

    /**
     * The url first goes through HostCdnHelper.tryAdjustUrlIfNeed, and the given transformation
     * then crops the bitmap and adds the ring before it is shown.
     */
    private fun loadImage(iv: ImageView, url: String, transformation: Transformation<Bitmap>) {
        Glide.with(iv.context)
            .load(HostCdnHelper.tryAdjustUrlIfNeed(url))
            .transform(transformation)
            .into(iv)
    }

    /**
     * Takes the same codes that getPkResult returns, so 1, 2 and 3 mean win, lose and tie; any
     * other value leaves the tag as it was.
     */
    private fun TextView.setResultCoverTag(result: Int) {
        when (result) {
            1 -> {
                setBackgroundResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_win_text_bg)
                setText(RoomResources.string.xlvs_hy_pk_result_win)
                setTextColor(Color.parseColor("#BF7400"))
            }
            2 -> {
                setBackgroundResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_lose_text_bg)
                setText(RoomResources.string.xlvs_hy_pk_result_lose)
                setTextColor(Color.parseColor("#C5D0FF"))
            }
            3 -> {
                setBackgroundResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_level_text_bg)
                setText(RoomResources.string.xlvs_hy_pk_result_level)
                setTextColor(Color.parseColor("#AD00FF"))
            }
        }
    }

    /**
     * 获取PK结果，结果只可能为：win,lose,level
     */
    private fun getPkResult(): Int {
        // Result codes: 1 = current room won, 2 = current room lost, 3 = tie. A null or empty winner
        // list or one with exactly two ids is a tie. Otherwise the first id is the winner.
        val winnerIds = detailJson?.pk_calc?.winner
        // Example with current room 7: winner [7] gives 1, [5] gives 2, [5, 7, 9] gives 2 because
        // only the first id counts, and [5, 7] gives 3.
        return if (winnerIds != null && winnerIds.size != 2 && winnerIds.isNotEmpty()) {
            if (winnerIds[0] == RoomData.getRoomIdV3()) {
                1
            } else {
                2
            }
        } else {
            3
        }
    }

    /**
     * 获取第一个房间id
     */
    private fun getId1(): Long? {
        val winnerIds = detailJson?.pk_calc?.winner
        // A null winner list gives a null id, so nothing in pk_rooms or pk_room_calc matches slot
        // one.
        if (winnerIds != null) {
            // With a decisive result the winner fills slot one; an empty list gives null through
            // getOrNull rather than throwing.
            if (winnerIds.size != 2) {
                return winnerIds.getOrNull(0)
            }
            // Exactly two winners is a tie, and then the current room is put in slot one.
            return RoomData.getRoomIdV3()
        }
        return null
    }

    /**
     * 获取第二个房间id
     */
    private fun getId2(): Long? {
        // Slot two takes whichever room slot one did not: if slot one is the current room it is
        // the opponent, otherwise the current room. Example: winner [42] with current room 42 puts
        // the other room from pk_rooms in slot two.
        val id1 = getId1()
        // The log prints RoomCrossPkData.getPkOtherRoomId next to the ids, but the value returned
        // comes from the local getPkOtherRoomId, which reads pk_rooms.
        HyLog.d("CrossRoomPkResultHolder", "getId2: id1=" + id1 + "  RoomIdV3:" + RoomData.getRoomIdV3() + "  PkOtherRoomId:" + RoomCrossPkData.getPkOtherRoomId())
        return if (id1 == RoomData.getRoomIdV3()) {
            getPkOtherRoomId()
        } else {
            RoomData.getRoomIdV3()
        }
    }

    private fun getPkOtherRoomId(): Long? {
        // Takes the first pk_rooms id that differs from the current room, and 0 when pk_rooms is
        // null or holds no other room.
        return detailJson?.pk_rooms?.firstNotNullOfOrNull {
            if (it.room_id == RoomData.getRoomIdV3()) {
                null
            } else {
                it.room_id
            }
        } ?: 0L
    }

    private fun getScore1(): Long {
        // getId1 runs again for each entry checked, and a missing entry gives a score of 0.
        return detailJson?.pk_calc?.pk_room_calc?.find { it.room_id == getId1() }?.final_score ?: 0L
    }

    private fun getScore2(): Long {
        return detailJson?.pk_calc?.pk_room_calc?.find { it.room_id == getId2() }?.final_score ?: 0L
    }
}
