/*
 * Gives any View nullable, typed access to the update-progress dialog widgets through
 * KaceViewUtils.findViewById, starting from that view with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_content_view_update_progress.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

public val View.`dialog_msg`: FakeBoldTextView?
  get() = KaceViewUtils.findViewById(this,R.id.dialog_msg, FakeBoldTextView::class.java)

/**
 * Only the ProgressBar and the plain TextView are new compared with the update-app view file; the
 * other three getters share its ids, so either package looks those views up by the same id.
 */
public val View.`download_progress`: ProgressBar?
  get() = KaceViewUtils.findViewById(this,R.id.download_progress, ProgressBar::class.java)

public val View.`tv_progress`: TextView?
  get() = KaceViewUtils.findViewById(this,R.id.tv_progress, TextView::class.java)

public val View.`ic_update_rocket`: ImageView?
  get() = KaceViewUtils.findViewById(this,R.id.ic_update_rocket, ImageView::class.java)

public val View.`iv_dialog_cancel`: ImageView?
  get() = KaceViewUtils.findViewById(this,R.id.iv_dialog_cancel, ImageView::class.java)
