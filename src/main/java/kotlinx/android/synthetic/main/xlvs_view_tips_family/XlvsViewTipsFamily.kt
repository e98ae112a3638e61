/*
 * Exposes the family tips view's four child views as Activity and Fragment properties. Unlike the
 * other layouts here, the ids come from RoomResources.id rather than R.id. Each public getter
 * casts its receiver to AndroidExtensionsBase and throws ClassCastException if the host does not
 * implement it. The inlined private getter then calls findViewByIdCached with the id and the
 * class.
 */
package kotlinx.android.synthetic.main.xlvs_view_tips_family

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.RoomResources

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.iv_icon: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_icon, WebImageView::class.java)

val Activity.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

val Fragment.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon


/**
 * tv_go is requested as FilletTextView, so callers get that subclass's type without casting.
 */
private inline val AndroidExtensionsBase.tv_go: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_go, FilletTextView::class.java)

val Activity.tv_go: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_go

val Fragment.tv_go: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_go


/**
 * Here tv_content is typed WfTextView, while the tab me files type the same name as TextView, so
 * the imported package fixes the returned type.
 */
private inline val AndroidExtensionsBase.tv_content: WfTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_content, WfTextView::class.java)

val Activity.tv_content: WfTextView
    get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: WfTextView
    get() = (this as AndroidExtensionsBase).tv_content


/**
 * tv_content2 resolves its own id, separate from tv_content, and is also requested as WfTextView.
 */
private inline val AndroidExtensionsBase.tv_content2: WfTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_content2, WfTextView::class.java)

val Activity.tv_content2: WfTextView
    get() = (this as AndroidExtensionsBase).tv_content2

val Fragment.tv_content2: WfTextView
    get() = (this as AndroidExtensionsBase).tv_content2
