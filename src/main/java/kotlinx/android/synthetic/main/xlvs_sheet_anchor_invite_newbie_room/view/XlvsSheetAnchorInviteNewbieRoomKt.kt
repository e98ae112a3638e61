/*
 * Gives code that holds an inflated sheet root typed access to its views, through extension
 * properties on View such as root.tvInvite. Each getter runs on every read. It passes the
 * receiver, a RoomResources id and the expected class to KaceViewUtils.findViewById, so the
 * returned value has the declared property type.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_anchor_invite_newbie_room.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.rtContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.rtContent,
            ConstraintLayout::class.java)

/**
 * Typed as plain View, unlike the other properties here. The dim_view and layout_sheet_dialog ids
 * are also read by the Activity and Fragment properties of the animation manager sheet, so
 * changing either id affects both files.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog,
            FilletConstraintLayout::class.java)

public val View.sivAvatar: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.sivAvatar,
            ShapeableImageView::class.java)

public val View.tvContent: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvContent, TextView::class.java)

public val View.tvInvite: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvInvite, FilletTextView::class.java)

public val View.tvInviteLater: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvInviteLater,
            FilletTextView::class.java)

public val View.tvNotInvite: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvNotInvite, FilletTextView::class.java)
