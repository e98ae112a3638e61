/*
 * Gives Activities and Fragments typed access to nine views, each found by a RoomResources id. A
 * private inline getter per view calls findViewByIdCached on the receiver cast to
 * AndroidExtensionsBase. A public Activity property and a public Fragment property delegate to
 * that getter, so both hosts resolve the same id the same way. The declared types range from plain
 * View to ConstraintLayout, ShapeableImageView, LinearLayout and FilletTextView, and each getter
 * returns its type non-null. A host that does not implement AndroidExtensionsBase fails the cast
 * with ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_account_migrate_bottom_sheet

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

// Cached lookups shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.rootView, ConstraintLayout::class.java)

/**
 * This one is declared as plain View, so callers get only View members; the lookup passes
 * View::class.java as the expected class.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * ivBg1 and ivBg2 use separate ids but share the ShapeableImageView type, so swapping their ids
 * would still compile.
 */
private inline val AndroidExtensionsBase.ivBg1: ShapeableImageView
    get() = findViewByIdCached(this, RoomResources.id.ivBg1, ShapeableImageView::class.java)

private inline val AndroidExtensionsBase.ivBg2: ShapeableImageView
    get() = findViewByIdCached(this, RoomResources.id.ivBg2, ShapeableImageView::class.java)

private inline val AndroidExtensionsBase.ivAccountMigratePublicity: ShapeableImageView
    get() = findViewByIdCached(this, RoomResources.id.ivAccountMigratePublicity, ShapeableImageView::class.java)

/**
 * Although it follows the same pattern as the ShapeableImageView getters, this one is declared as
 * LinearLayout, so callers get a LinearLayout and not an image view type.
 */
private inline val AndroidExtensionsBase.ivAccountMigrateBindingCourtesy: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ivAccountMigrateBindingCourtesy, LinearLayout::class.java)

private inline val AndroidExtensionsBase.tvDesc1: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvDesc1, TextView::class.java)

/**
 * This is typed as FilletTextView, unlike tvDesc1, which is a plain TextView; a caller that needs
 * FilletTextView members must use this property.
 */
private inline val AndroidExtensionsBase.tvBindPhone: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tvBindPhone, FilletTextView::class.java)

/**
 * Here the Activity and Fragment properties are paired per view. Both forms cast their receiver
 * and read the same private getter, so changing a view's type means editing three declarations.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Activity.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Activity.ivBg1: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivBg1

public val Fragment.ivBg1: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivBg1

public val Activity.ivBg2: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivBg2

public val Fragment.ivBg2: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivBg2

public val Activity.ivAccountMigratePublicity: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivAccountMigratePublicity

public val Fragment.ivAccountMigratePublicity: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivAccountMigratePublicity

public val Activity.ivAccountMigrateBindingCourtesy: LinearLayout
    get() = (this as AndroidExtensionsBase).ivAccountMigrateBindingCourtesy

public val Fragment.ivAccountMigrateBindingCourtesy: LinearLayout
    get() = (this as AndroidExtensionsBase).ivAccountMigrateBindingCourtesy

public val Activity.tvDesc1: TextView
    get() = (this as AndroidExtensionsBase).tvDesc1

public val Fragment.tvDesc1: TextView
    get() = (this as AndroidExtensionsBase).tvDesc1

public val Activity.tvBindPhone: FilletTextView
    get() = (this as AndroidExtensionsBase).tvBindPhone

public val Fragment.tvBindPhone: FilletTextView
    get() = (this as AndroidExtensionsBase).tvBindPhone
