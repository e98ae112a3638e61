/*
 * Activity and Fragment receivers get the web banner item's views by first casting themselves to
 * AndroidExtensionsBase. They then use a private inline getter that resolves the R_2 id through
 * findViewByIdCached, passing the widget class. The compiler does not check that cast, so reading
 * any of these from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_banner_web

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView

/**
 * Private and inline, so each public Activity and Fragment getter below expands to this lookup
 * where it is used.
 */
private inline val AndroidExtensionsBase.webView_banner: MlWebView
    get() = findViewByIdCached(this, R_2.id.webView_banner, MlWebView::class.java)

public val Activity.webView_banner: MlWebView
    get() = (this as AndroidExtensionsBase).webView_banner

public val Fragment.webView_banner: MlWebView
    get() = (this as AndroidExtensionsBase).webView_banner

private inline val AndroidExtensionsBase.game_countdown_container: LinearLayout
    get() = findViewByIdCached(this, R_2.id.game_countdown_container, LinearLayout::class.java)

public val Activity.game_countdown_container: LinearLayout
    get() = (this as AndroidExtensionsBase).game_countdown_container

public val Fragment.game_countdown_container: LinearLayout
    get() = (this as AndroidExtensionsBase).game_countdown_container

private inline val AndroidExtensionsBase.game_countdown_text: TextView
    get() = findViewByIdCached(this, R_2.id.game_countdown_text, TextView::class.java)

public val Activity.game_countdown_text: TextView
    get() = (this as AndroidExtensionsBase).game_countdown_text

public val Fragment.game_countdown_text: TextView
    get() = (this as AndroidExtensionsBase).game_countdown_text
