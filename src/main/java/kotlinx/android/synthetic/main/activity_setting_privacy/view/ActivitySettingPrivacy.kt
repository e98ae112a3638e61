/*
 * Exposes the same seven views as the activity_setting_privacy accessors, but as extensions on any
 * View. Each read calls KaceViewUtils.findViewById on the receiver with the same id and class, and
 * nothing is cached, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_setting_privacy.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.MenuItemView3
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.rootView: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131365699, LinearLayout::class.java)

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * The five menu ids are identical to those in the activity_setting_privacy package, so a changed
 * layout id must be updated in both files.
 */
public val View.menu_lists_related_to_me: MenuItemView3
    get() = KaceViewUtils.findViewById(this, 2131365190, MenuItemView3::class.java)

public val View.menu_permission_to_receive_messages: MenuItemView3
    get() = KaceViewUtils.findViewById(this, 2131365199, MenuItemView3::class.java)

public val View.menu_blocked_list: MenuItemView3
    get() = KaceViewUtils.findViewById(this, 2131365171, MenuItemView3::class.java)

public val View.menu_noble_privilege: MenuItemView3
    get() = KaceViewUtils.findViewById(this, 2131365197, MenuItemView3::class.java)

public val View.menu_home_recommend_setting: MenuItemView3
    get() = KaceViewUtils.findViewById(this, 2131365182, MenuItemView3::class.java)
