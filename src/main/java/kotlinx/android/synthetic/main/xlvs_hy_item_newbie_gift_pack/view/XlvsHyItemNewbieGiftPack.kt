/*
 * Exposes the views of one item layout as extension properties on android.view.View, each
 * resolving its view through KaceViewUtils.findViewById with an id from RoomResources.id and the
 * expected class. The lookup starts from whatever View the property is read on. None of the
 * getters has a backing field, so each read runs a new lookup. Callers that touch the same view
 * many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_newbie_gift_pack.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Typed as plain View, so only View members are usable without a cast; line_bottom below is
 * declared the same way.
 */
public val android.view.View.line_top : android.view.View
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.line_top, View::class.java)

public val android.view.View.line_bottom : android.view.View
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.line_bottom, View::class.java)

/**
 * The class literal passed as the third argument matches the declared property type. Changing one
 * without the other would hand findViewById a type that disagrees with what the property promises.
 */
public val android.view.View.fl_day : com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.fl_day, FilletConstraintLayout::class.java)

public val android.view.View.iv_step : android.widget.ImageView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.iv_step, ImageView::class.java)

/**
 * Declared as FilletTextView, unlike tv_day_unit below, which is a plain TextView.
 */
public val android.view.View.tv_day : com.cyvarel.live.base.biz.widget.fillet.FilletTextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.tv_day, FilletTextView::class.java)

public val android.view.View.tv_day_unit : android.widget.TextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.tv_day_unit, TextView::class.java)

public val android.view.View.fl_content : com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.fl_content, FilletConstraintLayout::class.java)

public val android.view.View.iv_frame : android.widget.ImageView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.iv_frame, ImageView::class.java)

/**
 * fl_content and cl_content share the FilletConstraintLayout type, so mixing up the two names
 * still compiles and shows only at run time as the wrong view.
 */
public val android.view.View.cl_content : com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.cl_content, FilletConstraintLayout::class.java)

public val android.view.View.iv_bg : android.widget.ImageView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.iv_bg, ImageView::class.java)

/**
 * ll_item1, ll_item2 and ll_item3 each head a group of three lookups: an icon as WebImageView plus
 * name and number TextViews, suffixed left, center and right in turn.
 */
public val android.view.View.ll_item1 : android.widget.LinearLayout
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.ll_item1, LinearLayout::class.java)

/**
 * The left, center and right icons are the only properties here typed as WebImageView.
 */
public val android.view.View.iv_ic_left : com.cyvarel.live.base.biz.widget.WebImageView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.iv_ic_left, WebImageView::class.java)

public val android.view.View.tv_name_left : android.widget.TextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.tv_name_left, TextView::class.java)

public val android.view.View.tv_num_left : android.widget.TextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.tv_num_left, TextView::class.java)

public val android.view.View.ll_item2 : android.widget.LinearLayout
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.ll_item2, LinearLayout::class.java)

public val android.view.View.iv_ic_center : com.cyvarel.live.base.biz.widget.WebImageView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.iv_ic_center, WebImageView::class.java)

public val android.view.View.tv_name_center : android.widget.TextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.tv_name_center, TextView::class.java)

public val android.view.View.tv_num_center : android.widget.TextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.tv_num_center, TextView::class.java)

public val android.view.View.ll_item3 : android.widget.LinearLayout
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.ll_item3, LinearLayout::class.java)

public val android.view.View.iv_ic_right : com.cyvarel.live.base.biz.widget.WebImageView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.iv_ic_right, WebImageView::class.java)

public val android.view.View.tv_name_right : android.widget.TextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.tv_name_right, TextView::class.java)

public val android.view.View.tv_num_right : android.widget.TextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.tv_num_right, TextView::class.java)

/**
 * Despite its prefix, iv_tag is declared and looked up as a TextView, so ImageView members are not
 * available on it.
 */
public val android.view.View.iv_tag : android.widget.TextView
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.iv_tag, TextView::class.java)

/**
 * Looked up as a plain ConstraintLayout, not the Fillet variant used by fl_day, fl_content and
 * cl_content.
 */
public val android.view.View.iv_internal_frame : androidx.constraintlayout.widget.ConstraintLayout
 get() = com.cytavel.kace.KaceViewUtils.findViewById(this, RoomResources.id.iv_internal_frame, ConstraintLayout::class.java)
