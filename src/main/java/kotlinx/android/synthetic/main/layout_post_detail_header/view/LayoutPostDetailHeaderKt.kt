/*
 * Adds read-only View extension properties that look up a FrameLayout and an EmptyCommentView by
 * fixed integer ids inside the receiver view, repeating the lookup on every read.
 */
package kotlinx.android.synthetic.main.layout_post_detail_header.view

import android.view.View
import android.widget.FrameLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.EmptyCommentView

val View.fl_container: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131363204, FrameLayout::class.java)

val View.empty_view: EmptyCommentView
  get() = KaceViewUtils.findViewById(this, 2131362761, EmptyCommentView::class.java)
