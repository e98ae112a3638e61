/*
 * Exposes four views of one layout as read-only properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads the private inline property of the
 * same name. That property passes the receiver, an R_2 id and the expected view class to
 * findViewByIdCached. No value is stored in this file, and the receiver must implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_relation

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The cast changes the static type, so the call resolves to the private AndroidExtensionsBase
 * extension rather than back to this one. An Activity that does not implement that type throws
 * ClassCastException here.
 */
val Activity.fclAvatar: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclAvatar

public val Fragment.fclAvatar: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclAvatar

/**
 * Being private and inline, its body is copied into both public fclAvatar getters above.
 */
private inline val AndroidExtensionsBase.fclAvatar: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.fclAvatar, FilletConstraintLayout::class.java)

val Activity.ivAdd: ImageView
    get() = (this as AndroidExtensionsBase).ivAdd

public val Fragment.ivAdd: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivAdd

private inline val AndroidExtensionsBase.ivAdd: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.ivAdd, ImageView::class.java)

val Activity.wivAvatar: WebImageView
    get() = (this as AndroidExtensionsBase).wivAvatar

public val Fragment.wivAvatar: com.cyvarel.live.base.biz.widget.WebImageView
    get() = (this as AndroidExtensionsBase).wivAvatar

private inline val AndroidExtensionsBase.wivAvatar: com.cyvarel.live.base.biz.widget.WebImageView
    get() = findViewByIdCached(this, R_2.id.wivAvatar, WebImageView::class.java)

val Activity.tvRelationName: FilletTextView
    get() = (this as AndroidExtensionsBase).tvRelationName

public val Fragment.tvRelationName: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tvRelationName

private inline val AndroidExtensionsBase.tvRelationName: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, R_2.id.tvRelationName, FilletTextView::class.java)
