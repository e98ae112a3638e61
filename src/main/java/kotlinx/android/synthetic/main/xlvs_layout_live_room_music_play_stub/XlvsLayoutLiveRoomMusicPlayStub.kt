/*
 * Adds a floatBgmViewContent property, typed as FloatMusicPlayView, to Activity and Fragment. Both
 * getters cast the receiver to AndroidExtensionsBase, which throws ClassCastException if the
 * receiver does not implement it. They then resolve through the private extension below, which
 * calls findViewByIdCached with R_2.id.floatBgmViewContent.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_room_music_play_stub

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.music.FloatMusicPlayView

public val Activity.floatBgmViewContent: FloatMusicPlayView
  @JvmName(name = "getFloatBgmViewContent")
  get() = (this as AndroidExtensionsBase).floatBgmViewContent

private inline val AndroidExtensionsBase.floatBgmViewContent: FloatMusicPlayView
  get() = findViewByIdCached(this, R_2.id.floatBgmViewContent, FloatMusicPlayView::class.java)

public val Fragment.floatBgmViewContent: FloatMusicPlayView
  @JvmName(name = "getFloatBgmViewContent")
  get() = (this as AndroidExtensionsBase).floatBgmViewContent
