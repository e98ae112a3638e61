/*
 * Gives Activity and Fragment a tv_profile_tag property. Both cast to AndroidExtensionsBase and
 * share one private inline getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_user_profile_tag

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private inline val AndroidExtensionsBase.tv_profile_tag: FilletTextView
    get() = findViewByIdCached(this, 2131367213, FilletTextView::class.java)

val Activity.tv_profile_tag: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_profile_tag

/**
 * A Fragment that does not implement AndroidExtensionsBase fails this cast.
 */
val Fragment.tv_profile_tag: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_profile_tag
