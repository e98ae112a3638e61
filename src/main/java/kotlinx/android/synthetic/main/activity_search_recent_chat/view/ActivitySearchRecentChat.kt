/*
 * Gives any View two typed child-view properties; every read calls KaceViewUtils.findViewById
 * afresh with the receiver, an integer id and the expected class, and caches nothing.
 */
package kotlinx.android.synthetic.main.activity_search_recent_chat.view

import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

public val View.fragment_container_view: FragmentContainerView
    get() = KaceViewUtils.findViewById(this, 2131363315, FragmentContainerView::class.java)
