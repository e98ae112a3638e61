/*
 * Follows the same pattern as the album holder accessors, for the iv_photo WebImageView. Activity
 * and Fragment receivers are cast to AndroidExtensionsBase and looked up through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_host_photo

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.iv_photo: WebImageView
    get() = this.findViewByIdCached(this, R_2.id.iv_photo, WebImageView::class.java)
public val Activity.iv_photo: WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_photo, WebImageView::class.java)
    }
public val Fragment.iv_photo: WebImageView
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_photo, WebImageView::class.java)
    }
