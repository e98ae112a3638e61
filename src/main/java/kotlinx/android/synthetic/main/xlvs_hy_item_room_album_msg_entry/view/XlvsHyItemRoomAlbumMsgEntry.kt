/*
 * Gives any View, such as an item root, getters for the photo and count views; none keeps a field,
 * so every read calls KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_album_msg_entry.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.iv_photo: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_photo, ImageView::class.java)

val View.tv_count: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, TextView::class.java)
