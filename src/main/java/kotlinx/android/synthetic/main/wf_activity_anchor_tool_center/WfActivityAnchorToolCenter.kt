/*
 * Exposes a set of views as extension properties on Activity and Fragment, each bound to a fixed
 * integer view id and an expected view class. Every view has three properties with the same name:
 * a private one on AndroidExtensionsBase, and public ones on Activity and Fragment. The public
 * ones cast their receiver to AndroidExtensionsBase and call findViewByIdCached with the same id
 * and class. The host activity or fragment must therefore implement AndroidExtensionsBase before
 * any of these properties is read.
 */
package kotlinx.android.synthetic.main.wf_activity_anchor_tool_center

import android.app.Activity
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.MenuItemView3
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * This private form is for code that already holds an AndroidExtensionsBase. Its id and class must
 * stay the same as in the Activity and Fragment forms below, or the same name would return
 * different views depending on the receiver type.
 */
private val AndroidExtensionsBase.rootView: ScrollView
    get() = findViewByIdCached(this, 2131365699, ScrollView::class.java)

public val Activity.rootView: ScrollView
    get() {
        // An Activity that does not implement AndroidExtensionsBase fails here with a
        // ClassCastException on the first read, before any lookup happens.
        val base = this as AndroidExtensionsBase
        // The cast object is both the receiver and the first argument of findViewByIdCached, so
        // the lookup runs against that same object.
        return base.findViewByIdCached(base, 2131365699, ScrollView::class.java)
    }

public val Fragment.rootView: ScrollView
    get() {
        // This is the same cast as in the Activity form, applied to the Fragment itself rather
        // than to its host activity, so a Fragment that is not an AndroidExtensionsBase throws
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365699, ScrollView::class.java)
    }

/**
 * The class passed to findViewByIdCached matches the declared type CommonTitleView, so changing
 * one requires changing the other.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
    }

public val Fragment.titleView: CommonTitleView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
    }

private val AndroidExtensionsBase.menuAutoStrikeUp: MenuItemView3
    get() = findViewByIdCached(this, 2131365143, MenuItemView3::class.java)

/**
 * The getter has no backing field, so each read calls findViewByIdCached again; callers that use
 * the view often can keep the returned MenuItemView3.
 */
public val Activity.menuAutoStrikeUp: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365143, MenuItemView3::class.java)
    }

public val Fragment.menuAutoStrikeUp: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365143, MenuItemView3::class.java)
    }

private val AndroidExtensionsBase.menuQuickRely: MenuItemView3
    get() = findViewByIdCached(this, 2131365152, MenuItemView3::class.java)

public val Activity.menuQuickRely: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365152, MenuItemView3::class.java)
    }

public val Fragment.menuQuickRely: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365152, MenuItemView3::class.java)
    }

private val AndroidExtensionsBase.menuPickUpData: MenuItemView3
    get() = findViewByIdCached(this, 2131365147, MenuItemView3::class.java)

public val Activity.menuPickUpData: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365147, MenuItemView3::class.java)
    }

public val Fragment.menuPickUpData: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365147, MenuItemView3::class.java)
    }

private val AndroidExtensionsBase.menuSwipeCardData: MenuItemView3
    get() = findViewByIdCached(this, 2131365153, MenuItemView3::class.java)

public val Activity.menuSwipeCardData: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365153, MenuItemView3::class.java)
    }

public val Fragment.menuSwipeCardData: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365153, MenuItemView3::class.java)
    }

private val AndroidExtensionsBase.menuPrivateChatData: MenuItemView3
    get() = findViewByIdCached(this, 2131365148, MenuItemView3::class.java)

public val Activity.menuPrivateChatData: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365148, MenuItemView3::class.java)
    }

public val Fragment.menuPrivateChatData: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365148, MenuItemView3::class.java)
    }

private val AndroidExtensionsBase.menuEntertainmentService: MenuItemView3
    get() = findViewByIdCached(this, 2131365144, MenuItemView3::class.java)

public val Activity.menuEntertainmentService: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365144, MenuItemView3::class.java)
    }

public val Fragment.menuEntertainmentService: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365144, MenuItemView3::class.java)
    }

private val AndroidExtensionsBase.menuAddLater: MenuItemView3
    get() = findViewByIdCached(this, 2131365142, MenuItemView3::class.java)

/**
 * The MenuItemView3 properties differ only in their id, so giving one id to two names would hand
 * both names the same view.
 */
public val Activity.menuAddLater: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365142, MenuItemView3::class.java)
    }

public val Fragment.menuAddLater: MenuItemView3
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365142, MenuItemView3::class.java)
    }

/**
 * This container is typed ConstraintLayout. The title, description and switch properties after it
 * are separate lookups by their own ids, not children resolved through this container.
 */
private val AndroidExtensionsBase.clResLineSwitch: ConstraintLayout
    get() = findViewByIdCached(this, 2131362401, ConstraintLayout::class.java)

public val Activity.clResLineSwitch: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362401, ConstraintLayout::class.java)
    }

public val Fragment.clResLineSwitch: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362401, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.tvTitleResLineSwitch: TextView
    get() = findViewByIdCached(this, 2131366629, TextView::class.java)

public val Activity.tvTitleResLineSwitch: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366629, TextView::class.java)
    }

public val Fragment.tvTitleResLineSwitch: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366629, TextView::class.java)
    }

private val AndroidExtensionsBase.tvDescResLineSwitch: TextView
    get() = findViewByIdCached(this, 2131366243, TextView::class.java)

public val Activity.tvDescResLineSwitch: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366243, TextView::class.java)
    }

public val Fragment.tvDescResLineSwitch: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366243, TextView::class.java)
    }

private val AndroidExtensionsBase.switchResLineSwitch: AppSwitch
    get() = findViewByIdCached(this, 2131365963, AppSwitch::class.java)

/**
 * AppSwitch is the expected class for this id. Like the other public forms in this file, the
 * Activity and Fragment getters repeat the cast and lookup inline instead of calling the private
 * AndroidExtensionsBase form.
 */
public val Activity.switchResLineSwitch: AppSwitch
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365963, AppSwitch::class.java)
    }

public val Fragment.switchResLineSwitch: AppSwitch
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365963, AppSwitch::class.java)
    }
