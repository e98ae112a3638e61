/*
 * Exposes views of the newcomer task countdown header as read-only properties on any View, so code
 * holding the header can reach its title image, countdown fields, separators, suffix and arrow by
 * name. Each property has only a getter, so every read calls KaceViewUtils.findViewById again with
 * the RoomResources id and the expected class, and nothing is kept between reads. The receiver
 * sets where the lookup happens, for example the plain View returned by the reward card's
 * newcomer_task_me_card_header property.
 */
package kotlinx.android.synthetic.main.newcomer_task_me_card_header.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The declared type is a non-null ConstraintLayout, so callers use the result with no null check,
 * and the Class argument passed along always matches that declared type.
 */
val View.newcomer_task_me_card_header_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_card_header_root, ConstraintLayout::class.java)

val View.newcomer_task_me_header_title: ImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_header_title, ImageView::class.java)

/**
 * The countdown is split into separate TextViews for day, hour, minute and second plus unit and
 * separator views, so a caller showing a new remaining time has to write each field itself.
 */
val View.newcomer_task_me_countdown_day: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_countdown_day, TextView::class.java)

val View.newcomer_task_me_countdown_day_unit: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_countdown_day_unit, TextView::class.java)

val View.newcomer_task_me_countdown_hour: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_countdown_hour, TextView::class.java)

val View.newcomer_task_me_countdown_hour_separator: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_countdown_hour_separator, TextView::class.java)

val View.newcomer_task_me_countdown_minute: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_countdown_minute, TextView::class.java)

val View.newcomer_task_me_countdown_minute_separator: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_countdown_minute_separator, TextView::class.java)

val View.newcomer_task_me_countdown_second: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_countdown_second, TextView::class.java)

val View.newcomer_task_me_countdown_suffix: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_countdown_suffix, TextView::class.java)

val View.newcomer_task_me_header_arrow: ImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_me_header_arrow, ImageView::class.java)
