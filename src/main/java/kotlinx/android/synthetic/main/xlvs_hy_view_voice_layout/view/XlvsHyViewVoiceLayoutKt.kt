/*
 * Offers the same five voice-layout views as extensions on any View, each resolved by
 * KaceViewUtils.findViewById with that View as the root and with ids from the chat module's R_2.
 * Unlike the Activity and Fragment versions, these getters make no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_voice_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val View.status_container: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.status_container, FrameLayout::class.java)

public val View.time_status: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.time_status, AppCompatTextView::class.java)

public val View.record_status: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.record_status, AppCompatTextView::class.java)

public val View.move_up_notify: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.move_up_notify, RelativeLayout::class.java)

public val View.notify: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.notify, AppCompatTextView::class.java)
