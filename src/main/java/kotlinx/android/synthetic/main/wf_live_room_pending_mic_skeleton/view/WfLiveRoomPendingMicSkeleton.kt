/*
 * Offers the same eight pending_mic lookups on any View. Each one passes the receiver, the R_2 id
 * and View to KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is involved and no
 * Activity or Fragment is needed.
 */
package kotlinx.android.synthetic.main.wf_live_room_pending_mic_skeleton.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.pending_mic_1:View?
get() = KaceViewUtils.findViewById(this, R_2.id.pending_mic_1, View::class.java)

val View.pending_mic_2:View?
get() = KaceViewUtils.findViewById(this, R_2.id.pending_mic_2, View::class.java)

val View.pending_mic_3:View?
get() = KaceViewUtils.findViewById(this, R_2.id.pending_mic_3, View::class.java)

val View.pending_mic_4:View?
get() = KaceViewUtils.findViewById(this, R_2.id.pending_mic_4, View::class.java)

val View.pending_mic_5:View?
get() = KaceViewUtils.findViewById(this, R_2.id.pending_mic_5, View::class.java)

val View.pending_mic_6:View?
get() = KaceViewUtils.findViewById(this, R_2.id.pending_mic_6, View::class.java)

val View.pending_mic_7:View?
get() = KaceViewUtils.findViewById(this, R_2.id.pending_mic_7, View::class.java)

/**
 * These names match the Activity and Fragment getters but live in a separate package, so they do
 * not clash, and the import decides which version a call site uses.
 */
val View.pending_mic_8:View?
get() = KaceViewUtils.findViewById(this, R_2.id.pending_mic_8, View::class.java)
