/*
 * Looks up the same two ids as the activity-scope thumbnail file, but from any View, calling
 * KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.item_heart_match_profile_album_thumbnail.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView

public val View.ivThumb: FilletImageView
    get() = KaceViewUtils.findViewById(this, 2131364003, FilletImageView::class.java)

public val View.vThumbSelectedBorder: View
    get() = KaceViewUtils.findViewById(this, 2131367635, View::class.java)
