/*
 * Exposes three views of the user grade text layout as properties on Activity and Fragment. For
 * each view, a private inline getter on AndroidExtensionsBase passes itself, an R_2 id and the
 * expected view class to findViewByIdCached. The public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and reuse that getter, so both hosts share one lookup path.
 */
package kotlinx.android.synthetic.main.xlvs_layout_user_grade_text

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SweepLightTextView
import com.cyvarel.live.base.biz.widget.UserGradeTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Being private and inline, this body is copied into the two public getters below, and nothing
 * outside this file can call it.
 */
private inline val AndroidExtensionsBase.userGradeTextView: com.cyvarel.live.base.biz.widget.UserGradeTextView
    get() = findViewByIdCached(this, R_2.id.userGradeTextView, UserGradeTextView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and
 * every Activity and Fragment getter in this file has the same precondition.
 */
public val Activity.userGradeTextView: com.cyvarel.live.base.biz.widget.UserGradeTextView
    get() = (this as AndroidExtensionsBase).userGradeTextView

public val Fragment.userGradeTextView: com.cyvarel.live.base.biz.widget.UserGradeTextView
    get() = (this as AndroidExtensionsBase).userGradeTextView

private inline val AndroidExtensionsBase.ivMask: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.ivMask, ImageView::class.java)

public val Activity.ivMask: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivMask

public val Fragment.ivMask: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivMask

private inline val AndroidExtensionsBase.sweepLightTextView:
		com.cyvarel.live.base.biz.widget.SweepLightTextView
    get() =
        findViewByIdCached(this, R_2.id.sweepLightTextView, SweepLightTextView::class.java)

public val Activity.sweepLightTextView:
		com.cyvarel.live.base.biz.widget.SweepLightTextView
    get() =
        (this as AndroidExtensionsBase).sweepLightTextView

public val Fragment.sweepLightTextView:
		com.cyvarel.live.base.biz.widget.SweepLightTextView
    get() =
        (this as AndroidExtensionsBase).sweepLightTextView
