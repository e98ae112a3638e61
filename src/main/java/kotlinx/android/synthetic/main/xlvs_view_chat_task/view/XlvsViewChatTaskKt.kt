/*
 * Exposes typed accessors for the views of one layout, each an extension property on View that
 * looks up a child by its R_2 id through KaceViewUtils.findViewById and returns it as the named
 * widget class. Nothing is stored, so every read of a property repeats the lookup, and code that
 * touches a view often in one pass can keep the result in a local.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_task.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

public val View.wave_amin: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wave_amin, ShapeableImageView::class.java)

public val View.iv_float_frame: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_float_frame, WebImageView::class.java)

public val View.tv_count: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, FilletTextView::class.java)

public val View.tv_favorability: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_favorability, TextView::class.java)

public val View.iv_ice: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_ice, ImageView::class.java)

public val View.iv_frame: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_frame, ImageView::class.java)

public val View.ivBreakWhiteIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBreakWhiteIcon, ImageView::class.java)
