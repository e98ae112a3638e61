/*
 * Exposes three views of this item layout on Activity and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline property. That property calls
 * findViewByIdCached with a numeric literal id and the view class.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_home_hot_anchor

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private inline val AndroidExtensionsBase.wivAvatar
    get() = findViewByIdCached(this, 2131367916, WebImageView::class.java)

/**
 * Throws ClassCastException when the Activity is not an AndroidExtensionsBase, and the Fragment
 * getters below behave the same way.
 */
public val Activity.wivAvatar
    get() = (this as AndroidExtensionsBase).wivAvatar

public val Fragment.wivAvatar
    get() = (this as AndroidExtensionsBase).wivAvatar

private inline val AndroidExtensionsBase.tvUserName
    get() = findViewByIdCached(this, 2131366651, TextView::class.java)

public val Activity.tvUserName
    get() = (this as AndroidExtensionsBase).tvUserName

public val Fragment.tvUserName
    get() = (this as AndroidExtensionsBase).tvUserName

/**
 * Asks for FilletTextView, whereas tvUserName asks for plain TextView.
 */
private inline val AndroidExtensionsBase.tvTag
    get() = findViewByIdCached(this, 2131366601, FilletTextView::class.java)

public val Activity.tvTag
    get() = (this as AndroidExtensionsBase).tvTag

public val Fragment.tvTag
    get() = (this as AndroidExtensionsBase).tvTag
