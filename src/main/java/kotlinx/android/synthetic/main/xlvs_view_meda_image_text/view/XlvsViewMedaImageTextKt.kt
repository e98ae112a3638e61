/*
 * Lets any View reach the meda_image_text layout's children through KaceViewUtils.findViewById,
 * searching from that view with the base module's R_2 ids. No cast to AndroidExtensionsBase is
 * made, so the receiver may be any view.
 */
package kotlinx.android.synthetic.main.xlvs_view_meda_image_text.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

public val View.`iv`: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.`iv`, WebImageView::class.java)

public val View.`ivIcon`: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.`ivIcon`, ImageView::class.java)

public val View.`tv`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.`tv`, TextView::class.java)
