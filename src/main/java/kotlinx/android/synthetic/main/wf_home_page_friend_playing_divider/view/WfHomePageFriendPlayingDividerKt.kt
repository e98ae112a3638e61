/*
 * Resolves viewGap on any View by passing the receiver, its id and View::class.java to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_home_page_friend_playing_divider.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.viewGap: View?
       get() = KaceViewUtils.findViewById(this, R_2.id.viewGap, View::class.java)
