/*
 * Gives any View nullable, typed access to the same five update-app dialog widgets by id,
 * searching from that view through KaceViewUtils.findViewById. Unlike the Activity and Fragment
 * variants, these getters cast nothing, and their nullable types leave each caller to handle a
 * missing result.
 */
package kotlinx.android.synthetic.main.dialog_content_view_update_app.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

public val View.`tv_title`: FakeBoldTextView?
  get() = KaceViewUtils.findViewById(this,R.id.tv_title, FakeBoldTextView::class.java)

public val View.`dialog_msg`: FakeBoldTextView?
  get() = KaceViewUtils.findViewById(this,R.id.dialog_msg, FakeBoldTextView::class.java)

public val View.`dialog_confirm`: FakeBoldTextView?
  get() = KaceViewUtils.findViewById(this,R.id.dialog_confirm, FakeBoldTextView::class.java)

public val View.`ic_update_rocket`: ImageView?
  get() = KaceViewUtils.findViewById(this,R.id.ic_update_rocket, ImageView::class.java)

public val View.`iv_dialog_cancel`: ImageView?
  get() = KaceViewUtils.findViewById(this,R.id.iv_dialog_cancel, ImageView::class.java)
