/*
 * Offers the same twelve recharge-layout controls as extension properties on any View, for code
 * that holds an inflated view rather than an Activity or Fragment. On every read, each getter
 * passes the receiver, the RoomResources.id value and the expected class to
 * KaceViewUtils.findViewById. No AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_recharge_view.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The receiver view is passed as the first argument, the view the lookup starts from.
 */
public val View.bt_1: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_1, android.widget.Button::class.java)

public val View.bt_2: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_2, android.widget.Button::class.java)

public val View.bt_3: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_3, android.widget.Button::class.java)

public val View.bt_4: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_4, android.widget.Button::class.java)

public val View.bt_5: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_5, android.widget.Button::class.java)

public val View.bt_6: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_6, android.widget.Button::class.java)

public val View.bt_7: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_7, android.widget.Button::class.java)

public val View.bt_8: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_8, android.widget.Button::class.java)

public val View.bt_9: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_9, android.widget.Button::class.java)

public val View.bt_0: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_0, android.widget.Button::class.java)

/**
 * Delete is the one key read as ImageButton here as well. The other eleven controls, including
 * bt_recharge, are read as Buttons.
 */
public val View.bt_delete: ImageButton
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_delete, android.widget.ImageButton::class.java)

public val View.bt_recharge: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bt_recharge, android.widget.Button::class.java)
