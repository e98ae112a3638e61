/*
 * Exposes a CommonTitleView, a GalleryRecycleView and a TextView of the user gallery layout to
 * Activity and Fragment code. Each public getter casts its receiver to AndroidExtensionsBase and
 * forwards to a private inline property that calls findViewByIdCached with a fixed id and class.
 */
package kotlinx.android.synthetic.main.activity_user_gallery

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.imagesdrag.GalleryRecycleView
import com.cyvarel.live.base.biz.widget.CommonTitleView

private inline val AndroidExtensionsBase.titleView: CommonTitleView
        get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
        get() = (this as AndroidExtensionsBase).titleView

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast fail with
 * ClassCastException, the same rule as for an Activity.
 */
public val Fragment.titleView: CommonTitleView
        get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.user_gallery_recycleview: GalleryRecycleView
        get() = findViewByIdCached(this, 2131367581, GalleryRecycleView::class.java)

public val Activity.user_gallery_recycleview: GalleryRecycleView
        get() = (this as AndroidExtensionsBase).user_gallery_recycleview

public val Fragment.user_gallery_recycleview: GalleryRecycleView
        get() = (this as AndroidExtensionsBase).user_gallery_recycleview

private inline val AndroidExtensionsBase.tips_gallery: TextView
        get() = findViewByIdCached(this, 2131366080, TextView::class.java)

public val Activity.tips_gallery: TextView
        get() = (this as AndroidExtensionsBase).tips_gallery

public val Fragment.tips_gallery: TextView
        get() = (this as AndroidExtensionsBase).tips_gallery
