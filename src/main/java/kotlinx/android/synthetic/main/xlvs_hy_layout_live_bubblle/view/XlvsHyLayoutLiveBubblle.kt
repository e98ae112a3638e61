/*
 * Mirrors the live bubble getters for a plain View receiver, so an inflated bubble view can be
 * used without an Activity or Fragment. Each inline getter calls KaceViewUtils.findViewById with
 * the receiver, an R_2.id value and the expected class, and repeats that call on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_live_bubblle.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.rootView: FrameLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.rootView, FrameLayout::class.java)

public val View.ivIndicator: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.ivIndicator, ImageView::class.java)

public val View.llBubbleContent: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.llBubbleContent, LinearLayout::class.java)

public val View.tvBubbleTitle: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tvBubbleTitle, TextView::class.java)

public val View.tvBubbleMsg: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tvBubbleMsg, TextView::class.java)
