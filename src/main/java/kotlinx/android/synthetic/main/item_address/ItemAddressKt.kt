/*
 * Exposes line and tv_name from item_address on Activity and Fragment receivers. Each public
 * getter casts to AndroidExtensionsBase and reuses the private inline getter that calls
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_address

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private inline val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line

/**
 * This tv_name is a FilletTextView, but item_black_list's tv_name is a FakeBoldTextView, so the
 * imported package decides the type.
 */
private inline val AndroidExtensionsBase.tv_name: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_name, FilletTextView::class.java)

public val Activity.tv_name: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_name
