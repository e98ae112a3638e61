package kotlinx.android.synthetic.main.xlvs_hy_layout_custom_toast

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The id comes from com.cyvarel.live.roomsdk.base.R_2, unlike the gift-number accessors, which use
 * the room R_2. Both lookup forms for message must use the same R_2.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.message: FilletTextView
    get() = findViewByIdCached(this, R_2.id.message, FilletTextView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.message: FilletTextView
    get() = (this as AndroidExtensionsBase).message

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.message: FilletTextView
    get() = (this as AndroidExtensionsBase).message
