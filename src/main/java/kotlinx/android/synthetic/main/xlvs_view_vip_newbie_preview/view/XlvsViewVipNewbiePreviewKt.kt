/*
 * Gives any View typed accessors for the four numbered rows of the preview layout. Each row has an
 * icon as a WebImageView and two TextViews, one for content and one for a count. Each accessor
 * resolves its view by its R_2 id and expected class through KaceViewUtils.findViewById, called on
 * the receiver View.
 */
package kotlinx.android.synthetic.main.xlvs_view_vip_newbie_preview.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This file keeps no cache of its own, so each read runs the lookup again; read once into a local
 * when a value is used repeatedly, for example while binding a row.
 */
val View.`iv_icon1`: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon1, WebImageView::class.java)

val View.`tv_content1`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_content1, TextView::class.java)

val View.`tv_count1`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_count1, TextView::class.java)

val View.`iv_icon2`: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon2, WebImageView::class.java)

val View.`tv_content2`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_content2, TextView::class.java)

val View.`tv_count2`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_count2, TextView::class.java)

val View.`iv_icon3`: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon3, WebImageView::class.java)

val View.`tv_content3`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_content3, TextView::class.java)

val View.`tv_count3`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_count3, TextView::class.java)

/**
 * The suffixes 1 to 4 pair these getters with R_2 ids, so a new row needs matching ids plus its
 * own icon, content and count getters.
 */
val View.`iv_icon4`: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon4, WebImageView::class.java)

val View.`tv_content4`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_content4, TextView::class.java)

val View.`tv_count4`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_count4, TextView::class.java)
