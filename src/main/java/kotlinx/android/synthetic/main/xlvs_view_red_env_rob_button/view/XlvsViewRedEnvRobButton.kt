/*
 * Exposes four child views of a button layout as extension properties on any View. Every read
 * calls KaceViewUtils.findViewById with the receiver as root, an R_2 id and the expected class,
 * because extension properties keep no field.
 */
package kotlinx.android.synthetic.main.xlvs_view_red_env_rob_button.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.iv_bg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)

public inline val View.iv_button: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_button, ImageView::class.java)

public inline val View.iv_button_content: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_button_content,
            ImageView::class.java)

/**
 * Only this accessor is typed as TextView; the other three return ImageView.
 */
public inline val View.tv_button_content: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_button_content, TextView::class.java)
