/*
 * Gives Activities and Fragments typed shortcut properties for a set of views: plain Views,
 * TextViews, EditTexts, several rounded text views and layouts, and an AppSwitch. Each view has
 * three properties. A private inline getter on AndroidExtensionsBase calls findViewByIdCached with
 * an integer id and the expected class. Public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and delegate to that private getter. A receiver that does not implement
 * AndroidExtensionsBase fails the cast on first read.
 */
package kotlinx.android.synthetic.main.sheet_make_friends

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * Being private and inline, this getter is expanded into the two public getters below. It is the
 * one place where this view's id is paired with its class, so changing the view's type means
 * editing this line and both public return types together.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, 2131362706, View::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here, rather than yielding null.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The Fragment form follows the same rule. It reaches the view only through the Fragment's
 * AndroidExtensionsBase side, so it fails the same way for a Fragment lacking that interface.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * This shares its id with the View-based layout_sheet_dialog accessor, which requests
 * FilletLinearLayout. Here the same id is requested as FilletConstraintLayout, so each accessor
 * set assumes its own layout's widget type.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131364723, FilletConstraintLayout::class.java)

val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tv_title: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367412, FakeBoldTextView::class.java)

val Activity.tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_finish: FilletTextView
    get() = findViewByIdCached(this, 2131366894, FilletTextView::class.java)

val Activity.tv_finish: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_finish

val Fragment.tv_finish: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_finish

private inline val AndroidExtensionsBase.tv_sex_title: TextView
    get() = findViewByIdCached(this, 2131367344, TextView::class.java)

val Activity.tv_sex_title: TextView
    get() = (this as AndroidExtensionsBase).tv_sex_title

val Fragment.tv_sex_title: TextView
    get() = (this as AndroidExtensionsBase).tv_sex_title

private inline val AndroidExtensionsBase.ll_sex: LinearLayout
    get() = findViewByIdCached(this, 2131365047, LinearLayout::class.java)

val Activity.ll_sex: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_sex

val Fragment.ll_sex: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_sex

/**
 * tv_sex_unlimited, tv_sex_boy and tv_sex_girl all request FilletTextView. Only their ids tell
 * them apart, so swapping an id moves the property to a different view without any type error.
 */
private inline val AndroidExtensionsBase.tv_sex_unlimited: FilletTextView
    get() = findViewByIdCached(this, 2131367345, FilletTextView::class.java)

val Activity.tv_sex_unlimited: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sex_unlimited

val Fragment.tv_sex_unlimited: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sex_unlimited

private inline val AndroidExtensionsBase.tv_sex_boy: FilletTextView
    get() = findViewByIdCached(this, 2131367342, FilletTextView::class.java)

val Activity.tv_sex_boy: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sex_boy

val Fragment.tv_sex_boy: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sex_boy

private inline val AndroidExtensionsBase.tv_sex_girl: FilletTextView
    get() = findViewByIdCached(this, 2131367343, FilletTextView::class.java)

val Activity.tv_sex_girl: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sex_girl

val Fragment.tv_sex_girl: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sex_girl

private inline val AndroidExtensionsBase.tv_old_title: TextView
    get() = findViewByIdCached(this, 2131367157, TextView::class.java)

val Activity.tv_old_title: TextView
    get() = (this as AndroidExtensionsBase).tv_old_title

val Fragment.tv_old_title: TextView
    get() = (this as AndroidExtensionsBase).tv_old_title

private inline val AndroidExtensionsBase.old_line: View
    get() = findViewByIdCached(this, 2131365412, View::class.java)

val Activity.old_line: View
    get() = (this as AndroidExtensionsBase).old_line

val Fragment.old_line: View
    get() = (this as AndroidExtensionsBase).old_line

/**
 * The start and end year accessors only return the EditText views. They do no reading, parsing or
 * range checking of the entered text.
 */
private inline val AndroidExtensionsBase.edt_start_year: EditText
    get() = findViewByIdCached(this, 2131362750, EditText::class.java)

val Activity.edt_start_year: EditText
    get() = (this as AndroidExtensionsBase).edt_start_year

val Fragment.edt_start_year: EditText
    get() = (this as AndroidExtensionsBase).edt_start_year

private inline val AndroidExtensionsBase.edt_end_year: EditText
    get() = findViewByIdCached(this, 2131362748, EditText::class.java)

val Activity.edt_end_year: EditText
    get() = (this as AndroidExtensionsBase).edt_end_year

val Fragment.edt_end_year: EditText
    get() = (this as AndroidExtensionsBase).edt_end_year

private inline val AndroidExtensionsBase.tv_other_title: TextView
    get() = findViewByIdCached(this, 2131367177, TextView::class.java)

val Activity.tv_other_title: TextView
    get() = (this as AndroidExtensionsBase).tv_other_title

val Fragment.tv_other_title: TextView
    get() = (this as AndroidExtensionsBase).tv_other_title

/**
 * AppSwitch comes from the room SDK widget package, not from the Android framework. As with every
 * entry in this file, the Activity and Fragment getters below add nothing beyond the cast and
 * delegation.
 */
private inline val AndroidExtensionsBase.switch_online: AppSwitch
    get() = findViewByIdCached(this, 2131365992, AppSwitch::class.java)

val Activity.switch_online: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_online

val Fragment.switch_online: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_online
