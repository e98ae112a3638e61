/*
 * Gives Activities and Fragments typed, named access to views of one layout by their R_2 ids. Each
 * view has three properties. A private getter on AndroidExtensionsBase calls findViewByIdCached
 * with the host, the id and the expected widget class. Public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and delegate to that getter, so the host must implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_money_flow_statistics

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * This is the only caller of findViewByIdCached for dim_view, and the Activity and Fragment
 * getters reach it through a cast, so a change to the id or class here applies to both.
 */
private val AndroidExtensionsBase.dim_view: android.view.View
        get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only such activities can read this property.
 */
val Activity.dim_view: android.view.View
        get() = (this as AndroidExtensionsBase).dim_view

/**
 * The Fragment itself, not its host Activity, is cast, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
val Fragment.dim_view: android.view.View
        get() = (this as AndroidExtensionsBase).dim_view

/**
 * The class argument must match the widget declared for this id, and FilletConstraintLayout is
 * also the property's type, so the two change together.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
        get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val Activity.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
        get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
        get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private val AndroidExtensionsBase.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
        get() = findViewByIdCached(this, R_2.id.tv_title, FakeBoldTextView::class.java)

val Activity.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.cl_switch: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached(this, R_2.id.cl_switch, ConstraintLayout::class.java)

val Activity.cl_switch: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).cl_switch

val Fragment.cl_switch: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).cl_switch

/**
 * switch_online returns the AppSwitch type directly, so callers can use its members without
 * casting.
 */
private val AndroidExtensionsBase.switch_online: com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
        get() = findViewByIdCached(this, R_2.id.switch_online, AppSwitch::class.java)

val Activity.switch_online: com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
        get() = (this as AndroidExtensionsBase).switch_online

val Fragment.switch_online: com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
        get() = (this as AndroidExtensionsBase).switch_online

/**
 * tv_start_time and the other TextView ids below pass TextView::class.java, so if one becomes a
 * custom widget in the layout, its class argument and property type must change here.
 */
private val AndroidExtensionsBase.tv_start_time: android.widget.TextView
        get() = findViewByIdCached(this, R_2.id.tv_start_time, TextView::class.java)

val Activity.tv_start_time: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tv_start_time

val Fragment.tv_start_time: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tv_start_time

private val AndroidExtensionsBase.ll_money: android.widget.LinearLayout
        get() = findViewByIdCached(this, R_2.id.ll_money, LinearLayout::class.java)

val Activity.ll_money: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).ll_money

val Fragment.ll_money: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).ll_money

private val AndroidExtensionsBase.tv_flow: android.widget.TextView
        get() = findViewByIdCached(this, R_2.id.tv_flow, TextView::class.java)

val Activity.tv_flow: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tv_flow

val Fragment.tv_flow: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tv_flow

/**
 * The property name follows the id exactly, so renaming tvCurrencyRatioDescription in the layout
 * renames this property and its Activity and Fragment forms.
 */
private val AndroidExtensionsBase.tvCurrencyRatioDescription: android.widget.TextView
        get() = findViewByIdCached(this, R_2.id.tvCurrencyRatioDescription, TextView::class.java)

val Activity.tvCurrencyRatioDescription: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tvCurrencyRatioDescription

val Fragment.tvCurrencyRatioDescription: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tvCurrencyRatioDescription

private val AndroidExtensionsBase.tv_hint_switch: android.widget.TextView
        get() = findViewByIdCached(this, R_2.id.tv_hint_switch, TextView::class.java)

val Activity.tv_hint_switch: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tv_hint_switch

/**
 * Like every accessor here, this getter repeats the cast on each read rather than storing the
 * view.
 */
val Fragment.tv_hint_switch: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tv_hint_switch
