/*
 * Exposes the views of one sheet layout as typed properties on Activity and Fragment, each looked
 * up by an R_2.id value. Every public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached. It passes the receiver again as the first argument, together with the id and
 * the expected view class. No property has a backing field, so each read repeats the call and
 * nothing is stored here. Any reuse of earlier results is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_intimacy_cover_relation

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Private form for a receiver already typed as AndroidExtensionsBase; it makes the same call as
 * the public getters below, with no cast.
 */
private val AndroidExtensionsBase.`dim_view`: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase throws ClassCastException at the moment
 * this property is read, not when the Activity is created.
 */
public val Activity.`dim_view`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * For a Fragment, the Fragment object itself, not its host Activity, is cast and passed as owner,
 * so the Fragment's own class must implement AndroidExtensionsBase.
 */
public val Fragment.`dim_view`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

private val AndroidExtensionsBase.`layout_sheet_dialog`: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Activity.`layout_sheet_dialog`: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Fragment.`layout_sheet_dialog`: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.`tv_tips`: TextView
    get() = findViewByIdCached(this, R_2.id.tv_tips, TextView::class.java)

public val Activity.`tv_tips`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_tips, TextView::class.java)

public val Fragment.`tv_tips`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_tips, TextView::class.java)

/**
 * Declared as IntimacyRelationTokenLayout, so callers get that widget's own members without
 * casting at the call site.
 */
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
