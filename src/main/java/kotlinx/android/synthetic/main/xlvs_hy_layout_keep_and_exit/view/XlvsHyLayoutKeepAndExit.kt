/*
 * Exposes each view of the keep-and-exit layout as a typed extension property on View, so code
 * that holds the inflated layout can write root.layout_exit instead of a manual lookup. Every
 * getter passes its receiver, an id from R_2.id and the expected class to
 * KaceViewUtils.findViewById, and returns the result as a non-null type. The getters are inline
 * and have no backing field, so nothing is stored between reads: each access repeats the lookup at
 * the call site.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_keep_and_exit.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class literal must match the declared property type; if the widget type in the layout
 * changes, both the property type and the class argument here need updating together.
 */
public val View.layout_keep_and_exit: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_keep_and_exit, ConstraintLayout::class.java)

public val View.view_keep_and_exit_dim: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.view_keep_and_exit_dim, View::class.java)

public val View.viewBg: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.viewBg, View::class.java)

public val View.layout_exit: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_exit, LinearLayout::class.java)

public val View.layout_invite: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_invite, LinearLayout::class.java)

public val View.iv_invite: StretchedImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_invite, StretchedImageView::class.java)

public val View.layout_float: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_float, LinearLayout::class.java)

/**
 * The private-room and commercial-room retain panels share this widget type, and each has its own
 * image and description views fetched by separate ids below.
 */
public val View.clPrivateRoomRetain: FilletConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.clPrivateRoomRetain, FilletConstraintLayout::class.java)

public val View.ivRetainFlower: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.ivRetainFlower, ImageView::class.java)

public val View.tvFlowerDesc: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tvFlowerDesc, TextView::class.java)

public val View.clCommercialRoomRetain: FilletConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.clCommercialRoomRetain, FilletConstraintLayout::class.java)

public val View.ivCommercialRoomFlower: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.ivCommercialRoomFlower, ImageView::class.java)

public val View.tvCommercialRoomDesc: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tvCommercialRoomDesc, TextView::class.java)

public val View.iv_wait_back: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_wait_back, ImageView::class.java)

/**
 * Only the RecyclerView itself is returned; this getter sets no adapter or layout manager on it.
 */
public val View.rv_exit_recommend: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.rv_exit_recommend, RecyclerView::class.java)

public val View.layout_change_room: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_change_room, LinearLayout::class.java)
