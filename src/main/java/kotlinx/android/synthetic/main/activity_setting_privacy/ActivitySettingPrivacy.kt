/*
 * Lets an Activity or Fragment reach seven views of one layout as typed properties. Each view has
 * a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the view's integer id and its class. The public Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and inline that getter, so both receiver kinds look up
 * identical ids.
 */
package kotlinx.android.synthetic.main.activity_setting_privacy

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.MenuItemView3
import com.cyvarel.live.base.biz.widget.CommonTitleView

// Activities and fragments using these accessors implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, 2131365699, LinearLayout::class.java)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException whenever it is read.
 */
public val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The Fragment instance itself, not its host activity, must implement AndroidExtensionsBase,
 * because the fragment is what gets cast and passed as the first argument to findViewByIdCached.
 */
public val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * The id and CommonTitleView class match those used by View.titleView in the
 * activity_search_recent_chat view package.
 */
public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * All five menu entries share the MenuItemView3 type and differ only in id, so swapping two ids
 * still compiles but returns the wrong row.
 */
private inline val AndroidExtensionsBase.menu_lists_related_to_me: MenuItemView3
    get() = findViewByIdCached(this, 2131365190, MenuItemView3::class.java)

public val Activity.menu_lists_related_to_me: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_lists_related_to_me

public val Fragment.menu_lists_related_to_me: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_lists_related_to_me

private inline val AndroidExtensionsBase.menu_permission_to_receive_messages: MenuItemView3
    get() = findViewByIdCached(this, 2131365199, MenuItemView3::class.java)

public val Activity.menu_permission_to_receive_messages: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_permission_to_receive_messages

public val Fragment.menu_permission_to_receive_messages: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_permission_to_receive_messages

private inline val AndroidExtensionsBase.menu_blocked_list: MenuItemView3
    get() = findViewByIdCached(this, 2131365171, MenuItemView3::class.java)

public val Activity.menu_blocked_list: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_blocked_list

public val Fragment.menu_blocked_list: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_blocked_list

private inline val AndroidExtensionsBase.menu_noble_privilege: MenuItemView3
    get() = findViewByIdCached(this, 2131365197, MenuItemView3::class.java)

public val Activity.menu_noble_privilege: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_noble_privilege

public val Fragment.menu_noble_privilege: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_noble_privilege

/**
 * Each id here must match the View accessor of the same name in the sibling view package, which
 * repeats every id, so changing one means changing both.
 */
private inline val AndroidExtensionsBase.menu_home_recommend_setting: MenuItemView3
    get() = findViewByIdCached(this, 2131365182, MenuItemView3::class.java)

public val Activity.menu_home_recommend_setting: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_home_recommend_setting

public val Fragment.menu_home_recommend_setting: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_home_recommend_setting
