/*
 * Exposes the views of the invite-tips sheet layout as Activity and Fragment properties, built the
 * same way as the cover-relation set. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, an R_2.id value and the
 * expected class. This set adds iv_close and iv_header to the six ids it shares with the
 * cover-relation package. Because the names match, importing both packages by wildcard makes each
 * shared name ambiguous wherever it is used. No property has a backing field, so every access
 * repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_intimacy_invite_tips

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Private variant on an already-typed receiver; the public Activity and Fragment getters make
 * their own cast and repeat this call rather than going through it.
 */
private val AndroidExtensionsBase.`dim_view`: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase, raised on the first property read.
 */
public val Activity.`dim_view`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * For a Fragment, the Fragment object is what gets cast and passed as owner, so its own class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.`dim_view`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

private val AndroidExtensionsBase.`layout_sheet_dialog`: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Activity.`layout_sheet_dialog`: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Fragment.`layout_sheet_dialog`: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * iv_close exists only in this package's set, so it cannot be reached through the cover-relation
 * properties.
 */
private val AndroidExtensionsBase.`iv_close`: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

public val Activity.`iv_close`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

public val Fragment.`iv_close`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

private val AndroidExtensionsBase.`tv_tips`: TextView
    get() = findViewByIdCached(this, R_2.id.tv_tips, TextView::class.java)

public val Activity.`tv_tips`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_tips, TextView::class.java)

public val Fragment.`tv_tips`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_tips, TextView::class.java)

private val AndroidExtensionsBase.`cl_relation`: IntimacyRelationTokenLayout
    get() = findViewByIdCached(this, R_2.id.cl_relation, IntimacyRelationTokenLayout::class.java)

public val Activity.`cl_relation`: IntimacyRelationTokenLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_relation, IntimacyRelationTokenLayout::class.java)

public val Fragment.`cl_relation`: IntimacyRelationTokenLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_relation, IntimacyRelationTokenLayout::class.java)

private val AndroidExtensionsBase.`dialog_cancel`: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)

public val Activity.`dialog_cancel`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)

public val Fragment.`dialog_cancel`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)

private val AndroidExtensionsBase.`dialog_confirm`: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)

public val Activity.`dialog_confirm`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)

public val Fragment.`dialog_confirm`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)

/**
 * Declared as UserAvatarView, so callers reach that widget's members directly; like iv_close, it
 * has no counterpart in the cover-relation set.
 */
private val AndroidExtensionsBase.`iv_header`: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.iv_header, UserAvatarView::class.java)

public val Activity.`iv_header`: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_header, UserAvatarView::class.java)

public val Fragment.`iv_header`: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_header, UserAvatarView::class.java)
