/*
 * Gives an Activity or Fragment typed access to a title view, a NestedScrollView and a
 * FakeBoldTextView. Private AndroidExtensionsBase getters each call findViewByIdCached with an id
 * and class. The public properties cast their receiver to AndroidExtensionsBase and delegate, so
 * that interface is a precondition.
 */
package kotlinx.android.synthetic.main.activity_live_log_details

import android.app.Activity

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

private val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

/**
 * The getter's declared type is the androidx NestedScrollView, so callers get its nested-scrolling
 * API without casting.
 */
private val AndroidExtensionsBase.scrollView: NestedScrollView
  get() = findViewByIdCached(this, 2131365777, NestedScrollView::class.java)

val Activity.scrollView: NestedScrollView
  get() = (this as AndroidExtensionsBase).scrollView

val Fragment.scrollView: NestedScrollView
  get() = (this as AndroidExtensionsBase).scrollView

/**
 * FakeBoldTextView is passed as the class, and the result comes back with that type.
 */
private val AndroidExtensionsBase.tv_details: FakeBoldTextView
  get() = findViewByIdCached(this, 2131366852, FakeBoldTextView::class.java)

val Activity.tv_details: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_details

val Fragment.tv_details: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_details
