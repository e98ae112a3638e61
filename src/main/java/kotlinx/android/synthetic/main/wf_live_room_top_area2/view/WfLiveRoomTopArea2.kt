/*
 * Exposes the children of one room header layout as extension properties on any View, so code
 * holding the inflated root can reach each child by name. Every property has only a getter. Each
 * getter passes the receiver, an id from R_2.id and a class literal to KaceViewUtils.findViewById,
 * and returns the result with the declared type. No state is kept here, so each read runs the
 * lookup again starting from the view it is read on; a caller that needs the same child many times
 * can hold it in a local.
 */
package kotlinx.android.synthetic.main.wf_live_room_top_area2.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.MaxWidthRecyclerView

/**
 * The return type is the imported ConstraintLayout and the class literal spells out the full
 * package, but both name the same class. The getter's type tells callers what the lookup yields,
 * so the type and the class literal should change together.
 */
val View.fl_live_user_top: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.fl_live_user_top, 
        androidx.constraintlayout.widget.ConstraintLayout::class.java
    )

val View.ccvProfile: androidx.cardview.widget.CardView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.ccvProfile, 
        androidx.cardview.widget.CardView::class.java
    )

/**
 * WebImageView comes from the app's base widget package, not the Android framework. It is still
 * resolved the same way, by id plus class literal.
 */
val View.iv_profile: com.cyvarel.live.base.biz.widget.WebImageView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.iv_profile, 
        com.cyvarel.live.base.biz.widget.WebImageView::class.java
    )

val View.ll_user_title: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.ll_user_title, 
        android.widget.LinearLayout::class.java
    )

val View.tv_title: android.widget.TextView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.tv_title, 
        android.widget.TextView::class.java
    )

val View.tv_room_id: android.widget.TextView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.tv_room_id, 
        android.widget.TextView::class.java
    )

/**
 * clActionArea, clUserPerspective and clAnchorPerspective are separate ids that share one type.
 * Picking the wrong property compiles fine but returns a different container.
 */
val View.clActionArea: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.clActionArea, 
        androidx.constraintlayout.widget.ConstraintLayout::class.java
    )

val View.clUserPerspective: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.clUserPerspective, 
        androidx.constraintlayout.widget.ConstraintLayout::class.java
    )

val View.ivCollect: android.widget.ImageView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.ivCollect, 
        android.widget.ImageView::class.java
    )

val View.ivSettledIn: android.widget.ImageView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.ivSettledIn, 
        android.widget.ImageView::class.java
    )

val View.tvSettledIn: android.widget.TextView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.tvSettledIn, 
        android.widget.TextView::class.java
    )

val View.clAnchorPerspective: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.clAnchorPerspective, 
        androidx.constraintlayout.widget.ConstraintLayout::class.java
    )

val View.tv_room_tag: android.widget.TextView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.tv_room_tag, 
        android.widget.TextView::class.java
    )

val View.red_dot_new_template: android.view.View
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.red_dot_new_template, 
        android.view.View::class.java
    )

/**
 * Barrier is a ConstraintLayout helper rather than a drawn child. It is still reached through the
 * same findViewById path as any other view.
 */
val View.barrier: androidx.constraintlayout.widget.Barrier
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.barrier, 
        androidx.constraintlayout.widget.Barrier::class.java
    )

val View.viewGap: android.view.View
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.viewGap, 
        android.view.View::class.java
    )

val View.clNobleEntranceForList: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.clNobleEntranceForList, 
        androidx.constraintlayout.widget.ConstraintLayout::class.java
    )

val View.ivNobleEntranceForList: android.widget.ImageView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.ivNobleEntranceForList, 
        android.widget.ImageView::class.java
    )

val View.tvNobleOnlineCnt: android.widget.TextView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.tvNobleOnlineCnt, 
        android.widget.TextView::class.java
    )

/**
 * Declared through the import while the class literal uses the full name. Both refer to
 * MaxWidthRecyclerView, so callers get its own API without a further cast.
 */
val View.rv_live_rank: MaxWidthRecyclerView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.rv_live_rank, 
        com.cyvarel.live.roomsdk.room.infra.widget.MaxWidthRecyclerView::class.java
    )

val View.iv_live_more: ImageView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.iv_live_more, 
        android.widget.ImageView::class.java
    )

/**
 * Like iv_live_more, this returns a plain ImageView; click handling is set by callers, not here.
 */
val View.iv_live_close: ImageView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.iv_live_close, 
        android.widget.ImageView::class.java
    )
