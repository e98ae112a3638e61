/*
 * Gives any View typed access to the login entrance logo and title: each getter hands the view, a
 * loginpmbase ID and the expected widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.view_login_entrance.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

val View.ivLoginLOGO: ImageView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.loginpmbase.R.id.ivLoginLOGO, ImageView::class.java)

val View.tvLoginTitle: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.loginpmbase.R.id.tvLoginTitle, TextView::class.java)
