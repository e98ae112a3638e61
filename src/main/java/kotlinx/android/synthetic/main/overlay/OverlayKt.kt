/*
 * Exposes four overlay FrameLayouts to Activities and Fragments. Each public property casts its
 * receiver to AndroidExtensionsBase and hands off to a private property of the same name. That
 * private property calls findViewByIdCached with a CommonBizResources ID and FrameLayout as the
 * expected class.
 */
package kotlinx.android.synthetic.main.overlay

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.common.biz.CommonBizResources

/**
 * Private, so only the Activity and Fragment wrappers below reach it. The receiver is both the
 * call target and the first argument.
 */
private val AndroidExtensionsBase.left_overlay: FrameLayout
    get() = this.findViewByIdCached(this, CommonBizResources.id.left_overlay, FrameLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The same holds for every Fragment wrapper below.
 */
public val Activity.left_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).left_overlay

public val Fragment.left_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).left_overlay

private val AndroidExtensionsBase.right_overlay: FrameLayout
    get() = this.findViewByIdCached(this, CommonBizResources.id.right_overlay, FrameLayout::class.java)

public val Activity.right_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).right_overlay

public val Fragment.right_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).right_overlay

private val AndroidExtensionsBase.top_overlay: FrameLayout
    get() = this.findViewByIdCached(this, CommonBizResources.id.top_overlay, FrameLayout::class.java)

public val Activity.top_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).top_overlay

public val Fragment.top_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).top_overlay

private val AndroidExtensionsBase.bottom_overlay: FrameLayout
    get() = this.findViewByIdCached(this, CommonBizResources.id.bottom_overlay, FrameLayout::class.java)

public val Activity.bottom_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).bottom_overlay

public val Fragment.bottom_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).bottom_overlay
