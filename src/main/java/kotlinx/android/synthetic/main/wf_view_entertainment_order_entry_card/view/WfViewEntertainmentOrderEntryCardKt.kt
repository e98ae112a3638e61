/*
 * Finds the same two views from any View receiver through KaceViewUtils.findViewById. It uses the
 * same integer ids as the Activity and Fragment getters.
 */
package kotlinx.android.synthetic.main.wf_view_entertainment_order_entry_card.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils

public val View.ivEntertainmentOrderEntryBackground: ImageView
  get() = KaceViewUtils.findViewById(this, 2131363707, ImageView::class.java)

public val View.flEntertainmentOrderEntryHosts: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131363141, FrameLayout::class.java)
