/*
 * Shows the result card of a cross-room PK for the room whose id is in RoomData.roomIdV3, built
 * from the RoomCrossPkDetailJson passed to the constructor. onViewCreated reads the outcome from
 * pkResult, the two room slots from id1 and id2, and their scores from score1 and score2, then
 * fills the header, background, result tags, room covers and up to three contributor avatars.
 * Those derived properties read detailJson again on each access, so they use whatever it holds
 * when the view is built. The card closes itself 7 seconds after it is built through
 * dismissRunnable, posted on the root view; dismiss and onDestroyView remove that callback first.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cyvarel.live.base.biz.widget.image.CircleCropStroke
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentRoomCrossPkResultBinding
import com.xl.basic.coreutils.android.DimensionUtil

/**
 * detailJson should be set before the view is created; while it is null, pkResult is 3 (draw), id1
 * is null, and id2 falls back to this room's id.
 */
class RoomCrossPkResultDialogFragment(
    var detailJson: RoomCrossPkDetailJson? = null
) : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Non-null only between onCreateView and onDestroyView; every helper that reads it does
     * nothing outside that window.
     */
    private var binding: XlvsHyFragmentRoomCrossPkResultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature has to be requested before the dialog's content is set, which is why
        // this happens here and not in onViewCreated.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = XlvsHyFragmentRoomCrossPkResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The auto-dismiss runnable was posted on this root, so it is removed before the binding
        // is released.
        binding?.root?.removeCallbacks(dismissRunnable)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding nothing is filled in and no auto-dismiss timer is posted.
        val binding = this.binding ?: return
        val pkResult = this.pkResult
        setBg(pkResult)
        binding.apply {
            ivKo.isVisible = pkResult != 3
            ivCrown.isVisible = pkResult != 3
            // In a decided result, slot 1 always holds the winner and slot 2 the other room,
            // because id1 is winner[0] and id2 is the remaining room.
            if (pkResult != 3) {
                ivResultChar1.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_char_win)
                ivResultChar2.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_char_lose)
                setResultCoverTag(tvResult1, 1)
                setResultCoverTag(tvResult2, 2)
            } else {
                ivResultChar1.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_char_level)
                ivResultChar2.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_char_level)
                setResultCoverTag(tvResult1, 3)
                setResultCoverTag(tvResult2, 3)
            }
            // Marks which slot is this room: after a loss this room sits in slot 2. After a win it
            // sits in slot 1, since id1 is then this room's id.
            if (pkResult == 2) {
                tvWe1.isVisible = false
                tvWe2.isVisible = true
            } else {
                tvWe1.isVisible = true
                tvWe2.isVisible = false
            }

            // If no pk_rooms entry matches the slot's id, the icon and name keep what the layout
            // shows.
            detailJson?.pk_rooms?.find { it.room_id == id1 }?.let {
                it.room_icon?.let { icon ->
                    if (pkResult != 3) {
                        loadWinRoomCover(ivRoom1, icon)
                    } else {
                        loadLevelRoomCover(ivRoom1, icon)
                    }
                }
                binding.tvRoomName1.text = it.room_name
            }
            // The score is written even when the room lookup above found nothing.
            tvRoomScore1.text = score1.toString()

            detailJson?.pk_rooms?.find { it.room_id == id2 }?.let {
                it.room_icon?.let { icon ->
                    if (pkResult != 3) {
                        loadLoseRoomCover(ivRoom2, icon)
                    } else {
                        loadLevelRoomCover(ivRoom2, icon)
                    }
                }
                binding.tvRoomName2.text = it.room_name
            }
            tvRoomScore2.text = score2.toString()

            // Contributors always come from this room's score detail, whichever room won.
            val contributorList =
                detailJson?.room_score_detail?.find { it.room_id == RoomData.roomIdV3 }?.top3_rich

            // A missing or empty list hides the whole section, including the rank title and the
            // MVP badge.
            if (contributorList.isNullOrEmpty()) {
                hideContributorList()
            } else {
                // If the first contributor has no low-resolution URL, its avatar view stays
                // visible but empty.
                contributorList.getOrNull(0)?.member_info?.avatar_urls?.lowResolution?.let {
                    loadContributorAvatar1(ivContribute1, it)
                }

                val contributor2 = contributorList.getOrNull(1)
                if (contributor2 != null) {
                    contributor2.member_info?.avatar_urls?.lowResolution?.let {
                        loadContributorAvatar2(ivContribute2, it)
                    }
                } else {
                    // With only one contributor, both the second avatar and its label are hidden.
                    ivContribute2.isVisible = false
                    tvContribute2.isVisible = false
                }

                val contributor3 = contributorList.getOrNull(2)
                if (contributor3 != null) {
                    contributor3.member_info?.avatar_urls?.lowResolution?.let {
                        loadContributorAvatar3(ivContribute3, it)
                    }
                } else {
                    ivContribute3.isVisible = false
                    tvContribute3.isVisible = false
                }
            }

            // Fires dismissRunnable after 7000 ms unless the dialog was closed before then.
            root.postDelayed(dismissRunnable, 7000)

            // Consume clicks on the card so they don't reach the root's dismiss listener
            ivHeader.setOnClickListener {

            }
            ivBg.setOnClickListener {

            }
            root.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background leaves only the layout's own card visible, and a touch
        // outside the window cancels the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Any exception thrown while showing is swallowed, so a failed show leaves no dialog and
     * raises no error.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ignore: Exception) {
        }
    }

    override fun dismiss() {
        try {
            // Removing the pending timer first means a manual dismiss is not followed by a second
            // one from dismissRunnable.
            binding?.root?.removeCallbacks(dismissRunnable)
            super.dismiss()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Property initializers run during construction, so this runnable exists long before
     * onViewCreated posts it.
     */
    private val dismissRunnable = Runnable { dismiss() }

    /**
     * Uses the same codes as pkResult; any other value leaves the layout's own header and
     * background images.
     */
    private fun setBg(result: Int) {
        binding?.let {
            when (result) {
                1 -> {
                    it.ivHeader.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_header_win)
                    it.ivBg.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_bg_win)
                }
                2 -> {
                    it.ivHeader.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_header_lose)
                    it.ivBg.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_bg_lose)
                }
                3 -> {
                    it.ivHeader.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_header_level)
                    it.ivBg.setImageResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_bg_level)
                }
                else -> Unit
            }
        }
    }

    /**
     * The win, lose and draw covers differ only in stroke colour; each uses a 2 dp circular stroke
     * converted to pixels.
     */
    private fun loadWinRoomCover(iv: ImageView, url: String) {
        loadImage(
            iv,
            url,
            CircleCropStroke(
                DimensionUtil.dip2px(2.0f),
                Color.parseColor("#FFDF3A")
            )
        )
    }

    private fun loadLoseRoomCover(iv: ImageView, url: String) {
        loadImage(
            iv,
            url,
            CircleCropStroke(
                DimensionUtil.dip2px(2.0f),
                Color.parseColor("#7387DC")
            )
        )
    }

    private fun loadLevelRoomCover(iv: ImageView, url: String) {
        loadImage(
            iv,
            url,
            CircleCropStroke(
                DimensionUtil.dip2px(2.0f),
                Color.parseColor("#FFA1F0")
            )
        )
    }

    /**
     * The URL goes through HostCdnHelper.tryAdjustUrlIfNeed before loading, and Glide is bound to
     * the target view's context.
     */
    private fun loadImage(iv: ImageView, url: String, transformation: Transformation<Bitmap>) {
        Glide.with(iv.context)
            .load(HostCdnHelper.tryAdjustUrlIfNeed(url))
            .transform(transformation)
            .into(iv)
    }

    /**
     * The codes are 1 for win, 2 for lose and 3 for draw; each sets its own background, text and
     * text colour, and any other code changes nothing.
     */
    private fun setResultCoverTag(tv: TextView, result: Int) {
        when (result) {
            1 -> {
                tv.setBackgroundResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_win_text_bg)
                tv.setText(RoomResources.string.xlvs_hy_pk_result_win)
                tv.setTextColor(Color.parseColor("#BF7400"))
            }
            2 -> {
                tv.setBackgroundResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_lose_text_bg)
                tv.setText(RoomResources.string.xlvs_hy_pk_result_lose)
                tv.setTextColor(Color.parseColor("#C5D0FF"))
            }
            3 -> {
                tv.setBackgroundResource(RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_level_text_bg)
                tv.setText(RoomResources.string.xlvs_hy_pk_result_level)
                tv.setTextColor(Color.parseColor("#AD00FF"))
            }
            else -> Unit
        }
    }

    /**
     * The contributor avatars use a thinner 1.29 dp stroke, with one colour per rank.
     */
    private fun loadContributorAvatar1(iv: ImageView, url: String) {
        loadImage(
            iv,
            url,
            CircleCropStroke(
                DimensionUtil.dip2px(1.29f),
                Color.parseColor("#FFC768")
            )
        )
    }

    private fun loadContributorAvatar2(iv: ImageView, url: String) {
        loadImage(
            iv,
            url,
            CircleCropStroke(
                DimensionUtil.dip2px(1.29f),
                Color.parseColor("#A1ADCA")
            )
        )
    }

    private fun loadContributorAvatar3(iv: ImageView, url: String) {
        loadImage(
            iv,
            url,
            CircleCropStroke(
                DimensionUtil.dip2px(1.29f),
                Color.parseColor("#FF9764")
            )
        )
    }

    // 1: this room won, 2: this room lost, 3: draw
    private val pkResult: Int
        get() {
            val winner = detailJson?.pk_calc?.winner
            // A winner list of exactly two rooms counts as a draw, as does a missing or empty list;
            // any other size is read by its first element only. For winner = [7] while this room is 9,
            // the result is 2.
            return if (winner != null && winner.size != 2 && winner.isNotEmpty()) {
                // A single-entry list is read as a win only when that entry is this room's id; any
                // other id counts as a loss.
                if (winner[0] == RoomData.roomIdV3) {
                    1
                } else {
                    2
                }
            } else {
                3
            }
        }

    /**
     * For a two-entry winner list (a draw), slot 1 is this room; otherwise it is the first winner,
     * or null when the list is missing or empty. For winner = [7], id1 is 7.
     */
    private val id1: Long? get() = when(detailJson?.pk_calc?.winner?.size) {
        2 -> RoomData.roomIdV3
        else -> detailJson?.pk_calc?.winner?.getOrNull(0)
    }

    private val id2: Long? get() {
        val id1 = id1
        val roomIdV3 = RoomData.roomIdV3
        // When slot 1 is another room or unknown, slot 2 is this room. For winner = [7] with this
        // room 9, id1 is 7 and id2 is 9. For winner = [9], id2 becomes the first pk_rooms entry
        // whose id differs from 9, or null if there is none.
        if (id1 == null || id1 != roomIdV3) return roomIdV3
        val id2 = detailJson?.pk_rooms?.find { it.room_id != id1 }?.room_id
        return id2
    }

    private val score1: Long?
        get() {
            val id1 = id1
            // This is read as (room_id == id1) == true, so it picks the first calc entry whose id
            // equals id1; the result is null when there is no match or no calc list.
            return detailJson?.pk_calc?.pk_room_calc?.find { it.room_id == id1 == true }?.final_score
        }

    private val score2: Long?
        get() {
            val id2 = id2
            return detailJson?.pk_calc?.pk_room_calc?.find { it.room_id == id2 == true }?.final_score
        }

    /**
     * Hides every contributor view, including the rank title and the MVP badge, when no
     * contributor data exists.
     */
    private fun hideContributorList() {
        binding?.apply {
            tvContributeRank.isVisible = false
            ivContribute1.isVisible = false
            ivMvp.isVisible = false
            ivContribute2.isVisible = false
            tvContribute2.isVisible = false
            ivContribute3.isVisible = false
            tvContribute3.isVisible = false
        }
    }

}
