/*
 * Reads the same four relationship-layout children from any View through KaceViewUtils. There is
 * no AndroidExtensionsBase cast, so the receiver can be any View rather than an Activity or
 * Fragment.
 */
package kotlinx.android.synthetic.main.view_auction_relation_ship.view

import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.relationShipBackground: FilletLabelTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.relationShipBackground, FilletLabelTextView::class.java)

/**
 * Each read repeats the lookup, because the inline getter keeps no value of its own.
 */
public inline val View.hasl: HorizontalAutoscrollLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)

public inline val View.tvRelationShipName: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvRelationShipName, TextView::class.java)

/**
 * The class argument sets the return type, here ShapeableImageView from the material library.
 */
public inline val View.ivRelationShipIcon: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivRelationShipIcon, ShapeableImageView::class.java)
