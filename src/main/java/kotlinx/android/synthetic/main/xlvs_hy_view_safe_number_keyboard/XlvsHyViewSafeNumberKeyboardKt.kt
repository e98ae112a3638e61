/*
 * Exposes the keys of the safe number keyboard layout as properties on Activity and Fragment: ten
 * digit keys typed as FilletTextView and a delete key typed as ImageView. Each public getter casts
 * the receiver to AndroidExtensionsBase and inlines a private property, which calls
 * findViewByIdCached with the key's RoomResources id and expected class. A receiver that does not
 * implement AndroidExtensionsBase makes any of these getters throw ClassCastException.
 */
@file:JvmName("XlvsHyViewSafeNumberKeyboardKt")

package kotlinx.android.synthetic.main.xlvs_hy_view_safe_number_keyboard

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Each digit key resolves the id of the same name, so bt_1 reads RoomResources.id.bt_1. Typing it
 * as FilletTextView lets callers set text or listeners without a cast.
 */
private inline val AndroidExtensionsBase.bt_1: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_1, FilletTextView::class.java)

public val Activity.bt_1: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_1

/**
 * The cast applies to the Fragment object itself, so the fragment class, not its activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.bt_1: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_1

private inline val AndroidExtensionsBase.bt_2: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_2, FilletTextView::class.java)

public val Activity.bt_2: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_2

public val Fragment.bt_2: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_2

private inline val AndroidExtensionsBase.bt_3: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_3, FilletTextView::class.java)

public val Activity.bt_3: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_3

public val Fragment.bt_3: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_3

private inline val AndroidExtensionsBase.bt_4: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_4, FilletTextView::class.java)

public val Activity.bt_4: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_4

public val Fragment.bt_4: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_4

private inline val AndroidExtensionsBase.bt_5: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_5, FilletTextView::class.java)

public val Activity.bt_5: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_5

public val Fragment.bt_5: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_5

private inline val AndroidExtensionsBase.bt_6: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_6, FilletTextView::class.java)

public val Activity.bt_6: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_6

public val Fragment.bt_6: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_6

private inline val AndroidExtensionsBase.bt_7: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_7, FilletTextView::class.java)

public val Activity.bt_7: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_7

public val Fragment.bt_7: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_7

private inline val AndroidExtensionsBase.bt_8: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_8, FilletTextView::class.java)

public val Activity.bt_8: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_8

public val Fragment.bt_8: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_8

private inline val AndroidExtensionsBase.bt_9: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_9, FilletTextView::class.java)

public val Activity.bt_9: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_9

public val Fragment.bt_9: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_9

/**
 * bt_0 follows bt_9 in declaration order, but order has no effect here; each getter resolves only
 * its own id.
 */
private inline val AndroidExtensionsBase.bt_0: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.bt_0, FilletTextView::class.java)

public val Activity.bt_0: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_0

public val Fragment.bt_0: FilletTextView
    get() = (this as AndroidExtensionsBase).bt_0

/**
 * The delete key is an ImageView, not a FilletTextView, so it cannot be handled through the digit
 * keys' FilletTextView members.
 */
private inline val AndroidExtensionsBase.bt_delete: ImageView
    get() = findViewByIdCached(this, RoomResources.id.bt_delete, ImageView::class.java)

/**
 * The receiver rule matches the digit keys: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val Activity.bt_delete: ImageView
    get() = (this as AndroidExtensionsBase).bt_delete

public val Fragment.bt_delete: ImageView
    get() = (this as AndroidExtensionsBase).bt_delete
