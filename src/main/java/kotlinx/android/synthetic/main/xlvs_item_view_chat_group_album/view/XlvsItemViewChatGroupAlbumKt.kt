/*
 * Finds wivAlbum under any View through KaceViewUtils, using the same id as the Activity and
 * Fragment form.
 */
package kotlinx.android.synthetic.main.xlvs_item_view_chat_group_album.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

public val View.wivAlbum: FilletWebImageView
	get() = KaceViewUtils.findViewById(this, 2131367915, FilletWebImageView::class.java)
