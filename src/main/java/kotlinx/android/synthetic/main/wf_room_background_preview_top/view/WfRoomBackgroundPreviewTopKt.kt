/*
 * Gives any View typed accessors for the child views of one room header layout, each resolving an
 * id from R_2 through KaceViewUtils.findViewById with the expected class. The getters are inline
 * and have no backing field, so every read repeats the lookup on the receiver view; store the
 * result in a local when reading it many times.
 */
package kotlinx.android.synthetic.main.wf_room_background_preview_top.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

inline val View.fl_live_user_top: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_live_user_top, ConstraintLayout::class.java)

inline val View.ccvProfile: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ccvProfile, FrameLayout::class.java)

/**
 * Declared as plain View, so callers reach only View members here; the same holds for tv_title,
 * tv_room_id, viewGap and ivNobleEntranceForList.
 */
inline val View.iv_profile: View
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_profile, View::class.java)

inline val View.ll_user_title: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_user_title, ConstraintLayout::class.java)

inline val View.tv_title: View
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, View::class.java)

inline val View.tv_room_id: View
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_id, View::class.java)

/**
 * Barrier is a ConstraintLayout constraint helper rather than a drawn view.
 */
inline val View.barrier: Barrier
    get() = KaceViewUtils.findViewById(this, R_2.id.barrier, Barrier::class.java)

inline val View.viewGap: View
    get() = KaceViewUtils.findViewById(this, R_2.id.viewGap, View::class.java)

inline val View.clNobleEntranceForList: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clNobleEntranceForList, ConstraintLayout::class.java)

inline val View.ivNobleEntranceForList: View
    get() = KaceViewUtils.findViewById(this, R_2.id.ivNobleEntranceForList, View::class.java)

inline val View.rv_live_rank: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_live_rank, LinearLayout::class.java)

inline val View.iv_live_close: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_live_close, LinearLayout::class.java)
