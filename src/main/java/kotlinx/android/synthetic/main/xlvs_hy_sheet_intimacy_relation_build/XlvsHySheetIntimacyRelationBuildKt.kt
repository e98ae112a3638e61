/*
 * Exposes the views of the relation build sheet to an Activity or Fragment as properties. Each id
 * is read through a private inline getter on AndroidExtensionsBase that passes the receiver, an
 * R_2.id value and the expected class to findViewByIdCached. For each id, a public Activity
 * wrapper and a public Fragment wrapper cast their receiver to AndroidExtensionsBase and return
 * that getter's result. Several names here, such as dim_view and layout_sheet_dialog, also appear
 * in the other sheet packages, so the import decides which sheet a name refers to.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_intimacy_relation_build

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private inline val com.cytavel.kace.AndroidExtensionsBase.dim_view: android.view.View
    get() = findViewByIdCached(this, R_2.id.dim_view, android.view.View::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase
public val android.app.Activity.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * If the Fragment does not implement AndroidExtensionsBase, the cast fails with ClassCastException
 * at the first read, not at compile time.
 */
public val androidx.fragment.app.Fragment.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val com.cytavel.kace.AndroidExtensionsBase.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val android.app.Activity.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val androidx.fragment.app.Fragment.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val com.cytavel.kace.AndroidExtensionsBase.iv_close: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close, android.widget.ImageView::class.java)

public val android.app.Activity.iv_close: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_close

public val androidx.fragment.app.Fragment.iv_close: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_close

private inline val com.cytavel.kace.AndroidExtensionsBase.tv_tips: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tv_tips, android.widget.TextView::class.java)

public val android.app.Activity.tv_tips: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_tips

public val androidx.fragment.app.Fragment.tv_tips: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_tips

/**
 * Of the ids in this package, only intimacy_view appears in none of the other packages here.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.intimacy_view: com.cyvarel.live.base.biz.widget.intimacy.IntimacyView
    get() = findViewByIdCached(this, R_2.id.intimacy_view, com.cyvarel.live.base.biz.widget.intimacy.IntimacyView::class.java)

public val android.app.Activity.intimacy_view: com.cyvarel.live.base.biz.widget.intimacy.IntimacyView
    get() = (this as AndroidExtensionsBase).intimacy_view

public val androidx.fragment.app.Fragment.intimacy_view: com.cyvarel.live.base.biz.widget.intimacy.IntimacyView
    get() = (this as AndroidExtensionsBase).intimacy_view

/**
 * This package exposes only the confirm action, with no dialog_cancel property, unlike the invite
 * tips view package.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.dialog_confirm: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.dialog_confirm, android.widget.TextView::class.java)

public val android.app.Activity.dialog_confirm: android.widget.TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

public val androidx.fragment.app.Fragment.dialog_confirm: android.widget.TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm
