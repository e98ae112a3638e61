/*
 * Looks up the mic guide root and title directly under any View, passing the receiver, a room
 * module R_2 id and the view class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_layout_user_mic_guide_child.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.guide_root: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.guide_root, FrameLayout::class.java)

public val View.tv_guide_mic_title: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_guide_mic_title, TextView::class.java)
