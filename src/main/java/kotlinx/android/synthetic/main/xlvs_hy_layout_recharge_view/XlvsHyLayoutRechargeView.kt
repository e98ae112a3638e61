/*
 * Exposes the twelve keypad controls of the recharge layout (ten digit buttons, a delete
 * ImageButton and a recharge Button) as properties on any Activity or Fragment. Each public
 * property casts its receiver to AndroidExtensionsBase and reads a private inline property. That
 * property passes the receiver, the matching RoomResources.id value and the expected widget class
 * to findViewByIdCached. The receiver must therefore implement AndroidExtensionsBase, and the
 * layout must be in place before any property is read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_recharge_view

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Shared lookup behind both public bt_1 forms. Because it is inline, its body is copied into each
 * caller, and the getter runs again on every read. No view is stored in this property itself.
 */
private inline val AndroidExtensionsBase.bt_1: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_1, android.widget.Button::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The same holds for every Activity and Fragment property below.
 */
public val Activity.bt_1: Button
    get() = (this as AndroidExtensionsBase).bt_1

/**
 * In the Fragment form, the Fragment object itself is cast and passed as the lookup owner, not its
 * host Activity.
 */
public val Fragment.bt_1: Button
    get() = (this as AndroidExtensionsBase).bt_1

private inline val AndroidExtensionsBase.bt_2: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_2, android.widget.Button::class.java)

public val Activity.bt_2: Button
    get() = (this as AndroidExtensionsBase).bt_2

public val Fragment.bt_2: Button
    get() = (this as AndroidExtensionsBase).bt_2

private inline val AndroidExtensionsBase.bt_3: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_3, android.widget.Button::class.java)

public val Activity.bt_3: Button
    get() = (this as AndroidExtensionsBase).bt_3

public val Fragment.bt_3: Button
    get() = (this as AndroidExtensionsBase).bt_3

private inline val AndroidExtensionsBase.bt_4: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_4, android.widget.Button::class.java)

public val Activity.bt_4: Button
    get() = (this as AndroidExtensionsBase).bt_4

public val Fragment.bt_4: Button
    get() = (this as AndroidExtensionsBase).bt_4

private inline val AndroidExtensionsBase.bt_5: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_5, android.widget.Button::class.java)

public val Activity.bt_5: Button
    get() = (this as AndroidExtensionsBase).bt_5

public val Fragment.bt_5: Button
    get() = (this as AndroidExtensionsBase).bt_5

private inline val AndroidExtensionsBase.bt_6: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_6, android.widget.Button::class.java)

public val Activity.bt_6: Button
    get() = (this as AndroidExtensionsBase).bt_6

public val Fragment.bt_6: Button
    get() = (this as AndroidExtensionsBase).bt_6

private inline val AndroidExtensionsBase.bt_7: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_7, android.widget.Button::class.java)

public val Activity.bt_7: Button
    get() = (this as AndroidExtensionsBase).bt_7

public val Fragment.bt_7: Button
    get() = (this as AndroidExtensionsBase).bt_7

private inline val AndroidExtensionsBase.bt_8: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_8, android.widget.Button::class.java)

public val Activity.bt_8: Button
    get() = (this as AndroidExtensionsBase).bt_8

public val Fragment.bt_8: Button
    get() = (this as AndroidExtensionsBase).bt_8

private inline val AndroidExtensionsBase.bt_9: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_9, android.widget.Button::class.java)

public val Activity.bt_9: Button
    get() = (this as AndroidExtensionsBase).bt_9

public val Fragment.bt_9: Button
    get() = (this as AndroidExtensionsBase).bt_9

private inline val AndroidExtensionsBase.bt_0: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_0, android.widget.Button::class.java)

public val Activity.bt_0: Button
    get() = (this as AndroidExtensionsBase).bt_0

public val Fragment.bt_0: Button
    get() = (this as AndroidExtensionsBase).bt_0

/**
 * The delete key is the one control typed as ImageButton, so its class argument differs from that
 * of the digit keys.
 */
private inline val AndroidExtensionsBase.bt_delete: ImageButton
    get() = findViewByIdCached(this, RoomResources.id.bt_delete, android.widget.ImageButton::class.java)

public val Activity.bt_delete: ImageButton
    get() = (this as AndroidExtensionsBase).bt_delete

public val Fragment.bt_delete: ImageButton
    get() = (this as AndroidExtensionsBase).bt_delete

/**
 * The recharge control is read the same way as the digit keys, as a Button under its own
 * RoomResources.id value.
 */
private inline val AndroidExtensionsBase.bt_recharge: Button
    get() = findViewByIdCached(this, RoomResources.id.bt_recharge, android.widget.Button::class.java)

public val Activity.bt_recharge: Button
    get() = (this as AndroidExtensionsBase).bt_recharge

public val Fragment.bt_recharge: Button
    get() = (this as AndroidExtensionsBase).bt_recharge
