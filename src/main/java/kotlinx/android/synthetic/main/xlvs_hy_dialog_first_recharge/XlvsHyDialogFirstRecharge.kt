/*
 * Gives activities and fragments typed access to seven views of the first-recharge dialog layout,
 * each found by its R_2 id. Every public Activity and Fragment property casts its receiver to
 * AndroidExtensionsBase. It then reads a private inline extension on that type, which passes the
 * receiver, the id and the expected class to findViewByIdCached. The receiver must therefore
 * implement AndroidExtensionsBase, or the first access throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_first_recharge

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this body is copied into the public getters below. The declared type
 * and the Class argument must match the view the layout holds under this id.
 */
private inline val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

private inline val AndroidExtensionsBase.ivTop: ImageView
    get() = findViewByIdCached(this, R_2.id.ivTop, ImageView::class.java)

private inline val AndroidExtensionsBase.llTitle: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llTitle, LinearLayout::class.java)

/**
 * tvMsg, tvRechargeBtn and tvRemainTime are typed FakeBoldTextView, so in the layout these three
 * ids must name that widget class, not a plain TextView.
 */
private inline val AndroidExtensionsBase.tvMsg: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvMsg, FakeBoldTextView::class.java)

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R_2.id.recyclerView, RecyclerView::class.java)

private inline val AndroidExtensionsBase.tvRechargeBtn: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvRechargeBtn, FakeBoldTextView::class.java)

private inline val AndroidExtensionsBase.tvRemainTime: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvRemainTime, FakeBoldTextView::class.java)

/**
 * The cast is not checked against the Activity type, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of returning null.
 */
val Activity.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose

val Activity.ivTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTop

val Activity.llTitle: LinearLayout
    get() = (this as AndroidExtensionsBase).llTitle

val Activity.tvMsg: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvMsg

val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Activity.tvRechargeBtn: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvRechargeBtn

val Activity.tvRemainTime: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvRemainTime

/**
 * These follow the same path as the Activity getters. The cast is applied to this, so the Fragment
 * itself, not its host Activity, must implement AndroidExtensionsBase.
 */
val Fragment.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose

val Fragment.ivTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTop

val Fragment.llTitle: LinearLayout
    get() = (this as AndroidExtensionsBase).llTitle

val Fragment.tvMsg: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvMsg

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.tvRechargeBtn: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvRechargeBtn

val Fragment.tvRemainTime: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvRemainTime
