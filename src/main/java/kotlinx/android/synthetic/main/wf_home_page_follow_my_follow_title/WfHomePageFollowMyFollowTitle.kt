/*
 * Repeats the tvMyPartyTitle accessors under this package with the same id and TextView type:
 * Activity and Fragment receivers are cast to AndroidExtensionsBase, a failing cast throws
 * ClassCastException, and findViewByIdCached does the lookup.
 */
@file:Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package kotlinx.android.synthetic.main.wf_home_page_follow_my_follow_title

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

@PublishedApi internal val AndroidExtensionsBase.tvMyPartyTitle: TextView
    inline get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.tvMyPartyTitle,
            android.widget.TextView::class.java)

public val Activity.tvMyPartyTitle: TextView
    inline get() = (this as AndroidExtensionsBase).tvMyPartyTitle

public val Fragment.tvMyPartyTitle: TextView
    inline get() = (this as AndroidExtensionsBase).tvMyPartyTitle
