/*
 * Extension properties on View that find the child views of a room animation container layout.
 * Each getter passes an id from R_2 and the expected class to KaceViewUtils.findViewById and
 * returns the result typed as that class. Because the properties are inline, every read runs a new
 * lookup at the call site and nothing is cached.
 */
package kotlinx.android.synthetic.main.wf_layout_room_anim_container.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Guideline
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftMsgBannerHelper

/**
 * Code that reads this property repeatedly should keep the result in a local, since each read
 * repeats the lookup.
 */
public inline val View.fl_anim_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_anim_container, FrameLayout::class.java)

/**
 * Inflating a ViewStub replaces the stub in its parent, so this stub-typed lookup is only
 * meaningful before inflate() is called. The same holds for every ViewStub property below.
 */
public inline val View.view_stub_anim_enter: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_enter, ViewStub::class.java)

public inline val View.guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guideline, Guideline::class.java)

/**
 * The class argument sets the return type, so callers get a GiftMsgBannerHelper with no cast.
 */
public inline val View.gift_banner_universal: GiftMsgBannerHelper
    get() = KaceViewUtils.findViewById(this, R_2.id.gift_banner_universal, GiftMsgBannerHelper::class.java)

public inline val View.view_stub_anim_licheng: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_licheng, ViewStub::class.java)

public inline val View.view_stub_anim_auction: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_auction, ViewStub::class.java)

public inline val View.view_stub_anim_universal_activity_view: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_universal_activity_view, ViewStub::class.java)

public inline val View.view_stub_anim_ring_view: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_ring_view, ViewStub::class.java)

public inline val View.view_stub_anim_break_white_view: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_break_white_view, ViewStub::class.java)

public inline val View.view_stub_anim_annual_user_open_anim_view: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_annual_user_open_anim_view, ViewStub::class.java)

public inline val View.view_stub_anim_pk_first_blood: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_pk_first_blood, ViewStub::class.java)

public inline val View.view_stub_anim_pk_prologue: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_pk_prologue, ViewStub::class.java)
