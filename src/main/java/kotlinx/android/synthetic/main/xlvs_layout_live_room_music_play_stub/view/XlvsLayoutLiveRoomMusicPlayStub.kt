/*
 * Provides the same floatBgmViewContent lookup on any View receiver, passing each read to
 * KaceViewUtils.findViewById with the id and the FloatMusicPlayView class.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_room_music_play_stub.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.music.FloatMusicPlayView

public val View.floatBgmViewContent: FloatMusicPlayView
 get() = KaceViewUtils.findViewById(this, R_2.id.floatBgmViewContent, FloatMusicPlayView::class.java)
