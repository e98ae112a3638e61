/*
 * Exposes the child views of one layout as read-only extension properties on any View, so code
 * holding an inflated root can reach each child by name. Every getter passes the receiver, an R_2
 * id and a widget class to KaceViewUtils.findViewById. Nothing is stored in this file, so each
 * read repeats the lookup from the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_push_permission.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * No type is declared here, so the property takes whatever type KaceViewUtils.findViewById returns
 * for ConstraintLayout. The Activity and Fragment properties in the retention sheet's file declare
 * theirs.
 */
public val android.view.View.rtContent
    get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

public val android.view.View.dim_view
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val android.view.View.layoutSheetDialog
    get() = KaceViewUtils.findViewById(this, R_2.id.layoutSheetDialog, FilletConstraintLayout::class.java)

public val android.view.View.tvTitle
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

public val android.view.View.tvTips
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTips, TextView::class.java)

/**
 * The lookup searches only under the receiver, so read this on the sheet's root or an ancestor,
 * not on a sibling view.
 */
public val android.view.View.FllLayoutRoomUser
    get() = KaceViewUtils.findViewById(this, R_2.id.FllLayoutRoomUser, FilletLinearLayout::class.java)

public val android.view.View.ivRoomAvatar
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomAvatar, ShapeableImageView::class.java)

public val android.view.View.ivUserAvatar
    get() = KaceViewUtils.findViewById(this, R_2.id.ivUserAvatar, ShapeableImageView::class.java)

public val android.view.View.tvName
    get() = KaceViewUtils.findViewById(this, R_2.id.tvName, TextView::class.java)

public val android.view.View.ftvOpenPush
    get() = KaceViewUtils.findViewById(this, R_2.id.ftvOpenPush, FilletTextView::class.java)

public val android.view.View.iv_header
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_header, ImageView::class.java)

/**
 * Reading a property inside a loop or a repeated bind redoes the lookup each time, so keep the
 * result in a local if that matters.
 */
public val android.view.View.ivClose
    get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)
