/*
 * Gives any View typed, read-only properties for the child views of the gift trick item layout.
 * Each getter passes the receiver, an id from RoomResources.id and the expected widget class to
 * KaceViewUtils.findViewById. No property has a backing field, so every read runs the lookup again
 * on whatever view it is called on. That view should be the inflated item root, or a view
 * containing it, so that these ids can be found beneath it.
 */
package kotlinx.android.synthetic.main.xlvs_item_gift_trick.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Declared as plain View, unlike the rest, so callers get only View members from it and must cast
 * for anything more specific.
 */
public val View.gift_selected_bg: View get() = KaceViewUtils.findViewById(this, RoomResources.id.gift_selected_bg, View::class.java)

public val View.iv_trick_gift_avatar: ImageView get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_trick_gift_avatar, ImageView::class.java)

public val View.iv_gift_sheet: ImageView get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_gift_sheet, ImageView::class.java)

public val View.tvGiftOfflineTime: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tvGiftOfflineTime, TextView::class.java)

public val View.tv_gift_name: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_gift_name, TextView::class.java)

public val View.tv_gift_value: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_gift_value, TextView::class.java)

public val View.iv_coin: ImageView get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_coin, ImageView::class.java)

public val View.ll_subscript_desc: LinearLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_subscript_desc, LinearLayout::class.java)

/**
 * WebImageView appears as both the declared type and the class argument, so a change to the
 * layout's widget means changing both together.
 */
public val View.iv_subscript_desc: WebImageView get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_subscript_desc, WebImageView::class.java)

public val View.tv_subscript_desc: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_subscript_desc, TextView::class.java)

public val View.ll_prop: LinearLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_prop, LinearLayout::class.java)

public val View.iv_prop: WebImageView get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_prop, WebImageView::class.java)

public val View.tv_prop: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_prop, TextView::class.java)

public val View.tv_own_num: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_own_num, TextView::class.java)

public val View.tv_wear_desc: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_wear_desc, TextView::class.java)

/**
 * Like every property here, this is resolved on each access, so code that touches it several times
 * in one bind can keep the result in a local to avoid repeated lookups.
 */
public val View.tvDebugGiftType: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tvDebugGiftType, TextView::class.java)
