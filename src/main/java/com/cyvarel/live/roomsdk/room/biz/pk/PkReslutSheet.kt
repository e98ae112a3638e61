/*
 * Shows a centred, non-cancellable dialog summing up a finished PK match from a PkResultJson. It
 * marks the winning side and scales the loser's score bar against the winner's. It also fills in
 * the scores, the duration, the MVP and up to three top contributors, and hides any slots it
 * cannot fill. All view setup runs once in the init block, so the sheet shows only the result
 * passed at construction. Taps on the four avatars go to onClick, which checks the same data again
 * before posting a ClickUserEvent on the default EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.pk

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.PkResultJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import org.greenrobot.eventbus.EventBus

/**
 * pkResultJson may be null, and every access to it is null-safe. A null result matches neither
 * winner value, so it takes the draw branch and the no-contributor branch.
 */
class PkReslutSheet(val activity: Activity, val pkResultJson: PkResultJson?) :
    BaseCenterSheet(activity), View.OnClickListener {
    override fun getLayoutResId() =
        RoomResources.layout.xlvs_sheet_pk_result

    init {
        // Cancelling is turned off, so the close icon's click handler below is the dismissal path
        // this class wires up itself.
        setCancelable(false)
        findViewById<ImageView>(RoomResources.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Winner 0 lights the right-hand win icon. The right-hand text shows red_score, so the
        // blue bar is the one that gets shrunk here.
        if (pkResultJson?.winner == 0) {
            findViewById<ImageView>(RoomResources.id.iv_right_win).visibility = View.VISIBLE
            // The zero check keeps the ratio from dividing by a red score of 0. In that case the
            // blue bar keeps its layout width.
            if (pkResultJson.red_score != 0L) {
                // Shrink the losing side's bar in proportion to the scores
                val lp =
                    findViewById<View>(RoomResources.id.view_blue).layoutParams as FrameLayout.LayoutParams
                // The losing bar gets half of the 294dp width, times the loser/winner score ratio.
                // For example, if dpToPx(294f) is 882 px, then blue 300 against red 600 gives 441
                // * 0.5 = 220 px.
                lp.width =
                    (UIUtil.dpToPx(294f) / 2 * (pkResultJson.blue_score.toFloat() / pkResultJson.red_score)).toInt()
                findViewById<View>(RoomResources.id.view_blue).layoutParams = lp
            }
        } else if (pkResultJson?.winner == 1) {
            findViewById<ImageView>(RoomResources.id.iv_left_win).visibility = View.VISIBLE
            // The same divide-by-zero guard applies, this time on the winning blue score.
            if (pkResultJson.blue_score != 0L) {
                val lp =
                    findViewById<View>(RoomResources.id.view_red).layoutParams as FrameLayout.LayoutParams
                lp.width =
                    (UIUtil.dpToPx(294f) / 2 * (pkResultJson.red_score.toFloat() / pkResultJson.blue_score)).toInt()
                findViewById<View>(RoomResources.id.view_red).layoutParams = lp
            }
        } else {
            findViewById<TextView>(RoomResources.id.tv_title).visibility = View.INVISIBLE
            findViewById<LiveAvatarView>(RoomResources.id.avatar_mvp).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick).visibility = View.INVISIBLE
            findViewById<TextView>(RoomResources.id.tv_text).visibility = View.INVISIBLE
            findViewById<FrameLayout>(RoomResources.id.fl_one).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_one).visibility = View.INVISIBLE
            findViewById<FrameLayout>(RoomResources.id.fl_two).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_two).visibility = View.INVISIBLE
            findViewById<FrameLayout>(RoomResources.id.fl_three).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_three).visibility = View.INVISIBLE

            findViewById<ImageView>(RoomResources.id.iv_pk_draw).visibility = View.VISIBLE
            findViewById<TextView>(RoomResources.id.tv_draw).visibility = View.VISIBLE
        }
        // Left shows blue and right shows red, matching the win icons set above.
        findViewById<TextView>(RoomResources.id.tv_left_text).text =
            pkResultJson?.blue_score.toString()
        findViewById<TextView>(RoomResources.id.tv_right_text).text =
            pkResultJson?.red_score.toString()
        // Integer division by 60 drops the remainder and always prints ":00". For example, a
        // duration of 330 renders as "5:00".
        findViewById<TextView>(RoomResources.id.tv_time).text =
            "${(pkResultJson?.duration ?: 0L) / 60}:00"

        // The MVP is filled in only when its id is positive. A missing member or a non-positive id
        // hides the avatar and nickname instead.
        if ((pkResultJson?.mvp_member?.id ?: 0L) > 0) {
            findViewById<LiveAvatarView>(RoomResources.id.avatar_mvp).setAvatar(pkResultJson?.mvp_member)
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick).text = pkResultJson?.mvp_member?.name
        } else {
            findViewById<LiveAvatarView>(RoomResources.id.avatar_mvp).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick).visibility = View.INVISIBLE
        }

        // In right-to-left locales the progress row is flipped around its vertical axis, so the
        // bars mirror along with the layout.
        if (RtlUtils.isRtl()) {
            findViewById<LinearLayout>(RoomResources.id.ll_pk_progress).rotationY = 180f
        }
        // All four avatars share this one listener, and onClick tells them apart by comparing view
        // identity.
        findViewById<LiveAvatarView>(RoomResources.id.avatar_mvp).setOnClickListener(this)
        findViewById<LiveAvatarView>(RoomResources.id.avatar_one).setOnClickListener(this)
        findViewById<LiveAvatarView>(RoomResources.id.avatar_two).setOnClickListener(this)
        findViewById<LiveAvatarView>(RoomResources.id.avatar_three).setOnClickListener(this)

        // Slots are filled in order from the contribution list. A size of 1 or 2 hides the unused
        // trailing slots, and 3 or more shows only the first three entries. A null or empty list
        // hides every slot.
        if ((pkResultJson?.contribution_list?.size ?: 0) == 1) {
            findViewById<LiveAvatarView>(RoomResources.id.avatar_one).setAvatar(pkResultJson?.contribution_list?.get(0))
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_one).text =
                pkResultJson?.contribution_list?.get(0)?.name

            findViewById<FrameLayout>(RoomResources.id.fl_two).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_two).visibility = View.INVISIBLE
            findViewById<FrameLayout>(RoomResources.id.fl_three).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_three).visibility =
                View.INVISIBLE
        } else if ((pkResultJson?.contribution_list?.size ?: 0) == 2) {
            findViewById<LiveAvatarView>(RoomResources.id.avatar_one).setAvatar(pkResultJson?.contribution_list?.get(0))
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_one).text =
                pkResultJson?.contribution_list?.get(0)?.name

            findViewById<LiveAvatarView>(RoomResources.id.avatar_two).setAvatar(pkResultJson?.contribution_list?.get(1))
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_two).text =
                pkResultJson?.contribution_list?.get(1)?.name

            findViewById<FrameLayout>(RoomResources.id.fl_three).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_three).visibility =
                View.INVISIBLE

        } else if ((pkResultJson?.contribution_list?.size ?: 0) >= 3) {
            findViewById<LiveAvatarView>(RoomResources.id.avatar_one).setAvatar(pkResultJson?.contribution_list?.get(
                0)
            )
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_one).text =
                pkResultJson?.contribution_list?.get(0)?.name

            findViewById<LiveAvatarView>(RoomResources.id.avatar_two).setAvatar(pkResultJson?.contribution_list?.get(
                1)
            )
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_two).text =
                pkResultJson?.contribution_list?.get(1)?.name

            findViewById<LiveAvatarView>(RoomResources.id.avatar_three).setAvatar(pkResultJson?.contribution_list?.get(
                2)
            )
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_three).text =
                pkResultJson?.contribution_list?.get(2)?.name
        } else {
            // This branch is reached for a null list as well as an empty one.
            findViewById<FrameLayout>(RoomResources.id.fl_one).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_one).visibility = View.INVISIBLE
            findViewById<FrameLayout>(RoomResources.id.fl_two).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_two).visibility = View.INVISIBLE
            findViewById<FrameLayout>(RoomResources.id.fl_three).visibility = View.INVISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_nick_three).visibility =
                View.INVISIBLE
        }
    }

    /**
     * Each branch looks up the view again and compares it with the tapped view. A post happens
     * only when the matching data exists, and each post carries "pk_contribute_list" as its second
     * argument.
     */
    override fun onClick(v: View) {
        if (v == findViewById<LiveAvatarView>(RoomResources.id.avatar_mvp)) {
            // This check accepts any non-zero id, while the display check in init requires a
            // positive one.
            if ((pkResultJson?.mvp_member?.id ?: 0L) != 0L) {
                EventBus.getDefault()
                    .post(ClickUserEvent(pkResultJson?.mvp_member?.id ?: 0L, "pk_contribute_list"))
            }
        } else if (v == findViewById<LiveAvatarView>(RoomResources.id.avatar_one)) {
            // The size check keeps get(0) inside the list's bounds. A contributor with a null id
            // is still posted, with id 0.
            if ((pkResultJson?.contribution_list?.size ?: 0) >= 1) {
                EventBus.getDefault().post(ClickUserEvent(pkResultJson?.contribution_list?.get(0)?.id
                    ?: 0L, "pk_contribute_list"))
            }
        } else if (v == findViewById<LiveAvatarView>(RoomResources.id.avatar_two)) {
            // The second avatar needs at least two entries before index 1 is read.
            if ((pkResultJson?.contribution_list?.size ?: 0) >= 2) {
                EventBus.getDefault().post(ClickUserEvent(pkResultJson?.contribution_list?.get(1)?.id
                    ?: 0L, "pk_contribute_list"))
            }
        } else if (v == findViewById<LiveAvatarView>(RoomResources.id.avatar_three)) {
            // The third avatar needs at least three entries. Entries after the third are never
            // reachable from this sheet.
            if ((pkResultJson?.contribution_list?.size ?: 0) >= 3) {
                EventBus.getDefault().post(ClickUserEvent(pkResultJson?.contribution_list?.get(2)?.id
                    ?: 0L, "pk_contribute_list"))
            }
        }
    }

}
