/*
 * Exposes the views of a game room card on Activity and Fragment receivers. For every view, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with a RoomResources id
 * and the view class. Two public properties cast an Activity or Fragment to AndroidExtensionsBase
 * and delegate to that getter. A receiver that is not an AndroidExtensionsBase makes the cast
 * throw ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.wf_item_game_room

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The class argument fixes the static return type, so callers get an ImageView without casting.
 * Every view below repeats this pattern with its own id and class.
 */
private inline val AndroidExtensionsBase.card_background: ImageView
  get() = findViewByIdCached(this, RoomResources.id.card_background, ImageView::class.java)

/**
 * Any Activity can call this at compile time, but only one that is also an AndroidExtensionsBase
 * passes the cast at runtime.
 */
public val Activity.card_background: ImageView
  get() = (this as AndroidExtensionsBase).card_background

/**
 * This receiver is the androidx Fragment, so a platform android.app.Fragment does not match it and
 * cannot use this property.
 */
public val Fragment.card_background: ImageView
  get() = (this as AndroidExtensionsBase).card_background

private inline val AndroidExtensionsBase.card_corner: ImageView
  get() = findViewByIdCached(this, RoomResources.id.card_corner, ImageView::class.java)

public val Activity.card_corner: ImageView
  get() = (this as AndroidExtensionsBase).card_corner

public val Fragment.card_corner: ImageView
  get() = (this as AndroidExtensionsBase).card_corner

private inline val AndroidExtensionsBase.cover: ImageView
  get() = findViewByIdCached(this, RoomResources.id.cover, ImageView::class.java)

public val Activity.cover: ImageView
  get() = (this as AndroidExtensionsBase).cover

public val Fragment.cover: ImageView
  get() = (this as AndroidExtensionsBase).cover

private inline val AndroidExtensionsBase.room_mark: ImageView
  get() = findViewByIdCached(this, RoomResources.id.room_mark, ImageView::class.java)

public val Activity.room_mark: ImageView
  get() = (this as AndroidExtensionsBase).room_mark

public val Fragment.room_mark: ImageView
  get() = (this as AndroidExtensionsBase).room_mark

private inline val AndroidExtensionsBase.red_packet: ImageView
  get() = findViewByIdCached(this, RoomResources.id.red_packet, ImageView::class.java)

public val Activity.red_packet: ImageView
  get() = (this as AndroidExtensionsBase).red_packet

public val Fragment.red_packet: ImageView
  get() = (this as AndroidExtensionsBase).red_packet

/**
 * Names such as room_title, cover and heat are generic. Importing this package together with
 * another one that declares the same name for the same receiver is ambiguous, and the caller has
 * to pick one with an import alias.
 */
private inline val AndroidExtensionsBase.room_title: TextView
  get() = findViewByIdCached(this, RoomResources.id.room_title, TextView::class.java)

public val Activity.room_title: TextView
  get() = (this as AndroidExtensionsBase).room_title

public val Fragment.room_title: TextView
  get() = (this as AndroidExtensionsBase).room_title

/**
 * players is typed as LinearLayout rather than a general ViewGroup, so callers can use
 * LinearLayout members on it without a cast.
 */
private inline val AndroidExtensionsBase.players: LinearLayout
  get() = findViewByIdCached(this, RoomResources.id.players, LinearLayout::class.java)

public val Activity.players: LinearLayout
  get() = (this as AndroidExtensionsBase).players

public val Fragment.players: LinearLayout
  get() = (this as AndroidExtensionsBase).players

private inline val AndroidExtensionsBase.game_status: LinearLayout
  get() = findViewByIdCached(this, RoomResources.id.game_status, LinearLayout::class.java)

public val Activity.game_status: LinearLayout
  get() = (this as AndroidExtensionsBase).game_status

public val Fragment.game_status: LinearLayout
  get() = (this as AndroidExtensionsBase).game_status

private inline val AndroidExtensionsBase.status_icon: ImageView
  get() = findViewByIdCached(this, RoomResources.id.status_icon, ImageView::class.java)

public val Activity.status_icon: ImageView
  get() = (this as AndroidExtensionsBase).status_icon

public val Fragment.status_icon: ImageView
  get() = (this as AndroidExtensionsBase).status_icon

private inline val AndroidExtensionsBase.game_name: TextView
  get() = findViewByIdCached(this, RoomResources.id.game_name, TextView::class.java)

public val Activity.game_name: TextView
  get() = (this as AndroidExtensionsBase).game_name

public val Fragment.game_name: TextView
  get() = (this as AndroidExtensionsBase).game_name

private inline val AndroidExtensionsBase.status_text: TextView
  get() = findViewByIdCached(this, RoomResources.id.status_text, TextView::class.java)

public val Activity.status_text: TextView
  get() = (this as AndroidExtensionsBase).status_text

public val Fragment.status_text: TextView
  get() = (this as AndroidExtensionsBase).status_text

/**
 * heat is a LinearLayout container, but heat_value and heat_icon below are resolved by their own
 * ids from the same receiver. Reading them never goes through this property.
 */
private inline val AndroidExtensionsBase.heat: LinearLayout
  get() = findViewByIdCached(this, RoomResources.id.heat, LinearLayout::class.java)

public val Activity.heat: LinearLayout
  get() = (this as AndroidExtensionsBase).heat

public val Fragment.heat: LinearLayout
  get() = (this as AndroidExtensionsBase).heat

private inline val AndroidExtensionsBase.heat_value: TextView
  get() = findViewByIdCached(this, RoomResources.id.heat_value, TextView::class.java)

public val Activity.heat_value: TextView
  get() = (this as AndroidExtensionsBase).heat_value

public val Fragment.heat_value: TextView
  get() = (this as AndroidExtensionsBase).heat_value

/**
 * To add a view, write one private inline getter and one Activity and one Fragment wrapper in this
 * same shape, with a new RoomResources id and the matching class.
 */
private inline val AndroidExtensionsBase.heat_icon: ImageView
  get() = findViewByIdCached(this, RoomResources.id.heat_icon, ImageView::class.java)

public val Activity.heat_icon: ImageView
  get() = (this as AndroidExtensionsBase).heat_icon

public val Fragment.heat_icon: ImageView
  get() = (this as AndroidExtensionsBase).heat_icon
