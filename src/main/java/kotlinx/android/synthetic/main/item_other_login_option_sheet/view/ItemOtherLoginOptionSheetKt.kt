/*
 * Offers the same two accessors on any View, looked up beneath that view through KaceViewUtils
 * with the same ids as the Activity and Fragment versions.
 */
package kotlinx.android.synthetic.main.item_other_login_option_sheet.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils

public val View.ivLoginOptionIcon: AppCompatImageView
	get() {
		return KaceViewUtils.findViewById(this, 2131363806, AppCompatImageView::class.java)
	}

public val View.tvLoginOptionLabel: AppCompatTextView
	get() {
		return KaceViewUtils.findViewById(this, 2131366351, AppCompatTextView::class.java)
	}
