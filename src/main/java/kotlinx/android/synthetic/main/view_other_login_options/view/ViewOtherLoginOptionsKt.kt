/*
 * View-scoped counterparts of the Activity and Fragment properties in the sibling package: given
 * any View, each getter hands it, the loginpmbase ID and the expected widget class to
 * KaceViewUtils.findViewById, with no cast and no AndroidExtensionsBase needed.
 */
package kotlinx.android.synthetic.main.view_other_login_options.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

val View.otherLoginDivider: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.cyvarel.loginpmbase.R.id.otherLoginDivider, LinearLayout::class.java)

val View.tvOtherLoginSeparator: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.loginpmbase.R.id.tvOtherLoginSeparator, AppCompatTextView::class.java)

val View.rvOtherLoginOptions: RecyclerView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.loginpmbase.R.id.rvOtherLoginOptions, RecyclerView::class.java)
