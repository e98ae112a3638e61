/*
 * Gives any View typed getters for the children of a send-all confirmation sheet, each passing one
 * RoomResources id and an expected widget class to KaceViewUtils.findViewById. None of the
 * properties has a backing field, so every read repeats the lookup on its receiver. Because the
 * getters are inline, that call is copied into each caller. The receiver should be the sheet's
 * root or an ancestor of these ids. What comes back for a missing id is decided inside
 * KaceViewUtils, not here.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_send_all_bag_confirm.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2 as RoomResources

public val View.dim_view: View
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FrameLayout
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog, FrameLayout::class.java)

public val View.tv_title: TextView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_title, TextView::class.java)

public val View.iv_send_all_icon: ShapeableImageView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_send_all_icon, ShapeableImageView::class.java)

/**
 * Like iv_send_all_icon, this id is requested with ShapeableImageView as its class, so callers get
 * it under that static type.
 */
public val View.view_user_info: ShapeableImageView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.view_user_info, ShapeableImageView::class.java)

public val View.user_avatar_view: UserAvatarView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.user_avatar_view, UserAvatarView::class.java)

public val View.tv_mic_name: TextView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_mic_name, TextView::class.java)

public val View.cl_tips: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.cl_tips, ConstraintLayout::class.java)

public val View.tv_total_value: TextView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_total_value, TextView::class.java)

public val View.tv_total_value_desc: TextView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_total_value_desc, TextView::class.java)

public val View.tv_cancel: TextView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_cancel, TextView::class.java)

public val View.tv_send_all_bag: TextView
    inline get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_send_all_bag, TextView::class.java)
