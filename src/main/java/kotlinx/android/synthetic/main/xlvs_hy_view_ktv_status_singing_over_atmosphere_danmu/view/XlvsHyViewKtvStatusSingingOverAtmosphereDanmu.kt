/*
 * Exposes views of a ktv danmu layout as typed extension properties on View. Each getter passes
 * the receiver, an id from the room R_2 and an expected class to KaceViewUtils.findViewById,
 * returning the result as a non-null value of that class. Being inline, the lookup is expanded at
 * each call site and repeated on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_status_singing_over_atmosphere_danmu.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.cl_root_comment: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_root_comment,
            ConstraintLayout::class.java)

/**
 * The class argument is AppCompatImageView, not ImageView, so callers get that type without a
 * cast.
 */
public inline val View.iv_ktv_over_atmosphere_emoji: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_ktv_over_atmosphere_emoji,
            AppCompatImageView::class.java)

public inline val View.tv_ktv_status_idle_song_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_ktv_status_idle_song_name,
            TextView::class.java)

public inline val View.view_gap_right: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_gap_right, View::class.java)

public inline val View.view_gap_bottom: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_gap_bottom, View::class.java)
