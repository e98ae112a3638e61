/*
 * Gives Activity and Fragment a wivAlbum property. It casts the receiver to AndroidExtensionsBase
 * and delegates to a private getter that calls findViewByIdCached with a numeric id.
 */
package kotlinx.android.synthetic.main.xlvs_item_view_chat_group_album

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

private val AndroidExtensionsBase.wivAlbum: FilletWebImageView
	get() = findViewByIdCached(this, 2131367915, FilletWebImageView::class.java)

public val Activity.wivAlbum: FilletWebImageView
	get() = (this as AndroidExtensionsBase).wivAlbum

public val Fragment.wivAlbum: FilletWebImageView
	get() = (this as AndroidExtensionsBase).wivAlbum
