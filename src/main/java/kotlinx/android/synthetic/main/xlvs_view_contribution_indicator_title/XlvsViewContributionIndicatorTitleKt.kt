/*
 * Gives Activity and Fragment a title accessor for the MarqueeTextView with R_2.id.title. Both
 * public getters cast their receiver to AndroidExtensionsBase and defer to one private inline
 * getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_view_contribution_indicator_title

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.MarqueeTextView

private inline val AndroidExtensionsBase.title: MarqueeTextView
    get() = findViewByIdCached(this, R_2.id.title, MarqueeTextView::class.java)

public val Activity.title: MarqueeTextView
    get() = (this as AndroidExtensionsBase).title

public val Fragment.title: MarqueeTextView
    get() = (this as AndroidExtensionsBase).title
