/*
 * Gives an Activity or Fragment typed access to five widgets of the update-progress dialog
 * content: a FakeBoldTextView, a ProgressBar, a TextView and two ImageViews. As in the update-app
 * file, each widget has a private AndroidExtensionsBase getter that calls findViewByIdCached. The
 * public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate
 * to it, and each read repeats the call.
 */
package kotlinx.android.synthetic.main.dialog_content_view_update_progress

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

/**
 * dialog_msg, ic_update_rocket and iv_dialog_cancel use the same R.id values as the update-app
 * package, so the view found depends on the hosted layout; the import only picks which declaration
 * is used.
 */
@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
private val AndroidExtensionsBase.`dialog_msg`: FakeBoldTextView
  get() = findViewByIdCached(this,R.id.dialog_msg, FakeBoldTextView::class.java)

public val Activity.`dialog_msg`: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).`dialog_msg`

public val Fragment.`dialog_msg`: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).`dialog_msg`

@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
private val AndroidExtensionsBase.`download_progress`: ProgressBar
  get() = findViewByIdCached(this,R.id.download_progress, ProgressBar::class.java)

public val Activity.`download_progress`: ProgressBar
  get() = (this as AndroidExtensionsBase).`download_progress`

public val Fragment.`download_progress`: ProgressBar
  get() = (this as AndroidExtensionsBase).`download_progress`

@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
private val AndroidExtensionsBase.`tv_progress`: TextView
  get() = findViewByIdCached(this,R.id.tv_progress, TextView::class.java)

/**
 * Like every Activity and Fragment getter here, this throws ClassCastException if the receiver
 * does not implement AndroidExtensionsBase.
 */
public val Activity.`tv_progress`: TextView
  get() = (this as AndroidExtensionsBase).`tv_progress`

public val Fragment.`tv_progress`: TextView
  get() = (this as AndroidExtensionsBase).`tv_progress`

@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
private val AndroidExtensionsBase.`ic_update_rocket`: ImageView
  get() = findViewByIdCached(this,R.id.ic_update_rocket, ImageView::class.java)

public val Activity.`ic_update_rocket`: ImageView
  get() = (this as AndroidExtensionsBase).`ic_update_rocket`

public val Fragment.`ic_update_rocket`: ImageView
  get() = (this as AndroidExtensionsBase).`ic_update_rocket`

@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
private val AndroidExtensionsBase.`iv_dialog_cancel`: ImageView
  get() = findViewByIdCached(this,R.id.iv_dialog_cancel, ImageView::class.java)

public val Activity.`iv_dialog_cancel`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_dialog_cancel`

public val Fragment.`iv_dialog_cancel`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_dialog_cancel`
