/*
 * Provides Activity and Fragment access to the seven views of the discount coupon popup layout.
 * Every public getter follows one path: it casts the receiver to AndroidExtensionsBase, then calls
 * findViewByIdCached with that base as both receiver and first argument, an id from R_2.id and the
 * class to return. Names such as cl_content and tv_title repeat those in the lucky gift tips
 * package, so star-importing both packages into one file makes those properties ambiguous.
 */
@file:JvmName("WfGiftGameAcquisitionDiscountCouponPopupKt")

package kotlinx.android.synthetic.main.wf_gift_game_acquisition_discount_coupon_popup

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Declares the same lookup for a receiver that already is an AndroidExtensionsBase, so no cast is
 * needed, and being private it is visible only within this file.
 */
private val AndroidExtensionsBase.cl_content: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_content, ConstraintLayout::class.java)

public val Activity.cl_content: ConstraintLayout
    get() {
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
        // and the id is then never looked up.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_content, ConstraintLayout::class.java)
    }

public val Fragment.cl_content: ConstraintLayout
    get() {
        // The Fragment must itself implement AndroidExtensionsBase, and a host Activity that
        // implements it is not enough for this cast.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_content, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.iv_coupon_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_coupon_icon, ImageView::class.java)

public val Activity.iv_coupon_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_coupon_icon, ImageView::class.java)
    }

public val Fragment.iv_coupon_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_coupon_icon, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

/**
 * Returns TextView, unlike the FakeBoldTextView declared for tv_title in the lucky gift tips
 * package.
 */
public val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
    }

public val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_discount_label: TextView
    get() = findViewByIdCached(this, R_2.id.tv_discount_label, TextView::class.java)

public val Activity.tv_discount_label: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_discount_label, TextView::class.java)
    }

public val Fragment.tv_discount_label: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_discount_label, TextView::class.java)
    }

private val AndroidExtensionsBase.iv_coin_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_coin_icon, ImageView::class.java)

public val Activity.iv_coin_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_coin_icon, ImageView::class.java)
    }

public val Fragment.iv_coin_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_coin_icon, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_discount_amount: TextView
    get() = findViewByIdCached(this, R_2.id.tv_discount_amount, TextView::class.java)

/**
 * No backing field exists, so each read calls findViewByIdCached again, and any reuse of a found
 * view depends on that method.
 */
public val Activity.tv_discount_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_discount_amount, TextView::class.java)
    }

public val Fragment.tv_discount_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_discount_amount, TextView::class.java)
    }

private val AndroidExtensionsBase.iv_indicator: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_indicator, ImageView::class.java)

public val Activity.iv_indicator: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_indicator, ImageView::class.java)
    }

/**
 * Follows the same Fragment pattern, where the class argument, ImageView, fixes the declared
 * return type of the property.
 */
public val Fragment.iv_indicator: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_indicator, ImageView::class.java)
    }
