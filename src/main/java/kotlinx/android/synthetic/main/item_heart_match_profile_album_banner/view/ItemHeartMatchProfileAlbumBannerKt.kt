/*
 * View-scoped counterpart that resolves the same image id from any View through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.item_heart_match_profile_album_banner.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils

public val View.ivAlbum: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363607, ImageView::class.java)
