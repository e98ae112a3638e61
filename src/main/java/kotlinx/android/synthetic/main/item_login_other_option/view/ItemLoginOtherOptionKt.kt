/*
 * Gives a View an ivLoginOptionIcon getter that calls KaceViewUtils.findViewById with the icon's
 * id and AppCompatImageView on each read.
 */
package kotlinx.android.synthetic.main.item_login_other_option.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public val View.ivLoginOptionIcon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivLoginOptionIcon, AppCompatImageView::class.java)
