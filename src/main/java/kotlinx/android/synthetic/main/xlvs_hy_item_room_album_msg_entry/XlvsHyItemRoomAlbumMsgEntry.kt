/*
 * Lets an Activity or Fragment reach the album message entry's photo and count views. Each public
 * property casts its host to AndroidExtensionsBase and reads a private inline getter that calls
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_album_msg_entry

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.iv_photo: ImageView get() = findViewByIdCached(this, R_2.id.iv_photo, ImageView::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or this cast throws ClassCastException on the
 * first read.
 */
val Activity.iv_photo: ImageView get() = (this as AndroidExtensionsBase).iv_photo

val Fragment.iv_photo: ImageView get() = (this as AndroidExtensionsBase).iv_photo

private inline val AndroidExtensionsBase.tv_count: TextView get() = findViewByIdCached(this, R_2.id.tv_count, TextView::class.java)

val Activity.tv_count: TextView get() = (this as AndroidExtensionsBase).tv_count

val Fragment.tv_count: TextView get() = (this as AndroidExtensionsBase).tv_count
