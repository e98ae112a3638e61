/*
 * View-receiver counterparts of the keepsake accessors: no cast is needed, and each read passes
 * the receiver view, an R_2 id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_item_pair_close_friend_keepsake.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.keepsake_image: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.keepsake_image, ImageView::class.java)

public val View.keepsake_lock: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.keepsake_lock, ImageView::class.java)

public val View.keepsake_level: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.keepsake_level, TextView::class.java)
