/*
 * Reaches input_emoji_view from an Activity or Fragment, both cast to AndroidExtensionsBase before
 * one inlined private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_input_emoji

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.InputEmojiView

/**
 * Private, so callers only see the Activity and Fragment forms.
 */
private inline val AndroidExtensionsBase.input_emoji_view: InputEmojiView
  get() = findViewByIdCached(this, RoomResources.id.input_emoji_view, InputEmojiView::class.java)

/**
 * Throws ClassCastException for an Activity that does not implement AndroidExtensionsBase.
 */
val Activity.input_emoji_view: InputEmojiView
  get() = (this as AndroidExtensionsBase).input_emoji_view

/**
 * The cast succeeds only for a Fragment that implements AndroidExtensionsBase.
 */
val Fragment.input_emoji_view: InputEmojiView
  get() = (this as AndroidExtensionsBase).input_emoji_view
