package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_status_singing_over.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.nex3z.flowlayout.FlowLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Use with [cl_avatar_area][com.cyvarel.live.roomsdk.room.R_2.id.cl_avatar_area]
 */
public inline val View.cl_avatar_area: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_avatar_area, ConstraintLayout::class.java)

/**
 * Use with [cl_other_singer][com.cyvarel.live.roomsdk.room.R_2.id.cl_other_singer]
 */
public inline val View.cl_other_singer: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_other_singer, ConstraintLayout::class.java)

/**
 * Use with [iv_other_singer_bg][com.cyvarel.live.roomsdk.room.R_2.id.iv_other_singer_bg]
 */
public inline val View.iv_other_singer_bg: AppCompatImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_other_singer_bg, AppCompatImageView::class.java)

/**
 * Use with [iv_other_singer][com.cyvarel.live.roomsdk.room.R_2.id.iv_other_singer]
 */
public inline val View.iv_other_singer: WebImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_other_singer, WebImageView::class.java)

/**
 * Use with [tv_other_singer_label][com.cyvarel.live.roomsdk.room.R_2.id.tv_other_singer_label]
 */
public inline val View.tv_other_singer_label: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_other_singer_label, TextView::class.java)

/**
 * Use with [cl_lead_singer][com.cyvarel.live.roomsdk.room.R_2.id.cl_lead_singer]
 */
public inline val View.cl_lead_singer: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_lead_singer, ConstraintLayout::class.java)

/**
 * Use with [iv_lead_singer_bg][com.cyvarel.live.roomsdk.room.R_2.id.iv_lead_singer_bg]
 */
public inline val View.iv_lead_singer_bg: AppCompatImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_lead_singer_bg, AppCompatImageView::class.java)

/**
 * Use with [iv_lead_singer][com.cyvarel.live.roomsdk.room.R_2.id.iv_lead_singer]
 */
public inline val View.iv_lead_singer: WebImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_lead_singer, WebImageView::class.java)

/**
 * Use with [tv_lead_singer_label][com.cyvarel.live.roomsdk.room.R_2.id.tv_lead_singer_label]
 */
public inline val View.tv_lead_singer_label: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_lead_singer_label, TextView::class.java)

/**
 * Use with [cl_sing_medal][com.cyvarel.live.roomsdk.room.R_2.id.cl_sing_medal]
 */
public inline val View.cl_sing_medal: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_sing_medal, ConstraintLayout::class.java)

/**
 * Use with [iv_sing_result_level_bg][com.cyvarel.live.roomsdk.room.R_2.id.iv_sing_result_level_bg]
 */
public inline val View.iv_sing_result_level_bg: AppCompatImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_sing_result_level_bg, AppCompatImageView::class.java)

/**
 * Use with [tv_sing_result_score][com.cyvarel.live.roomsdk.room.R_2.id.tv_sing_result_score]
 */
public inline val View.tv_sing_result_score: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_sing_result_score, TextView::class.java)

/**
 * Use with [tv_sing_result_score_unit][com.cyvarel.live.roomsdk.room.R_2.id.tv_sing_result_score_unit]
 */
public inline val View.tv_sing_result_score_unit: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_sing_result_score_unit, TextView::class.java)

/**
 * Use with [cl_honorary_title][com.cyvarel.live.roomsdk.room.R_2.id.cl_honorary_title]
 */
public inline val View.cl_honorary_title: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_honorary_title, ConstraintLayout::class.java)

/**
 * Use with [tv_honorary_title][com.cyvarel.live.roomsdk.room.R_2.id.tv_honorary_title]
 */
public inline val View.tv_honorary_title: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_honorary_title, TextView::class.java)

/**
 * Use with [cl_desc_area][com.cyvarel.live.roomsdk.room.R_2.id.cl_desc_area]
 */
public inline val View.cl_desc_area: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_desc_area, ConstraintLayout::class.java)

/**
 * Use with [tv_singer][com.cyvarel.live.roomsdk.room.R_2.id.tv_singer]
 */
public inline val View.tv_singer: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_singer, TextView::class.java)

/**
 * Use with [tv_song_name][com.cyvarel.live.roomsdk.room.R_2.id.tv_song_name]
 */
public inline val View.tv_song_name: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_song_name, TextView::class.java)

/**
 * Use with [fl_atmosphere_area][com.cyvarel.live.roomsdk.room.R_2.id.fl_atmosphere_area]
 */
public inline val View.fl_atmosphere_area: FlowLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.fl_atmosphere_area, FlowLayout::class.java)

/**
 * Use with [cl_ktv_status_result_share][com.cyvarel.live.roomsdk.room.R_2.id.cl_ktv_status_result_share]
 */
public inline val View.cl_ktv_status_result_share: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_ktv_status_result_share, ConstraintLayout::class.java)

/**
 * Use with [tvBtnShareToPost][com.cyvarel.live.roomsdk.room.R_2.id.tvBtnShareToPost]
 */
public inline val View.tvBtnShareToPost: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tvBtnShareToPost, TextView::class.java)
