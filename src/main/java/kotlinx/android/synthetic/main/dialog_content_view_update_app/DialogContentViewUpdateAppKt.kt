/*
 * Gives an Activity or Fragment typed access to five widgets of the update-app dialog content:
 * three FakeBoldTextViews and two ImageViews. Each widget has one private getter on
 * AndroidExtensionsBase that looks its id up through findViewByIdCached. It also has public
 * Activity and Fragment getters that cast the receiver to AndroidExtensionsBase and delegate to
 * that getter. Nothing is stored here, and every read calls the lookup again.
 */
package kotlinx.android.synthetic.main.dialog_content_view_update_app

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

/**
 * One shared lookup serves both public tv_title getters and returns a non-null FakeBoldTextView;
 * RestrictTo limits this getter to library-group use.
 */
@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
private val AndroidExtensionsBase.`tv_title`: FakeBoldTextView
  get() = findViewByIdCached(this,R.id.tv_title, FakeBoldTextView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException on
 * read; this holds for every Activity and Fragment getter in this file.
 */
public val Activity.`tv_title`: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).`tv_title`

public val Fragment.`tv_title`: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).`tv_title`

@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
private val AndroidExtensionsBase.`dialog_msg`: FakeBoldTextView
  get() = findViewByIdCached(this,R.id.dialog_msg, FakeBoldTextView::class.java)

public val Activity.`dialog_msg`: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).`dialog_msg`

public val Fragment.`dialog_msg`: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).`dialog_msg`

@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
private val AndroidExtensionsBase.`dialog_confirm`: FakeBoldTextView
  get() = findViewByIdCached(this,R.id.dialog_confirm, FakeBoldTextView::class.java)

public val Activity.`dialog_confirm`: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).`dialog_confirm`

public val Fragment.`dialog_confirm`: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).`dialog_confirm`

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
