/*
 * Resolves the post audio item's views from any View receiver via KaceViewUtils.findViewById,
 * using the same integer ids as the Activity and Fragment getters in the parent package.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_post_audio.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

/**
 * Changing an id here without changing the matching literal in the parent package makes the two
 * getters find different views.
 */
public val View.clLeftView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362365, ConstraintLayout::class.java)

public val View.ivPlay: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363873, ImageView::class.java)

public val View.lottiePlaying: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131365097, SafeLottieAnimationView::class.java)

public val View.tvTime: TextView
    get() = KaceViewUtils.findViewById(this, 2131366611, TextView::class.java)

public val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363667, ImageView::class.java)
