/*
 * Properties on Activity and Fragment that expose three views of the collapsed-text layout. Each
 * view has one private inline extension on AndroidExtensionsBase that calls findViewByIdCached
 * with its id and class. The public Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and delegate to that extension, so both hosts share one lookup path per
 * view.
 */
package kotlinx.android.synthetic.main.layout_collapsed

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.collapse.CollapsedTextView

/**
 * Being private and inline, this body is copied into both public getters below and cannot be
 * called from outside the file.
 */
private inline val AndroidExtensionsBase.tv_desc: CollapsedTextView
    get() = findViewByIdCached(this, R.id.tv_desc, CollapsedTextView::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these properties only work on hosts that do.
 */
public val Activity.tv_desc: CollapsedTextView
    get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_desc: CollapsedTextView
    get() = (this as AndroidExtensionsBase).tv_desc

private inline val AndroidExtensionsBase.tv_open: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_open, AppCompatTextView::class.java)

public val Activity.tv_open: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_open

public val Fragment.tv_open: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_open

private inline val AndroidExtensionsBase.tv_down: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_down, AppCompatTextView::class.java)

public val Activity.tv_down: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_down

public val Fragment.tv_down: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_down
