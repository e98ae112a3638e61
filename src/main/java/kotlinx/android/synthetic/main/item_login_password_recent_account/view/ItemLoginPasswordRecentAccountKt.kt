/*
 * Gives any View properties for the same four views, with the same integer ids as the Activity and
 * Fragment accessors, by passing the receiver, id and class to KaceViewUtils.findViewById on each
 * read; their names match the other package's, so one file importing both needs an alias.
 */
package kotlinx.android.synthetic.main.item_login_password_recent_account.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.image.CircleImageView

public val View.clRecentAccountItem: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362395, ConstraintLayout::class.java)

public val View.ivAvatar: CircleImageView
    get() = KaceViewUtils.findViewById(this, 2131363628, CircleImageView::class.java)

public val View.tvNickname: TextView
    get() = KaceViewUtils.findViewById(this, 2131366392, TextView::class.java)

public val View.tvAccountId: TextView
    get() = KaceViewUtils.findViewById(this, 2131366118, TextView::class.java)
