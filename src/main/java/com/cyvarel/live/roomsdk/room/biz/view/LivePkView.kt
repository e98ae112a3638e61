/*
 * Shows a two-sided PK panel: blue and red scores, a progress bar split by blue's share of the
 * total, a countdown, and three seat views per side for contributors. The constructor inflates the
 * layout and sets fixed images once. After that, callers drive the view with show, which can run
 * again for each new PkInfoJson, and with hide. Each show call looks up the child views by id
 * again and rewrites every width share, stimulate image and seat. Apart from the lazily computed
 * minPercent, this class keeps no state between calls.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.PkInfoJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.PkCountdownView
import com.cyvarel.live.roomsdk.room.biz.mic.PkProgressBarTextView

/**
 * Inside this subclass the unqualified LayoutParams means ConstraintLayout.LayoutParams. So the
 * two bar FrameLayouts must sit in a ConstraintLayout, or the casts in show throw
 * ClassCastException.
 */
class LivePkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Smallest width share each side of the progress bar keeps
    val minPercent: Float by lazyFast { 45f / UIUtil.getPhysicsScreenSize() }

    init {
        // Inflating must come before initPk, because initPk finds its children by id in the
        // inflated layout.
        View.inflate(context, RoomResources.layout.xlvs_hy_layout_pk, this)
        initPk()
    }

    private fun initPk() {
        // All three left seats pass false as the second argument and all three right seats pass
        // true.
        findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft1).setImageResource(
            RoomResources.drawable.xlvs_hy_ic_boss_seat_left1, false
        )
        findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft2).setImageResource(
            RoomResources.drawable.xlvs_hy_ic_boss_seat_left2, false
        )
        findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft3).setImageResource(
            RoomResources.drawable.xlvs_hy_ic_boss_seat_left3, false
        )
        findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight1).setImageResource(
            RoomResources.drawable.xlvs_hy_ic_boss_seat_right1, true
        )
        findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight2).setImageResource(
            RoomResources.drawable.xlvs_hy_ic_boss_seat_right2, true
        )
        findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight3).setImageResource(
            RoomResources.drawable.xlvs_hy_ic_boss_seat_right3, true
        )

        findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_center).setWebImage(
            RoomResources.drawable.xlvs_hy_ic_progress_bar_center
        )
        // Both stimulate views get the same drawable. Rotating one of them 180 degrees around Y
        // mirrors it, and which side is mirrored flips with layout direction: blue in RTL, red
        // otherwise.
        if (RtlUtils.isRtl()) {
            findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_blue).rotationY =
                180F
        } else {
            findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_red).rotationY =
                180F
        }
        findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_blue).setWebImage(
            RoomResources.drawable.xlvs_hy_ic_progress_bar_stimulate
        )
        findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_red).setWebImage(
            RoomResources.drawable.xlvs_hy_ic_progress_bar_stimulate
        )
    }

    fun hide() {
        visibility = View.GONE

        // Hiding also calls the countdown view's removeCallbacks. The next show hands the
        // countdown a fresh value through setData.
        findViewById<PkCountdownView>(RoomResources.id.ll_pk_countdown).removeCallbacks()
    }

    fun show(pk_info: PkInfoJson) {
        visibility = View.VISIBLE

        // A null countdown is passed on as 0.
        findViewById<PkCountdownView>(RoomResources.id.ll_pk_countdown).setData(
            pk_info.countdown ?: 0L
        )

        // The scores go to the text views as they arrive, nulls included. Only the bar math below
        // turns null into 0.
        findViewById<PkProgressBarTextView>(RoomResources.id.tv_progress_bar_blue).setData(
            pk_info.blue_score
        )

        findViewById<PkProgressBarTextView>(RoomResources.id.tv_progress_bar_red).setData(
            pk_info.red_score
        )

        // Equal scores, including both null or both zero, give an even split. This branch also
        // keeps the division below from ever computing 0/0.
        if ((pk_info.blue_score ?: 0) == (pk_info.red_score ?: 0)) {
            (findViewById<FrameLayout>(RoomResources.id.fl_progress_bar_blue).layoutParams as LayoutParams).matchConstraintPercentWidth =
                0.5f
            (findViewById<FrameLayout>(RoomResources.id.fl_progress_bar_red).layoutParams as LayoutParams).matchConstraintPercentWidth =
                0.5f
            findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_blue).visibility =
                View.GONE
            findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_red).visibility =
                View.GONE
        } else {
            // For example, blue 30 and red 10 give 30 / 40 = 0.75. If blue is 0 and red is 5, the
            // share is 0.
            val blueScorePercent =
                (pk_info.blue_score ?: 0).toFloat() / ((pk_info.blue_score
                    ?: 0) + (pk_info.red_score ?: 0)).toFloat()
            // This maps the share linearly into [minPercent, 1 - minPercent], so neither side
            // shrinks below minPercent. For example, with minPercent 0.1 and share 0.75, weight is
            // 0.1 + 0.8 * 0.75 = 0.7, and red gets the remaining 0.3.
            val weight = minPercent + (1f - minPercent * 2) * blueScorePercent
            (findViewById<FrameLayout>(RoomResources.id.fl_progress_bar_blue).layoutParams as LayoutParams).matchConstraintPercentWidth =
                weight
            (findViewById<FrameLayout>(RoomResources.id.fl_progress_bar_red).layoutParams as LayoutParams).matchConstraintPercentWidth =
                1f - weight
            // Only a clear lead shows a stimulate image. A blue share under one third shows red's
            // image, a share over two thirds shows blue's, and anything in between hides both.
            if (blueScorePercent < 0.33333334f) {
                findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_blue).visibility =
                    View.GONE
                findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_red).visibility =
                    View.VISIBLE
            } else if (blueScorePercent > 0.6666667f) {
                findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_blue).visibility =
                    View.VISIBLE
                findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_red).visibility =
                    View.GONE
            } else {
                findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_blue).visibility =
                    View.GONE
                findViewById<WebImageView>(RoomResources.id.wiv_progress_bar_stimulate_red).visibility =
                    View.GONE
            }
        }

        // Changing matchConstraintPercentWidth on the existing params does not trigger a new
        // layout by itself, so both bars are asked to lay out again.
        findViewById<FrameLayout>(RoomResources.id.fl_progress_bar_blue).requestLayout()
        findViewById<FrameLayout>(RoomResources.id.fl_progress_bar_red).requestLayout()

        // Contributors fill the seats in list order, and at most three are used. Every seat
        // without a matching entry gets null, which replaces whatever an earlier show call put
        // there.
        if (!pk_info.blue_contributor_list.isNullOrEmpty()) {
            findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft1).setData(
                pk_info, pk_info.blue_contributor_list!![0]
            )
            if (pk_info.blue_contributor_list!!.size > 1) {
                findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft2).setData(
                    pk_info, pk_info.blue_contributor_list!![1]
                )

                if (pk_info.blue_contributor_list!!.size > 2) {
                    findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft3).setData(
                        pk_info, pk_info.blue_contributor_list!![2]
                    )
                } else {
                    findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft3).setData(
                        pk_info, null
                    )
                }
            } else {
                findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft2).setData(
                    pk_info, null
                )
                findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft3).setData(
                    pk_info, null
                )
            }
        } else {
            // A null or empty list passes null to all three blue-side seats.
            findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft1).setData(pk_info, null)
            findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft2).setData(pk_info, null)
            findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewLeft3).setData(pk_info, null)
        }

        // The red side follows the same seat-filling rules as the blue side, using the right-hand
        // seats.
        if (!pk_info.red_contributor_list.isNullOrEmpty()) {
            findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight1).setData(
                pk_info, pk_info.red_contributor_list!![0]
            )
            if (pk_info.red_contributor_list!!.size > 1) {
                findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight2).setData(
                    pk_info, pk_info.red_contributor_list!![1]
                )

                if (pk_info.red_contributor_list!!.size > 2) {
                    findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight3).setData(
                        pk_info, pk_info.red_contributor_list!![2]
                    )
                } else {
                    findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight3).setData(
                        pk_info, null
                    )
                }
            } else {
                findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight2).setData(
                    pk_info, null
                )
                findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight3).setData(
                    pk_info, null
                )
            }
        } else {
            // A null or empty red list passes null to all three right-hand seats.
            findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight1).setData(pk_info, null)
            findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight2).setData(pk_info, null)
            findViewById<PkBossSeatView>(RoomResources.id.bossSeatViewRight3).setData(pk_info, null)
        }
    }
}
