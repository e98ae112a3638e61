/*
 * Gives any View the same three lookups as properties. Each one calls KaceViewUtils.findViewById
 * with the receiver view as the search root, an R_2 id and the expected class, so no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.xlvs_layout_user_grade_text.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SweepLightTextView
import com.cyvarel.live.base.biz.widget.UserGradeTextView
import com.cyvarel.live.roomsdk.base.R_2

public val View.userGradeTextView: com.cyvarel.live.base.biz.widget.UserGradeTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.userGradeTextView, UserGradeTextView::class.java)

public val View.ivMask: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivMask, ImageView::class.java)

public val View.sweepLightTextView:
		com.cyvarel.live.base.biz.widget.SweepLightTextView
    get() =
        KaceViewUtils.findViewById(this, R_2.id.sweepLightTextView, SweepLightTextView::class.java)
