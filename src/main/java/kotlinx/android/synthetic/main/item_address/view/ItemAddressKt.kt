/*
 * View-receiver versions of line and tv_name for item_address, resolved through
 * KaceViewUtils.findViewById from the receiver View without a cast.
 */
package kotlinx.android.synthetic.main.item_address.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.line: View
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public val View.tv_name: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, FilletTextView::class.java)
