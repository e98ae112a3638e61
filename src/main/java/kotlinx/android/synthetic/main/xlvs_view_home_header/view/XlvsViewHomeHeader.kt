/*
 * Gives any View typed searchView, chatGroupView and hotAnchorView properties, each looked up
 * under the receiver with KaceViewUtils.findViewById. The ids and classes match those in the
 * Activity and Fragment getters of the sibling package, so a change to one must be copied to the
 * other.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_header.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.main.view.HomeChatGroupView
import com.cyvarel.live.app.biz.main.view.HomeHotAnchorsView
import com.cyvarel.live.app.biz.main.view.HomePageSearchView

val View.searchView: HomePageSearchView
    @JvmName(name = "getSearchView")
    get() = KaceViewUtils.findViewById(this,2131365786, HomePageSearchView::class.java)

val View.chatGroupView: HomeChatGroupView
    @JvmName(name = "getChatGroupView")
    get() = KaceViewUtils.findViewById(this,2131362299, HomeChatGroupView::class.java)

val View.hotAnchorView: HomeHotAnchorsView
    @JvmName(name = "getHotAnchorView")
    get() = KaceViewUtils.findViewById(this,2131363470, HomeHotAnchorsView::class.java)
