/*
 * Accessors for a WebImageView and a TextView on Activity and Fragment receivers, looked up by
 * R_2.id values. Public getters cast the receiver to AndroidExtensionsBase and delegate to a
 * private inline getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_view_vip_distribute_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.iv_content: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_content, WebImageView::class.java)

public val Activity.iv_content: WebImageView
    get() = (this as AndroidExtensionsBase).iv_content

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Fragment.iv_content: WebImageView
    get() = (this as AndroidExtensionsBase).iv_content

private inline val AndroidExtensionsBase.tv_num: TextView
    get() = findViewByIdCached(this, R_2.id.tv_num, TextView::class.java)

public val Activity.tv_num: TextView
    get() = (this as AndroidExtensionsBase).tv_num

public val Fragment.tv_num: TextView
    get() = (this as AndroidExtensionsBase).tv_num
