/*
 * Exposes the tvSectionTitle TextView of the friend playing header layout on Activity and
 * Fragment. Both receivers are cast to AndroidExtensionsBase and share one private inline
 * findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.wf_item_friend_playing_header

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.tvSectionTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvSectionTitle, TextView::class.java)

public val Activity.tvSectionTitle: TextView
    get() = (this as AndroidExtensionsBase).tvSectionTitle

public val Fragment.tvSectionTitle: TextView
    get() = (this as AndroidExtensionsBase).tvSectionTitle
