/*
 * Exposes two views to Activity and Fragment receivers. Each public getter casts its receiver to
 * AndroidExtensionsBase and defers to a private inline getter. That getter calls
 * findViewByIdCached with a numeric id and the expected class, so both receiver kinds share one
 * lookup path.
 */
package kotlinx.android.synthetic.main.xlvs_view_user_grade_info

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.user.UserTitleClassLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

private inline val AndroidExtensionsBase.tvGradeTitle: FakeBoldTextView
    get() = findViewByIdCached(this, 2131366293, FakeBoldTextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tvGradeTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvGradeTitle

public val Fragment.tvGradeTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvGradeTitle

private inline val AndroidExtensionsBase.user_title_class: UserTitleClassLayout
    get() = findViewByIdCached(this, 2131367606, UserTitleClassLayout::class.java)

public val Activity.user_title_class: UserTitleClassLayout
    get() = (this as AndroidExtensionsBase).user_title_class

public val Fragment.user_title_class: UserTitleClassLayout
    get() = (this as AndroidExtensionsBase).user_title_class
