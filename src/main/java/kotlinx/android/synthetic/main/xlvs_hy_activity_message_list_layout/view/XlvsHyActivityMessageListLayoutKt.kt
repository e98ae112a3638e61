/*
 * Reads fl_container from any View through KaceViewUtils.findViewById, typed FrameLayout, declared
 * non-null and with no stored state.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_message_list_layout.view

import android.view.View
import android.widget.FrameLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.`fl_container`: FrameLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.fl_container, FrameLayout::class.java)
