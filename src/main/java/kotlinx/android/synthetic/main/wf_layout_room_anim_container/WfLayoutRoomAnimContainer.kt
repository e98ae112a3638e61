/*
 * Accessors for the room animation container layout: a FrameLayout, a Guideline, a
 * GiftMsgBannerHelper and nine ViewStubs for animation layouts. Each view has a private inline
 * property on AndroidExtensionsBase that calls findViewByIdCached. It also has public Activity and
 * Fragment properties that cast this to AndroidExtensionsBase and delegate to that property, so
 * both kinds of host share one lookup path. A host that does not implement AndroidExtensionsBase
 * fails the cast with ClassCastException. Because most entries are ViewStubs, callers get the
 * stub, not its content, and must inflate it before the animation view exists.
 */
package kotlinx.android.synthetic.main.wf_layout_room_anim_container

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftMsgBannerHelper

// Each view has a cached lookup shared by its Activity and Fragment accessors.
private inline val AndroidExtensionsBase.fl_anim_container: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_anim_container, FrameLayout::class.java)

public val Activity.fl_anim_container: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_anim_container

public val Fragment.fl_anim_container: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_anim_container

/**
 * ViewStub.inflate() puts the inflated layout in the stub's place and detaches the stub from its
 * parent, so inflate each stub at most once and keep the returned view; a second inflate() on the
 * same stub throws IllegalStateException.
 */
private inline val AndroidExtensionsBase.view_stub_anim_enter: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_enter, ViewStub::class.java)

public val Activity.view_stub_anim_enter: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_enter

public val Fragment.view_stub_anim_enter: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_enter

/**
 * Guideline is a ConstraintLayout helper that is never drawn and only gives other views a line to
 * constrain to; moving it shifts every view constrained against it.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, R_2.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

/**
 * The view with id gift_banner_universal is returned as GiftMsgBannerHelper, the class passed to
 * findViewByIdCached, so the layout has to declare that type for this id.
 */
private inline val AndroidExtensionsBase.gift_banner_universal: GiftMsgBannerHelper
    get() = findViewByIdCached(this, R_2.id.gift_banner_universal, GiftMsgBannerHelper::class.java)

public val Activity.gift_banner_universal: GiftMsgBannerHelper
    get() = (this as AndroidExtensionsBase).gift_banner_universal

public val Fragment.gift_banner_universal: GiftMsgBannerHelper
    get() = (this as AndroidExtensionsBase).gift_banner_universal

/**
 * Like every stub accessor here, this returns the ViewStub itself; after inflation the stub is
 * detached, so take the animation view from the value inflate() returns, not from this property.
 */
private inline val AndroidExtensionsBase.view_stub_anim_licheng: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_licheng, ViewStub::class.java)

public val Activity.view_stub_anim_licheng: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_licheng

public val Fragment.view_stub_anim_licheng: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_licheng

private inline val AndroidExtensionsBase.view_stub_anim_auction: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_auction, ViewStub::class.java)

public val Activity.view_stub_anim_auction: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_auction

public val Fragment.view_stub_anim_auction: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_auction

/**
 * Setting a stub to VISIBLE or INVISIBLE also inflates it, under the same once-only rule as
 * inflate().
 */
private inline val AndroidExtensionsBase.view_stub_anim_universal_activity_view: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_universal_activity_view, ViewStub::class.java)

public val Activity.view_stub_anim_universal_activity_view: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_universal_activity_view

public val Fragment.view_stub_anim_universal_activity_view: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_universal_activity_view

private inline val AndroidExtensionsBase.view_stub_anim_ring_view: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_ring_view, ViewStub::class.java)

public val Activity.view_stub_anim_ring_view: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_ring_view

public val Fragment.view_stub_anim_ring_view: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_ring_view

private inline val AndroidExtensionsBase.view_stub_anim_break_white_view: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_break_white_view, ViewStub::class.java)

public val Activity.view_stub_anim_break_white_view: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_break_white_view

public val Fragment.view_stub_anim_break_white_view: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_break_white_view

private inline val AndroidExtensionsBase.view_stub_anim_annual_user_open_anim_view: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_annual_user_open_anim_view, ViewStub::class.java)

public val Activity.view_stub_anim_annual_user_open_anim_view: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_annual_user_open_anim_view

public val Fragment.view_stub_anim_annual_user_open_anim_view: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_annual_user_open_anim_view

private inline val AndroidExtensionsBase.view_stub_anim_pk_first_blood: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_pk_first_blood, ViewStub::class.java)

public val Activity.view_stub_anim_pk_first_blood: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_pk_first_blood

public val Fragment.view_stub_anim_pk_first_blood: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_pk_first_blood

/**
 * Like the stubs above, this one needs its private cached property and both public casts; a new
 * stub added to the layout needs the same three declarations.
 */
private inline val AndroidExtensionsBase.view_stub_anim_pk_prologue: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_pk_prologue, ViewStub::class.java)

public val Activity.view_stub_anim_pk_prologue: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_pk_prologue

public val Fragment.view_stub_anim_pk_prologue: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_pk_prologue
