/*
 * Gives Activity and Fragment code typed access to the views of a sheet holding several switch
 * rows. Each view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with
 * a RoomResources id and the expected class. Public Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and delegate to that private getter. Because of the cast,
 * these properties work only on instances that also implement AndroidExtensionsBase; any other
 * receiver throws ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_animation_manager

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * Private, so outside code must go through the Activity or Fragment properties. The host itself is
 * passed as the first argument, along with the id and the class.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() {
        // This is an unchecked cast: an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException here rather than yielding null, which lets the property keep a
        // non-null View type.
        return (this as AndroidExtensionsBase).dim_view
    }

public val Fragment.dim_view: View
    get() {
        // The Fragment itself, not its activity or its view, must implement AndroidExtensionsBase
        // for this cast to succeed.
        return (this as AndroidExtensionsBase).dim_view
    }

/**
 * Uses the same id as the View-based layout_sheet_dialog property of the invite sheet, with the
 * same FilletConstraintLayout class.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog,
            FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).layout_sheet_dialog
    }

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).layout_sheet_dialog
    }

/**
 * The class argument and the property type are both FakeBoldTextView, so if the widget changes,
 * both must change together.
 */
private val AndroidExtensionsBase.tv_title: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_title, FakeBoldTextView::class.java)

public val Activity.tv_title: FakeBoldTextView
    get() {
        return (this as AndroidExtensionsBase).tv_title
    }

public val Fragment.tv_title: FakeBoldTextView
    get() {
        return (this as AndroidExtensionsBase).tv_title
    }

/**
 * Each feature row is exposed as two properties, a cl_ ConstraintLayout and a switch_ AppSwitch,
 * each resolved by its own id. The gift, enter, floating, light_up and musician rows all follow
 * this pattern.
 */
private val AndroidExtensionsBase.cl_gift_switch: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_gift_switch, ConstraintLayout::class.java)

public val Activity.cl_gift_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_gift_switch
    }

public val Fragment.cl_gift_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_gift_switch
    }

private val AndroidExtensionsBase.switch_gift: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_gift, AppSwitch::class.java)

public val Activity.switch_gift: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_gift
    }

public val Fragment.switch_gift: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_gift
    }

private val AndroidExtensionsBase.cl_enter_switch: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_enter_switch, ConstraintLayout::class.java)

public val Activity.cl_enter_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_enter_switch
    }

public val Fragment.cl_enter_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_enter_switch
    }

private val AndroidExtensionsBase.switch_enter: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_enter, AppSwitch::class.java)

public val Activity.switch_enter: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_enter
    }

public val Fragment.switch_enter: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_enter
    }

private val AndroidExtensionsBase.cl_floating_switch: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_floating_switch,
            ConstraintLayout::class.java)

public val Activity.cl_floating_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_floating_switch
    }

public val Fragment.cl_floating_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_floating_switch
    }

private val AndroidExtensionsBase.switch_floating: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_floating, AppSwitch::class.java)

/**
 * The Activity and Fragment versions return the result of the same private getter, so they differ
 * only in which receiver is cast.
 */
public val Activity.switch_floating: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_floating
    }

public val Fragment.switch_floating: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_floating
    }

private val AndroidExtensionsBase.cl_light_up_switch: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_light_up_switch,
            ConstraintLayout::class.java)

public val Activity.cl_light_up_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_light_up_switch
    }

public val Fragment.cl_light_up_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_light_up_switch
    }

private val AndroidExtensionsBase.switch_light_up: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_light_up, AppSwitch::class.java)

public val Activity.switch_light_up: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_light_up
    }

public val Fragment.switch_light_up: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_light_up
    }

/**
 * Adding another switch row means declaring the private, Activity and Fragment getters for both
 * the container and the switch, six properties in total.
 */
private val AndroidExtensionsBase.cl_musician_switch: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_musician_switch,
            ConstraintLayout::class.java)

public val Activity.cl_musician_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_musician_switch
    }

public val Fragment.cl_musician_switch: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_musician_switch
    }

private val AndroidExtensionsBase.switch_musician: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_musician, AppSwitch::class.java)

public val Activity.switch_musician: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_musician
    }

public val Fragment.switch_musician: AppSwitch
    get() {
        return (this as AndroidExtensionsBase).switch_musician
    }
