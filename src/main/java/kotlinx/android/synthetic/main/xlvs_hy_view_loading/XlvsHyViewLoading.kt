/*
 * Gives Activity and Fragment receivers a typed iv_anim_loading property, resolved through
 * findViewByIdCached on AndroidExtensionsBase using the base module's R_2 id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_loading

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.iv_anim_loading: com.cyvarel.live.base.biz.widget.WebImageView get() = findViewByIdCached(this, R_2.id.iv_anim_loading, WebImageView::class.java)

/**
 * The cast throws ClassCastException unless the Activity (or, below, the Fragment) implements
 * AndroidExtensionsBase.
 */
val Activity.iv_anim_loading: com.cyvarel.live.base.biz.widget.WebImageView get() = (this as AndroidExtensionsBase).iv_anim_loading
val Fragment.iv_anim_loading: com.cyvarel.live.base.biz.widget.WebImageView get() = (this as AndroidExtensionsBase).iv_anim_loading
