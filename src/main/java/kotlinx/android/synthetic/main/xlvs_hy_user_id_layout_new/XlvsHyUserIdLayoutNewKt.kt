/*
 * Exposes two views of one layout, an image view and a user grade text layout, as properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver as owner, the R_2 id and the expected class. A receiver
 * that does not implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_user_id_layout_new

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.iv_pretty: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_pretty, WebImageView::class.java)

/**
 * The property has no backing field, so the lookup call runs again on every read.
 */
val Activity.iv_pretty: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_pretty, WebImageView::class.java)

val Fragment.iv_pretty: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_pretty, WebImageView::class.java)

private val AndroidExtensionsBase.tv_user_id: UserGradeTextLayout
    get() = findViewByIdCached(this, R_2.id.tv_user_id, UserGradeTextLayout::class.java)

val Activity.tv_user_id: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_user_id, UserGradeTextLayout::class.java)

val Fragment.tv_user_id: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_user_id, UserGradeTextLayout::class.java)
