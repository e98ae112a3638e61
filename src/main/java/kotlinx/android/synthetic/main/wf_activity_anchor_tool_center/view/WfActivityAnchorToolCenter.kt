/*
 * Exposes views of one layout as nullable extension properties on View, each handing a fixed
 * numeric id and the expected widget class to KaceViewUtils.findViewById along with the receiver.
 * The properties hold no state of their own. Because they are inline, every read places a fresh
 * lookup call at the call site, so code that uses a view many times should keep the result in a
 * local.
 */
package kotlinx.android.synthetic.main.wf_activity_anchor_tool_center.view

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.MenuItemView3
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

@get:JvmName("getRootView")
inline val View.rootView: ScrollView? get() = KaceViewUtils.findViewById(this, 2131365699, ScrollView::class.java)

/**
 * Each getter passes the receiver and a class token, so the result is typed as that widget, here
 * CommonTitleView. The nullable type forces callers to handle null before use.
 */
@get:JvmName("getTitleView")
inline val View.titleView: CommonTitleView? get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * The seven MenuItemView3 properties differ only in id and name, so a new menu entry needs a new
 * property with its own matching JvmName.
 */
@get:JvmName("getMenuAutoStrikeUp")
inline val View.menuAutoStrikeUp: MenuItemView3? get() = KaceViewUtils.findViewById(this, 2131365143, MenuItemView3::class.java)

@get:JvmName("getMenuQuickRely")
inline val View.menuQuickRely: MenuItemView3? get() = KaceViewUtils.findViewById(this, 2131365152, MenuItemView3::class.java)

@get:JvmName("getMenuPickUpData")
inline val View.menuPickUpData: MenuItemView3? get() = KaceViewUtils.findViewById(this, 2131365147, MenuItemView3::class.java)

@get:JvmName("getMenuSwipeCardData")
inline val View.menuSwipeCardData: MenuItemView3? get() = KaceViewUtils.findViewById(this, 2131365153, MenuItemView3::class.java)

@get:JvmName("getMenuPrivateChatData")
inline val View.menuPrivateChatData: MenuItemView3? get() = KaceViewUtils.findViewById(this, 2131365148, MenuItemView3::class.java)

@get:JvmName("getMenuEntertainmentService")
inline val View.menuEntertainmentService: MenuItemView3? get() = KaceViewUtils.findViewById(this, 2131365144, MenuItemView3::class.java)

@get:JvmName("getMenuAddLater")
inline val View.menuAddLater: MenuItemView3? get() = KaceViewUtils.findViewById(this, 2131365142, MenuItemView3::class.java)

/**
 * The four properties ending in ResLineSwitch are each looked up from whatever View they are
 * called on. None goes through clResLineSwitch.
 */
@get:JvmName("getClResLineSwitch")
inline val View.clResLineSwitch: ConstraintLayout? get() = KaceViewUtils.findViewById(this, 2131362401, ConstraintLayout::class.java)

@get:JvmName("getTvTitleResLineSwitch")
inline val View.tvTitleResLineSwitch: TextView? get() = KaceViewUtils.findViewById(this, 2131366629, TextView::class.java)

@get:JvmName("getTvDescResLineSwitch")
inline val View.tvDescResLineSwitch: TextView? get() = KaceViewUtils.findViewById(this, 2131366243, TextView::class.java)

/**
 * Typed AppSwitch, so reading or setting the switch state first needs the null check that the
 * nullable type requires.
 */
@get:JvmName("getSwitchResLineSwitch")
inline val View.switchResLineSwitch: AppSwitch? get() = KaceViewUtils.findViewById(this, 2131365963, AppSwitch::class.java)
