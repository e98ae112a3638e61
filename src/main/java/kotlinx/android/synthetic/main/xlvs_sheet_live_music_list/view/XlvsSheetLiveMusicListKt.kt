/*
 * Exposes the views of the music list sheet layout as extension properties on View. Each getter
 * passes the receiver, an R_2.id constant and the expected class to KaceViewUtils.findViewById.
 * Nothing is stored in this file, so every property read repeats the lookup, and code that touches
 * a view often can keep it in a local. The receiver should be a view whose hierarchy holds these
 * ids. The class argument sets the static type returned to the caller.
 */
@file:JvmName("XlvsSheetLiveMusicListKt")

package kotlinx.android.synthetic.main.xlvs_sheet_live_music_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AmplifyTouchSeekBarLayout

/**
 * The online2 view package declares dim_view and layout_sheet_dialog with the same names on View,
 * so importing both packages' properties by name into one Kotlin file makes these references
 * ambiguous.
 */
val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)

val View.ll_music_list: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_music_list, LinearLayout::class.java)

val View.recycler_view: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.recycler_view, RecyclerView::class.java)

/**
 * This file exposes two separate seek bar groups: rl_seekbar_parent with seekBar, and
 * rl_playseekbar_parent with playSeekBar. They use distinct ids, so each getter returns its own
 * widget.
 */
val View.rl_seekbar_parent: AmplifyTouchSeekBarLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rl_seekbar_parent, AmplifyTouchSeekBarLayout::class.java)

val View.seekBar: AppCompatSeekBar
    get() = KaceViewUtils.findViewById(this, R_2.id.seekBar, AppCompatSeekBar::class.java)

val View.tvBeginTime: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvBeginTime, TextView::class.java)

val View.rl_playseekbar_parent: AmplifyTouchSeekBarLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rl_playseekbar_parent, AmplifyTouchSeekBarLayout::class.java)

val View.playSeekBar: AppCompatSeekBar
    get() = KaceViewUtils.findViewById(this, R_2.id.playSeekBar, AppCompatSeekBar::class.java)

val View.tvDuration: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvDuration, TextView::class.java)

val View.iv_change: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_change, ImageView::class.java)

val View.iv_play: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_play, ImageView::class.java)

/**
 * iv_pre and iv_next pass RtlImageView as the class, unlike the plain ImageView buttons, so
 * callers get that type back without casting.
 */
val View.iv_pre: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_pre, RtlImageView::class.java)

val View.iv_next: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_next, RtlImageView::class.java)

val View.iv_music: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_music, ImageView::class.java)

val View.ll_music_empty: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_music_empty, LinearLayout::class.java)

val View.tv_upload_music: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_upload_music, FilletTextView::class.java)
