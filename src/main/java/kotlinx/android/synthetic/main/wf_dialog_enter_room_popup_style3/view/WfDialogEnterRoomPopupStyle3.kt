/*
 * Exposes the child views of an inflated popup layout as read-only extension properties on View,
 * so code holding the root view can write root.tvName instead of a manual lookup. Every getter
 * delegates to KaceViewUtils.findViewById with an id from R_2.id and the expected class, and makes
 * that call again on each property read.
 */
package kotlinx.android.synthetic.main.wf_dialog_enter_room_popup_style3.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver is passed in as the view to search from, so these properties should be read on the
 * inflated root of this layout or on a view that contains it.
 */
public val View.rtContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.ivDialogBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivDialogBg, ImageView::class.java)

/**
 * topGuide is typed as Guideline, so callers get the ConstraintLayout helper directly, for example
 * to change its offset, without casting.
 */
public val View.topGuide: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.topGuide, Guideline::class.java)

public val View.ivMainImage: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivMainImage, ShapeableImageView::class.java)

public val View.ivInfoMask: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivInfoMask, ShapeableImageView::class.java)

/**
 * avatarView and genderLayout use project widget types, and the class argument is the type handed
 * back as the property value, so it must match the view declared under that id in the layout.
 */
public val View.avatarView: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatarView, UserAvatarView::class.java)

public val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvName, TextView::class.java)

public val View.genderLayout: UserGenderView
    get() = KaceViewUtils.findViewById(this, R_2.id.genderLayout, UserGenderView::class.java)

public val View.tvInviteText: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvInviteText, TextView::class.java)

public val View.flActionContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flActionContainer, FrameLayout::class.java)

public val View.ivActionBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivActionBg, ImageView::class.java)

public val View.tvAction: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAction, TextView::class.java)

/**
 * Every read of ivClose, or of any other property here, calls findViewById again, so keep the
 * result in a local when using it several times in a row.
 */
public val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)
