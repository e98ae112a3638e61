/*
 * Gives Activity and Fragment receivers typed, named access to the views of the
 * activity_address_select layout. Each view has three properties: a private one on
 * AndroidExtensionsBase that asks findViewByIdCached for the id and class, and public Activity and
 * Fragment ones that cast the receiver to AndroidExtensionsBase and delegate to it. The host must
 * therefore implement AndroidExtensionsBase. The sibling view package declares the same names on
 * View, and the import at the call site decides which set applies.
 */
package kotlinx.android.synthetic.main.activity_address_select

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.main.view.HomePageSearchView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

/**
 * The receiver is both the object called and the first argument of findViewByIdCached, and the
 * class argument fixes the returned type.
 */
private val AndroidExtensionsBase.title_view: CommonTitleView
  get() = this.findViewByIdCached(this, R.id.title_view, CommonTitleView::class.java)

/**
 * The cast throws ClassCastException at the moment of reading if the Activity does not implement
 * AndroidExtensionsBase; the compiler does not check this.
 */
public val Activity.title_view: CommonTitleView
  get() = (this as AndroidExtensionsBase).title_view

public val Fragment.title_view: CommonTitleView
  get() = (this as AndroidExtensionsBase).title_view

private val AndroidExtensionsBase.search_view: HomePageSearchView
  get() = this.findViewByIdCached(this, R.id.search_view, HomePageSearchView::class.java)

public val Activity.search_view: HomePageSearchView
  get() = (this as AndroidExtensionsBase).search_view

public val Fragment.search_view: HomePageSearchView
  get() = (this as AndroidExtensionsBase).search_view

private val AndroidExtensionsBase.ll_local: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.ll_local, ConstraintLayout::class.java)

public val Activity.ll_local: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_local

public val Fragment.ll_local: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_local

private val AndroidExtensionsBase.iv_local: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_local, ImageView::class.java)

public val Activity.iv_local: ImageView
  get() = (this as AndroidExtensionsBase).iv_local

public val Fragment.iv_local: ImageView
  get() = (this as AndroidExtensionsBase).iv_local

private val AndroidExtensionsBase.tv_local: FakeBoldTextView
  get() = this.findViewByIdCached(this, R.id.tv_local, FakeBoldTextView::class.java)

public val Activity.tv_local: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_local

public val Fragment.tv_local: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_local

private val AndroidExtensionsBase.tv_local_hint: TextView
  get() = this.findViewByIdCached(this, R.id.tv_local_hint, TextView::class.java)

public val Activity.tv_local_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_local_hint

public val Fragment.tv_local_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_local_hint

private val AndroidExtensionsBase.rv_content: RecyclerView
  get() = this.findViewByIdCached(this, R.id.rv_content, RecyclerView::class.java)

public val Activity.rv_content: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_content

/**
 * As with every Fragment form here, the Fragment itself, not its Activity, is cast and passed on,
 * so the Fragment class must implement AndroidExtensionsBase.
 */
public val Fragment.rv_content: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_content
