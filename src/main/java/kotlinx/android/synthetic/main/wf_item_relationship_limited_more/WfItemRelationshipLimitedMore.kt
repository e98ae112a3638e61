/*
 * Exposes the limited-more text and arrow views to an Activity or Fragment. Each public property
 * casts its receiver to AndroidExtensionsBase. It then delegates to a private inline property that
 * calls findViewByIdCached with the id and widget class, so both host kinds use one lookup path. A
 * host that does not implement AndroidExtensionsBase throws ClassCastException on the cast.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_limited_more

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.limited_more_text: TextView
    get() = findViewByIdCached(this, R_2.id.limited_more_text, TextView::class.java)

public val Activity.limited_more_text: TextView
    get() = (this as AndroidExtensionsBase).limited_more_text

public val Fragment.limited_more_text: TextView
    get() = (this as AndroidExtensionsBase).limited_more_text

private inline val AndroidExtensionsBase.limited_more_arrow: ImageView
    get() = findViewByIdCached(this, R_2.id.limited_more_arrow, ImageView::class.java)

public val Activity.limited_more_arrow: ImageView
    get() = (this as AndroidExtensionsBase).limited_more_arrow

public val Fragment.limited_more_arrow: ImageView
    get() = (this as AndroidExtensionsBase).limited_more_arrow
