/*
 * Provides ivFlag and tvName views for Activity and Fragment hosts. Every public getter casts its
 * receiver to AndroidExtensionsBase and asks findViewByIdCached for the R_2 id and class. A host
 * that does not implement that type fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_region_hot

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.ivFlag: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivFlag, ShapeableImageView::class.java)

/**
 * The class argument is ShapeableImageView, so the layout widget and this type have to be changed
 * together.
 */
public val Activity.ivFlag: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivFlag, ShapeableImageView::class.java)

public val Fragment.ivFlag: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivFlag, ShapeableImageView::class.java)

private val AndroidExtensionsBase.tvName: TextView
  get() = findViewByIdCached(this, R_2.id.tvName, TextView::class.java)

/**
 * Uses the same tvName id as the View-based property in the view package; the two differ only in
 * their receiver and in the lookup call.
 */
public val Activity.tvName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvName, TextView::class.java)

public val Fragment.tvName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvName, TextView::class.java)
