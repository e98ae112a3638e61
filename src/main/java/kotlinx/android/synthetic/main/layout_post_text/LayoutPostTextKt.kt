/*
 * Exposes three views of the post text layout as typed properties on Activity and Fragment, each
 * resolved from a fixed resource id through findViewByIdCached. Every public getter casts its
 * receiver to AndroidExtensionsBase and delegates to one private inline getter, so both receiver
 * kinds share the same lookup for each view.
 */
package kotlinx.android.synthetic.main.layout_post_text

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.collapse.CollapseLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

private inline val AndroidExtensionsBase.tvPostContent: CollapseLayout
    get() = findViewByIdCached(this, 2131366461, CollapseLayout::class.java)

/**
 * Reading this throws ClassCastException when the Activity does not also implement
 * AndroidExtensionsBase; the Fragment getters below carry the same precondition.
 */
val Activity.tvPostContent: CollapseLayout
    get() = (this as AndroidExtensionsBase).tvPostContent

val Fragment.tvPostContent: CollapseLayout
    get() = (this as AndroidExtensionsBase).tvPostContent

private inline val AndroidExtensionsBase.view_post_content: View
    get() = findViewByIdCached(this, 2131367755, View::class.java)

val Activity.view_post_content: View
    get() = (this as AndroidExtensionsBase).view_post_content

val Fragment.view_post_content: View
    get() = (this as AndroidExtensionsBase).view_post_content

private inline val AndroidExtensionsBase.tv_tag: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367396, FakeBoldTextView::class.java)

val Activity.tv_tag: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_tag

val Fragment.tv_tag: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_tag
