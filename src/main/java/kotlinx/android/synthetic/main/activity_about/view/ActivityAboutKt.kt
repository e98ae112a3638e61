/*
 * Offers the same four about-screen views as properties on any View, not only on an Activity or
 * Fragment. Each getter calls KaceViewUtils.findViewById with the receiver, a fixed id and the
 * expected class. It keeps no field of its own, so every read of a property makes a fresh call.
 */
package kotlinx.android.synthetic.main.activity_about.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.StretchedImageView

public val View.titleView: CommonTitleView
    get() {
        val _titleViewView =
                KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)
        return _titleViewView
    }

public val View.iv_launcher: StretchedImageView
    get() {
        val _iv_launcherView =
                KaceViewUtils.findViewById(this, 2131364317, StretchedImageView::class.java)
        return _iv_launcherView
    }

public val View.tv_app_name: TextView
    get() {
        val _tv_app_nameView = KaceViewUtils.findViewById(this, 2131366708, TextView::class.java)
        return _tv_app_nameView
    }

public val View.tvCopyRight: TextView
    get() {
        val _tvCopyRightView = KaceViewUtils.findViewById(this, 2131366219, TextView::class.java)
        return _tvCopyRightView
    }
