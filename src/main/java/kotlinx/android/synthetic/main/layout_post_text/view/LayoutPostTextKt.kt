/*
 * Gives any View the same three typed lookups as the Activity and Fragment variants, with the same
 * resource ids, but it calls KaceViewUtils.findViewById on the receiver view instead of going
 * through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_post_text.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.collapse.CollapseLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

val View.tvPostContent: CollapseLayout
    get() = KaceViewUtils.findViewById(this, 2131366461, CollapseLayout::class.java)

val View.view_post_content: View
    get() = KaceViewUtils.findViewById(this, 2131367755, View::class.java)

val View.tv_tag: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367396, FakeBoldTextView::class.java)
