/*
 * Typed getters for child views: each property reads a child of the receiver View by its R_2 id on
 * every access, through KaceViewUtils.findViewById, passing the class that the property declares.
 */
package kotlinx.android.synthetic.main.xlvs_item_big_emoji.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_emoji: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_emoji, WebImageView::class.java)

public val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)

public val View.iv_five: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_five, ImageView::class.java)
