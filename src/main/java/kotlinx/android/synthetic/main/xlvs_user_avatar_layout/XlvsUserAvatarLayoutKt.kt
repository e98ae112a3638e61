/*
 * Exposes the views of the user avatar layout as typed properties on Activity and Fragment, using
 * ids from the base module's R_2 rather than the room module's. Each view pairs a private inline
 * AndroidExtensionsBase getter with public Activity and Fragment getters. The inline getter calls
 * findViewByIdCached with the receiver, the id and the expected class. The public getters cast to
 * AndroidExtensionsBase and delegate to it, so both need a receiver that implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_user_avatar_layout

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.root_constraint: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.root_constraint, ConstraintLayout::class.java)

/**
 * Fails with ClassCastException at the cast when the Activity is not an AndroidExtensionsBase. The
 * same holds for every Activity and Fragment getter below.
 */
public val Activity.root_constraint: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root_constraint

public val Fragment.root_constraint: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root_constraint

/**
 * circle_frame, no_frame_stroke and tv_online are all requested as FilletTextView, and their
 * property types match that class.
 */
private inline val AndroidExtensionsBase.circle_frame: FilletTextView
    get() = findViewByIdCached(this, R_2.id.circle_frame, FilletTextView::class.java)

public val Activity.circle_frame: FilletTextView
    get() = (this as AndroidExtensionsBase).circle_frame

public val Fragment.circle_frame: FilletTextView
    get() = (this as AndroidExtensionsBase).circle_frame

private inline val AndroidExtensionsBase.card_view: CircleCardView
    get() = findViewByIdCached(this, R_2.id.card_view, CircleCardView::class.java)

public val Activity.card_view: CircleCardView
    get() = (this as AndroidExtensionsBase).card_view

public val Fragment.card_view: CircleCardView
    get() = (this as AndroidExtensionsBase).card_view

/**
 * ic_avatar and ic_avatar_frame are separate ids that are both requested as WebImageView, so each
 * is read through its own property.
 */
private inline val AndroidExtensionsBase.ic_avatar: WebImageView
    get() = findViewByIdCached(this, R_2.id.ic_avatar, WebImageView::class.java)

public val Activity.ic_avatar: WebImageView
    get() = (this as AndroidExtensionsBase).ic_avatar

public val Fragment.ic_avatar: WebImageView
    get() = (this as AndroidExtensionsBase).ic_avatar

private inline val AndroidExtensionsBase.ic_avatar_frame: WebImageView
    get() = findViewByIdCached(this, R_2.id.ic_avatar_frame, WebImageView::class.java)

public val Activity.ic_avatar_frame: WebImageView
    get() = (this as AndroidExtensionsBase).ic_avatar_frame

public val Fragment.ic_avatar_frame: WebImageView
    get() = (this as AndroidExtensionsBase).ic_avatar_frame

private inline val AndroidExtensionsBase.no_frame_stroke: FilletTextView
    get() = findViewByIdCached(this, R_2.id.no_frame_stroke, FilletTextView::class.java)

public val Activity.no_frame_stroke: FilletTextView
    get() = (this as AndroidExtensionsBase).no_frame_stroke

public val Fragment.no_frame_stroke: FilletTextView
    get() = (this as AndroidExtensionsBase).no_frame_stroke

/**
 * The third argument and the declared property type are the same class for each view in this file,
 * here FilletTextView, so changing one means changing the other.
 */
private inline val AndroidExtensionsBase.tv_online: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_online, FilletTextView::class.java)

public val Activity.tv_online: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_online

public val Fragment.tv_online: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_online
