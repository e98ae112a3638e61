/*
 * Getters on any View for the same three ids as the host properties in layout_collapsed, resolved
 * through KaceViewUtils.findViewById instead of an AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.layout_collapsed.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.collapse.CollapsedTextView

public fun View.getTv_desc(): CollapsedTextView =
    KaceViewUtils.findViewById(this, R.id.tv_desc, CollapsedTextView::class.java)

public fun View.getTv_open(): AppCompatTextView =
    KaceViewUtils.findViewById(this, R.id.tv_open, AppCompatTextView::class.java)

public fun View.getTv_down(): AppCompatTextView =
    KaceViewUtils.findViewById(this, R.id.tv_down, AppCompatTextView::class.java)
