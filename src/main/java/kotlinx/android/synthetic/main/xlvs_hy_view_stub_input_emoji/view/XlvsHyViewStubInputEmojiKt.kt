/*
 * Gives any View typed access to its input_emoji_view child through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_input_emoji.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.InputEmojiView

/**
 * Each read looks the view up again, and nothing is stored.
 */
val View.input_emoji_view: InputEmojiView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.input_emoji_view, InputEmojiView::class.java)
