/*
 * Gives any View typed accessors for the children of the payment-list layout, each an extension
 * property whose getter passes a resource id and the expected class to KaceViewUtils.findViewById.
 * Nothing is stored: every read repeats the lookup on the receiver's subtree, so the receiver
 * should be the root, or an ancestor, of the views with these ids.
 */
package kotlinx.android.synthetic.main.layout_payment_list.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

/**
 * The receiver here is a View, not an Activity, so callers read children through the root they
 * inflated; reads inside a bind or loop repeat the search each time, and keeping the result in a
 * local avoids that.
 */
internal val View.cl_location: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_location, ConstraintLayout::class.java)

internal val View.cl_payment_container: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_payment_container, ConstraintLayout::class.java)

internal val View.btConfirm: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btConfirm, TextView::class.java)

internal val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

internal val View.iv_close: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

internal val View.layout_sheet_dialog: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, RelativeLayout::class.java)

internal val View.rv_payment_type: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_payment_type, RecyclerView::class.java)

internal val View.tv_coins: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_coins, TextView::class.java)

internal val View.tv_location_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_location_name, TextView::class.java)

internal val View.tv_more_payment_type: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_more_payment_type, TextView::class.java)

internal val View.tv_rmb: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_rmb, TextView::class.java)
