/*
 * View-receiver versions of the same two accessors, using the same numeric ids. Each read calls
 * KaceViewUtils.findViewById on the receiver instead of going through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_view_user_grade_info.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.user.UserTitleClassLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

public val View.tvGradeTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131366293, FakeBoldTextView::class.java)

public val View.user_title_class: UserTitleClassLayout
    get() = KaceViewUtils.findViewById(this, 2131367606, UserTitleClassLayout::class.java)
