/*
 * View-based counterparts of the create layout accessors. They resolve the same five R_2 ids with
 * KaceViewUtils.findViewById inside the receiver's subtree and need no AndroidExtensionsBase cast.
 * This lets them work on any view that holds this layout, for example one inflated by hand. They
 * are getter-only inline properties, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_room_create.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public inline val `View`.iv_close : ImageView 
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)

public inline val `View`.tv_create_live_text_limit : TextView 
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_create_live_text_limit, TextView::class.java)

public inline val `View`.et_title : EditText 
    get() = KaceViewUtils.findViewById(this, R_2.id.et_title, EditText::class.java)

public inline val `View`.wiv_cover : WebImageView 
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_cover, WebImageView::class.java)

public inline val `View`.tv_start : TextView 
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_start, TextView::class.java)
