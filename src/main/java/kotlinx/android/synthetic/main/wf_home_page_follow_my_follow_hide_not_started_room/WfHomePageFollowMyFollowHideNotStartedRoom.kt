/*
 * Activity and Fragment accessors for tvMyPartyTitle that cast the receiver to
 * AndroidExtensionsBase and inline a findViewByIdCached call with R_2.id.tvMyPartyTitle. The same
 * property name is declared in another package, so the import decides which one resolves.
 */
@file:Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package kotlinx.android.synthetic.main.wf_home_page_follow_my_follow_hide_not_started_room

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
