/*
 * Provides the top info item layout's iv_icon and tv_content as Activity and Fragment properties.
 * Each one casts the receiver to AndroidExtensionsBase and delegates to a private inline getter
 * that calls findViewByIdCached. The names match those in the player item file, so the imported
 * package decides which declaration a call site uses.
 */
package kotlinx.android.synthetic.main.xlvs_view_tab_me_top_info_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.pg03012.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.iv_icon: WebImageView
    get() = findViewByIdCached(this, R.id.iv_icon, WebImageView::class.java)

val Activity.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

val Fragment.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon


private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content
