/*
 * Exposes three custom views, searchView, chatGroupView and hotAnchorView, as typed properties of
 * an Activity or Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * forwards to a private inline property. That property asks findViewByIdCached for a literal id
 * and the matching view class. Because the private properties are inline, each public getter
 * carries its own copy of the lookup call.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_header

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.main.view.HomeChatGroupView
import com.cyvarel.live.app.biz.main.view.HomeHotAnchorsView
import com.cyvarel.live.app.biz.main.view.HomePageSearchView

private inline val AndroidExtensionsBase.searchView: HomePageSearchView
    @JvmName(name = "getSearchView")
    get() = findViewByIdCached(this, 2131365786, HomePageSearchView::class.java)

val Activity.searchView: HomePageSearchView
    @JvmName(name = "getSearchView")
    get() = (this as AndroidExtensionsBase).searchView

val Fragment.searchView: HomePageSearchView
    @JvmName(name = "getSearchView")
    get() = (this as AndroidExtensionsBase).searchView

private inline val AndroidExtensionsBase.chatGroupView: HomeChatGroupView
    @JvmName(name = "getChatGroupView")
    get() = findViewByIdCached(this, 2131362299, HomeChatGroupView::class.java)

val Activity.chatGroupView: HomeChatGroupView
    @JvmName(name = "getChatGroupView")
    get() = (this as AndroidExtensionsBase).chatGroupView

val Fragment.chatGroupView: HomeChatGroupView
    @JvmName(name = "getChatGroupView")
    get() = (this as AndroidExtensionsBase).chatGroupView

private inline val AndroidExtensionsBase.hotAnchorView: HomeHotAnchorsView
    @JvmName(name = "getHotAnchorView")
    get() = findViewByIdCached(this, 2131363470, HomeHotAnchorsView::class.java)

val Activity.hotAnchorView: HomeHotAnchorsView
    @JvmName(name = "getHotAnchorView")
    get() = (this as AndroidExtensionsBase).hotAnchorView

val Fragment.hotAnchorView: HomeHotAnchorsView
    @JvmName(name = "getHotAnchorView")
    get() = (this as AndroidExtensionsBase).hotAnchorView
