/*
 * Exposes views of a first-recharge reward title layout as typed extension properties on View, so
 * code holding the inflated root can read them by name instead of calling an id lookup itself.
 * Every property has only a getter. Each read passes the receiver, an id from RoomResources.id and
 * the expected class to KaceViewUtils.findViewById, so the receiver should be a view whose
 * hierarchy holds that id. Nothing is stored here.
 */
package kotlinx.android.synthetic.main.first_recharge_reward_wallet_reward_title.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.first_recharge_reward_title: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_title, TextView::class.java)

public val View.first_recharge_reward_detail_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_detail_arrow, ImageView::class.java)

/**
 * The countdown is declared as two sets: this LinearLayout with the hour, minute and second
 * TextViews, their separators and suffix, and the urgent set further down. Nothing in this file
 * picks which set is shown.
 */
public val View.first_recharge_reward_countdown_normal_group: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_countdown_normal_group, LinearLayout::class.java)

public val View.first_recharge_reward_countdown_hour: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_countdown_hour, TextView::class.java)

public val View.first_recharge_reward_countdown_hour_separator: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_countdown_hour_separator, TextView::class.java)

public val View.first_recharge_reward_countdown_minute: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_countdown_minute, TextView::class.java)

public val View.first_recharge_reward_countdown_minute_separator: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_countdown_minute_separator, TextView::class.java)

public val View.first_recharge_reward_countdown_second: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_countdown_second, TextView::class.java)

public val View.first_recharge_reward_countdown_suffix: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_countdown_suffix, TextView::class.java)

public val View.first_recharge_reward_urgent_group: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_urgent_group, LinearLayout::class.java)

/**
 * The progress background and fill are typed as plain View, so only View members can be used on
 * them without a cast.
 */
public val View.first_recharge_reward_urgent_progress_bg: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_urgent_progress_bg, View::class.java)

public val View.first_recharge_reward_urgent_progress_fill: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_urgent_progress_fill, View::class.java)

public val View.first_recharge_reward_urgent_time: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_urgent_time, TextView::class.java)

public val View.first_recharge_reward_urgent_icon: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_urgent_icon, ImageView::class.java)

/**
 * As in every getter here, the class passed to findViewById is the same as the property's declared
 * type.
 */
public val View.first_recharge_reward_urgent_label: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.first_recharge_reward_urgent_label, TextView::class.java)
