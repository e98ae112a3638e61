/*
 * Activity and Fragment properties for the comment-title divider and its "all comments" text. Each
 * delegates through a private inline AndroidExtensionsBase extension that calls
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_comment_title

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Typed as plain View, so callers reach only View members such as visibility without a further
 * cast.
 */
private inline val AndroidExtensionsBase.title_div: View
    get() = findViewByIdCached(this, R.id.title_div, View::class.java)

public val Activity.title_div: View
    get() = (this as AndroidExtensionsBase).title_div

/**
 * The Fragment itself must implement AndroidExtensionsBase, or the cast fails at access time.
 */
public val Fragment.title_div: View
    get() = (this as AndroidExtensionsBase).title_div

private inline val AndroidExtensionsBase.tv_comment_all: TextView
    get() = findViewByIdCached(this, R.id.tv_comment_all, TextView::class.java)

public val Activity.tv_comment_all: TextView
    get() = (this as AndroidExtensionsBase).tv_comment_all

public val Fragment.tv_comment_all: TextView
    get() = (this as AndroidExtensionsBase).tv_comment_all
