/*
 * Gives Activity and Fragment access to two views: a FilletImageView and a plain View. Each public
 * getter casts its receiver to AndroidExtensionsBase. That static type selects the private
 * overload, so the getter does not recurse into itself. The private overload then calls
 * findViewByIdCached with a fixed id and class.
 */
package kotlinx.android.synthetic.main.item_heart_match_profile_album_thumbnail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView

public val Activity.ivThumb: FilletImageView
    get() = (this as AndroidExtensionsBase).ivThumb

public val Fragment.ivThumb: FilletImageView
    get() = (this as AndroidExtensionsBase).ivThumb

private inline val AndroidExtensionsBase.ivThumb: FilletImageView
    get() = findViewByIdCached(this, 2131364003, FilletImageView::class.java)

public val Activity.vThumbSelectedBorder: View
    get() = (this as AndroidExtensionsBase).vThumbSelectedBorder

public val Fragment.vThumbSelectedBorder: View
    get() = (this as AndroidExtensionsBase).vThumbSelectedBorder

private inline val AndroidExtensionsBase.vThumbSelectedBorder: View
    get() = findViewByIdCached(this, 2131367635, View::class.java)
