/*
 * Exposes views of a game center item as View extension properties. Each read calls
 * KaceViewUtils.findViewById again with the receiver, a RoomResources id and the expected class,
 * because a getter without a backing field stores nothing.
 */
package kotlinx.android.synthetic.main.wf_item_game_center.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.iv_banner: ImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_banner, ImageView::class.java)

public val View.tv_name: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_name, AppCompatTextView::class.java)

public val View.tv_label: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_label, TextView::class.java)
