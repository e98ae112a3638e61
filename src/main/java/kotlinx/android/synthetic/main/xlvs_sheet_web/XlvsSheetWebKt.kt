/*
 * Exposes the views of the sheet web layout as typed properties on Activity and Fragment. Each
 * view has a private inline getter on AndroidExtensionsBase. That getter passes the receiver, an
 * id from the room module's R_2 and the expected class to findViewByIdCached. The public Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that getter.
 * Because the private getter is inline, its lookup call is copied into both public getters, so
 * every property read makes its own findViewByIdCached call.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_web

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer
import com.cyvarel.live.roomsdk.room.biz.view.gift.GiftSelectTargetView
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView

/**
 * Private and inline, so it adds no call frame of its own. The class argument is the type the
 * lookup asks for, here ConstraintLayout, which matches the declared property type.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only activities that do can read these properties.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Fragments have the same precondition: a Fragment that is not an AndroidExtensionsBase fails at
 * the cast before any lookup runs.
 */
public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Typed as plain View, so callers of dim_view get only View members without casting further.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.giftSelectTargetView: GiftSelectTargetView
    get() = findViewByIdCached(this, R_2.id.giftSelectTargetView, GiftSelectTargetView::class.java)

public val Activity.giftSelectTargetView: GiftSelectTargetView
    get() = (this as AndroidExtensionsBase).giftSelectTargetView

public val Fragment.giftSelectTargetView: GiftSelectTargetView
    get() = (this as AndroidExtensionsBase).giftSelectTargetView

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLayout::class.java)

public val Activity.layout_sheet_dialog: FilletLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * Each view in this file follows the same three-getter pattern. Adding one takes a private inline
 * lookup plus Activity and Fragment wrappers that share the same R_2 id and class.
 */
private inline val AndroidExtensionsBase.webView: MlWebView
    get() = findViewByIdCached(this, R_2.id.webView, MlWebView::class.java)

public val Activity.webView: MlWebView
    get() = (this as AndroidExtensionsBase).webView

public val Fragment.webView: MlWebView
    get() = (this as AndroidExtensionsBase).webView

private inline val AndroidExtensionsBase.view_navigation_bar_background: View
    get() = findViewByIdCached(this, R_2.id.view_navigation_bar_background, View::class.java)

public val Activity.view_navigation_bar_background: View
    get() = (this as AndroidExtensionsBase).view_navigation_bar_background

public val Fragment.view_navigation_bar_background: View
    get() = (this as AndroidExtensionsBase).view_navigation_bar_background

private inline val AndroidExtensionsBase.business_capsule_container: BusinessCapsuleContainer
    get() = findViewByIdCached(this, R_2.id.business_capsule_container, BusinessCapsuleContainer::class.java)

public val Activity.business_capsule_container: BusinessCapsuleContainer
    get() = (this as AndroidExtensionsBase).business_capsule_container

public val Fragment.business_capsule_container: BusinessCapsuleContainer
    get() = (this as AndroidExtensionsBase).business_capsule_container
