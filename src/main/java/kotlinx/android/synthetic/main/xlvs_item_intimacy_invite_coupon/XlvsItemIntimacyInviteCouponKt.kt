/*
 * Exposes four views, found by ids in BaseResources.id, as extension properties: a private form on
 * AndroidExtensionsBase and public forms on Activity and Fragment. Each getter passes the receiver
 * and an id to findViewByIdCached, and gives the view class as the type argument, so the
 * property's declared type comes from that argument. The getters have no backing field, so every
 * read runs the lookup call again rather than returning a stored value.
 */
package kotlinx.android.synthetic.main.xlvs_item_intimacy_invite_coupon

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The receiver is already an AndroidExtensionsBase, so the call needs no cast. The receiver serves
 * both as the call target and as the first argument.
 */
private val AndroidExtensionsBase.cl_content:ConstraintLayout get() =        findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.cl_content)
/**
 * The `as` cast means this works only on an Activity that implements AndroidExtensionsBase. On any
 * other Activity the cast throws ClassCastException before the lookup runs.
 */
public val Activity.cl_content:ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.cl_content)
/**
 * Fragment has the same precondition: it must implement AndroidExtensionsBase, or the cast throws.
 */
public val Fragment.cl_content:ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.cl_content)

private val AndroidExtensionsBase.iv_check:ImageView get() =        findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.iv_check)
public val Activity.iv_check:ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.iv_check)
public val Fragment.iv_check:ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.iv_check)

/**
 * The type is FilletTextView rather than TextView, so callers can use that widget's own members
 * without casting.
 */
private val AndroidExtensionsBase.tv_name:FilletTextView get() =        findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletTextView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.tv_name)
public val Activity.tv_name:FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletTextView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.tv_name)
public val Fragment.tv_name:FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletTextView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.tv_name)

/**
 * tv_hint resolves to a plain TextView and draws its id from the same BaseResources.id set as the
 * other three.
 */
private val AndroidExtensionsBase.tv_hint:TextView get() =        findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.tv_hint)
public val Activity.tv_hint:TextView get() = (this as AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.tv_hint)
public val Fragment.tv_hint:TextView get() = (this as AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.tv_hint)
