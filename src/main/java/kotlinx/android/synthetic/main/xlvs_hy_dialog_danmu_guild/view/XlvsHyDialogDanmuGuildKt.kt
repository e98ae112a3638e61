/*
 * View-receiver counterparts of the guild dialog accessors, for code that holds the inflated root
 * rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver, an R_2 id and the expected class, so no cast is needed.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_danmu_guild.view

import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.img_guild: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.img_guild,
    ShapeableImageView::class.java)

public inline val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

public inline val View.dialog_msg: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_msg, TextView::class.java)

public inline val View.dialog_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, TextView::class.java)
