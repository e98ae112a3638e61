/*
 * Gives Activity and Fragment receivers typed access to eight views of the game tab web sheet.
 * These include the root ConstraintLayout, a dim view, the gift target picker, two FilletLayout
 * containers, a RecyclerView, an MlWebView and a BusinessCapsuleContainer. Each id has a private
 * AndroidExtensionsBase getter and two public getters. The public getters cast the Activity or
 * Fragment to AndroidExtensionsBase and pass it, the R_2 id and the expected class to
 * findViewByIdCached. Receivers that do not implement AndroidExtensionsBase fail at the cast.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_game_tab_web

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer
import com.cyvarel.live.roomsdk.room.biz.view.gift.GiftSelectTargetView
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView

/**
 * This getter looks up the view whose id is R_2.id.rootView. It is a lookup by id, not a call to
 * View.getRootView.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

public val Activity.rootView: ConstraintLayout
    get() {
        // An unchecked cast, so an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rootView, ConstraintLayout::class.java)
    }

public val Fragment.rootView: ConstraintLayout
    get() {
        // The Fragment object itself is the owner passed to the lookup.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rootView, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

public val Fragment.dim_view: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

private val AndroidExtensionsBase.giftSelectTargetView: GiftSelectTargetView
    get() = findViewByIdCached(this, R_2.id.giftSelectTargetView, GiftSelectTargetView::class.java)

public val Activity.giftSelectTargetView: GiftSelectTargetView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.giftSelectTargetView, GiftSelectTargetView::class.java)
    }

public val Fragment.giftSelectTargetView: GiftSelectTargetView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.giftSelectTargetView, GiftSelectTargetView::class.java)
    }

/**
 * Here this id is typed FilletLayout, whereas the xlvs_sheet_game_share package types it
 * FilletConstraintLayout. Importing both packages' layout_sheet_dialog in one caller makes the
 * name ambiguous for the same receiver.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: FilletLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLayout::class.java)

public val Activity.layout_sheet_dialog: FilletLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletLayout::class.java)
    }

public val Fragment.layout_sheet_dialog: FilletLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletLayout::class.java)
    }

/**
 * game_tab_container and layout_sheet_dialog share the FilletLayout type but use different ids, so
 * each does its own lookup.
 */
private val AndroidExtensionsBase.game_tab_container: FilletLayout
    get() = findViewByIdCached(this, R_2.id.game_tab_container, FilletLayout::class.java)

public val Activity.game_tab_container: FilletLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.game_tab_container, FilletLayout::class.java)
    }

public val Fragment.game_tab_container: FilletLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.game_tab_container, FilletLayout::class.java)
    }

/**
 * The list comes back typed as RecyclerView, and nothing here sets its adapter or layout manager.
 */
private val AndroidExtensionsBase.game_tab_list: RecyclerView
    get() = findViewByIdCached(this, R_2.id.game_tab_list, RecyclerView::class.java)

public val Activity.game_tab_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.game_tab_list, RecyclerView::class.java)
    }

public val Fragment.game_tab_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.game_tab_list, RecyclerView::class.java)
    }

/**
 * MlWebView is passed as the expected class, so callers get that subclass without casting.
 */
private val AndroidExtensionsBase.webView: MlWebView
    get() = findViewByIdCached(this, R_2.id.webView, MlWebView::class.java)

public val Activity.webView: MlWebView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.webView, MlWebView::class.java)
    }

public val Fragment.webView: MlWebView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.webView, MlWebView::class.java)
    }

/**
 * This is the last of the eight ids. It follows the same pattern: a private AndroidExtensionsBase
 * getter plus Activity and Fragment getters that cast and call findViewByIdCached.
 */
private val AndroidExtensionsBase.business_capsule_container: BusinessCapsuleContainer
    get() = findViewByIdCached(this, R_2.id.business_capsule_container, BusinessCapsuleContainer::class.java)

public val Activity.business_capsule_container: BusinessCapsuleContainer
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.business_capsule_container, BusinessCapsuleContainer::class.java)
    }

public val Fragment.business_capsule_container: BusinessCapsuleContainer
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.business_capsule_container, BusinessCapsuleContainer::class.java)
    }
