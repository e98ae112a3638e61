/*
 * Exposes three views of one layout, the title bar, the fragment container frame and the
 * post-create image, as read-only properties on Activity and Fragment. Each public property casts
 * its receiver to AndroidExtensionsBase and reads through a private inline getter, which passes
 * the receiver, an R_2 id and the expected class to findViewByIdCached. A receiver that is not an
 * AndroidExtensionsBase therefore throws ClassCastException on its first read.
 */
package kotlinx.android.synthetic.main.wf_user_home_page_user_post_activity

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.flFragmentContainer: FrameLayout
    get() = findViewByIdCached(this, R_2.id.flFragmentContainer, FrameLayout::class.java)

public val Activity.flFragmentContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).flFragmentContainer

public val Fragment.flFragmentContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).flFragmentContainer

private inline val AndroidExtensionsBase.ivPostCreate: ImageView
    get() = findViewByIdCached(this, R_2.id.ivPostCreate, ImageView::class.java)

public val Activity.ivPostCreate: ImageView
    get() = (this as AndroidExtensionsBase).ivPostCreate

public val Fragment.ivPostCreate: ImageView
    get() = (this as AndroidExtensionsBase).ivPostCreate
