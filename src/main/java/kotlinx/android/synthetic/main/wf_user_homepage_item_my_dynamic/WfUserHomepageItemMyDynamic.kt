/*
 * Exposes the image ConstraintLayout and the FilletImageView of one item layout on Activity and
 * Fragment, keyed by R.id. Each public accessor casts its receiver to AndroidExtensionsBase, then
 * runs the inlined findViewByIdCached call with that view's id and class.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_item_my_dynamic

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R

private inline val AndroidExtensionsBase.clImage: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clImage, ConstraintLayout::class.java)

public val Activity.clImage: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clImage

public val Fragment.clImage: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clImage

/**
 * Declared as FilletImageView rather than ImageView, so callers get that class's own members
 * without a further cast.
 */
private inline val AndroidExtensionsBase.ivMyDynamic: FilletImageView
    get() = findViewByIdCached(this, R.id.ivMyDynamic, FilletImageView::class.java)

public val Activity.ivMyDynamic: FilletImageView
    get() = (this as AndroidExtensionsBase).ivMyDynamic

public val Fragment.ivMyDynamic: FilletImageView
    get() = (this as AndroidExtensionsBase).ivMyDynamic
