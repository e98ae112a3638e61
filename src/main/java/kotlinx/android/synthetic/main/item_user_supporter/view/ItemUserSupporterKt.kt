/*
 * View-receiver forms of the supporter item properties. Each access looks up its id under the
 * receiver through KaceViewUtils.findViewById, with no AndroidExtensionsBase cast, so any View can
 * use them.
 */
package kotlinx.android.synthetic.main.item_user_supporter.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

public val View.avatarExtView: AvatarExtView
    inline get() = KaceViewUtils.findViewById(this, R.id.avatarExtView, AvatarExtView::class.java)

public val View.tv_user_supporter_price: FakeBoldTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_user_supporter_price, FakeBoldTextView::class.java)
