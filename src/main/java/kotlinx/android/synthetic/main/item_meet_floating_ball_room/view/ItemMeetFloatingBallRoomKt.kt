/*
 * Exposes typed getters for the child widgets of a floating room item, each passing the receiver
 * View, one integer view id and the expected widget class to KaceViewUtils.findViewById. The
 * properties have no backing field, so every read repeats the lookup, and a caller binding a list
 * item often may keep the result in a local. No state is shared between the getters, and they can
 * be read in any order once the receiver holds the matching layout.
 */
package kotlinx.android.synthetic.main.item_meet_floating_ball_room.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils

/**
 * The class argument has to match the widget declared for this id in the layout, because the
 * getter's declared type is that same class.
 */
public val View.wiv_cover: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, 2131367952,
      ShapeableImageView::class.java)

public val View.wiv_badge: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, 2131367948,
      ShapeableImageView::class.java)

public val View.ll_content: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364941, LinearLayout::class.java)

public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, 2131367412, TextView::class.java)

public val View.ll_tag_container: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131365052, LinearLayout::class.java)

public val View.iv_tag_icon: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364541, ImageView::class.java)

public val View.tv_tag_text: TextView
  get() = KaceViewUtils.findViewById(this, 2131367397, TextView::class.java)

/**
 * Container getters such as this return only the parent view. Its children, such as tv_heat below,
 * are read through their own getters from the same receiver.
 */
public val View.fl_status: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131363261, FrameLayout::class.java)

public val View.ll_heat: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364968, LinearLayout::class.java)

public val View.iv_heat_icon: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364261, ImageView::class.java)

public val View.tv_heat: TextView
  get() = KaceViewUtils.findViewById(this, 2131366956, TextView::class.java)

public val View.tv_recent_time: TextView
  get() = KaceViewUtils.findViewById(this, 2131367225, TextView::class.java)

public val View.ll_action: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364917, LinearLayout::class.java)

public val View.iv_action_icon: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364041, ImageView::class.java)

public val View.tv_action: TextView
  get() = KaceViewUtils.findViewById(this, 2131366679, TextView::class.java)

public val View.tv_unlive: TextView
  get() = KaceViewUtils.findViewById(this, 2131367463, TextView::class.java)
