/*
 * Maps the create-live layout's four views to properties on Activity and Fragment: the root
 * LinearLayout, the WebImageView cover, the title EditText and the start TextView. Each property
 * has three getters. The public Activity and Fragment getters both cast the receiver to
 * AndroidExtensionsBase and share one private inline getter, which calls findViewByIdCached with
 * the R_2 id and view class. Adding a view means adding all three getters with a matching id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_create_live

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.rootView: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).rootView
  }

private inline val AndroidExtensionsBase.rootView: LinearLayout
  get() {
    return this.findViewByIdCached(this, R_2.id.rootView, LinearLayout::class.java)
  }

public val Fragment.rootView: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).rootView
  }

public val Activity.wiv_cover: WebImageView
  get() {
    return (this as AndroidExtensionsBase).wiv_cover
  }

private inline val AndroidExtensionsBase.wiv_cover: WebImageView
  get() {
    return this.findViewByIdCached(this, R_2.id.wiv_cover, WebImageView::class.java)
  }

public val Fragment.wiv_cover: WebImageView
  get() {
    return (this as AndroidExtensionsBase).wiv_cover
  }

public val Activity.et_title: EditText
  get() {
    return (this as AndroidExtensionsBase).et_title
  }

/**
 * This getter is inlined into both public et_title getters, so each call site runs the lookup
 * itself.
 */
private inline val AndroidExtensionsBase.et_title: EditText
  get() {
    return this.findViewByIdCached(this, R_2.id.et_title, EditText::class.java)
  }

public val Fragment.et_title: EditText
  get() {
    return (this as AndroidExtensionsBase).et_title
  }

public val Activity.tv_start: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_start
  }

private inline val AndroidExtensionsBase.tv_start: TextView
  get() {
    return this.findViewByIdCached(this, R_2.id.tv_start, TextView::class.java)
  }

public val Fragment.tv_start: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_start
  }
