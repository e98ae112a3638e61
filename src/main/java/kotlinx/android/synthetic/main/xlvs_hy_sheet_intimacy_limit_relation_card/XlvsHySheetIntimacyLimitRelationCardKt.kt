/*
 * Lets an Activity or Fragment reach the views of the limit relation card sheet by property name
 * without holding a root view. Each id has a private inline getter on AndroidExtensionsBase that
 * passes the receiver, an R_2.id value and the expected class to findViewByIdCached. Two public
 * wrappers per id, one for Activity and one for Fragment, cast their receiver to
 * AndroidExtensionsBase and return that getter's result. Because the private getter is inlined
 * into both wrappers, the lookup for each id is written once.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_intimacy_limit_relation_card

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Private and inline, so code outside this file cannot call it; the public wrappers below are the
 * only entry points.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.intimacy_limit_relation_card_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.intimacy_limit_relation_card_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase
public val android.app.Activity.intimacy_limit_relation_card_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).intimacy_limit_relation_card_root

/**
 * The cast is not checked at compile time, so a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
public val androidx.fragment.app.Fragment.intimacy_limit_relation_card_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).intimacy_limit_relation_card_root

private inline val com.cytavel.kace.AndroidExtensionsBase.dim_view: android.view.View
    get() = findViewByIdCached(this, R_2.id.dim_view, android.view.View::class.java)

public val android.app.Activity.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

public val androidx.fragment.app.Fragment.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val com.cytavel.kace.AndroidExtensionsBase.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val android.app.Activity.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val androidx.fragment.app.Fragment.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * The declared type is WfAnimView, so callers get that class directly and need no cast of their
 * own.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.anim_view: com.cyvarel.live.base.biz.animation.WfAnimView
    get() = findViewByIdCached(this, R_2.id.anim_view, com.cyvarel.live.base.biz.animation.WfAnimView::class.java)

public val android.app.Activity.anim_view: com.cyvarel.live.base.biz.animation.WfAnimView
    get() = (this as AndroidExtensionsBase).anim_view

public val androidx.fragment.app.Fragment.anim_view: com.cyvarel.live.base.biz.animation.WfAnimView
    get() = (this as AndroidExtensionsBase).anim_view

private inline val com.cytavel.kace.AndroidExtensionsBase.frame: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.frame, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val android.app.Activity.frame: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).frame

public val androidx.fragment.app.Fragment.frame: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).frame

/**
 * tv_get follows the same pattern as the ids above; its two public wrappers differ only in
 * receiver type.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.tv_get: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tv_get, android.widget.TextView::class.java)

public val android.app.Activity.tv_get: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_get

public val androidx.fragment.app.Fragment.tv_get: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_get
