/*
 * Extension properties that reach the post detail header's container and empty comment view from
 * an Activity or Fragment. Each one has a private inline AndroidExtensionsBase getter that calls
 * findViewByIdCached. The public variants cast their receiver to AndroidExtensionsBase, which
 * throws ClassCastException if the receiver does not implement it.
 */
package kotlinx.android.synthetic.main.layout_post_detail_header

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.EmptyCommentView

private val AndroidExtensionsBase.fl_container: FrameLayout
    inline get() = findViewByIdCached<FrameLayout>(this,
        cn.chatlnkplustn.idea.live.R.id.fl_container, FrameLayout::class.java)

public val Activity.fl_container: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_container

public val Fragment.fl_container: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_container

private val AndroidExtensionsBase.empty_view: EmptyCommentView
    inline get() = findViewByIdCached<EmptyCommentView>(this,
        cn.chatlnkplustn.idea.live.R.id.empty_view, EmptyCommentView::class.java)

public val Activity.empty_view: EmptyCommentView
    get() = (this as AndroidExtensionsBase).empty_view

public val Fragment.empty_view: EmptyCommentView
    get() = (this as AndroidExtensionsBase).empty_view
