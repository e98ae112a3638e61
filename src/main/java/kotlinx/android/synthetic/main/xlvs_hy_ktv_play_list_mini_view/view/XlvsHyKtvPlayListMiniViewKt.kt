/*
 * Each property here, read on any View, calls KaceViewUtils.findViewById with that View, an R_2.id
 * constant and the class it must return, so callers get a typed child without casting. Nothing is
 * stored in these properties: every read repeats the lookup, so keep the result in a local when
 * reading it many times.
 */
package kotlinx.android.synthetic.main.xlvs_hy_ktv_play_list_mini_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.clPlayList: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.clPlayList, ConstraintLayout::class.java)

public val View.ivPlayList: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivPlayList, ImageView::class.java)

public val View.tvSelectedSongs: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvSelectedSongs, TextView::class.java)

public val View.tvArrow: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.tvArrow, ImageView::class.java)

public val View.tvNextSongInfo: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvNextSongInfo, TextView::class.java)

public val View.ivSelectSong: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivSelectSong, ImageView::class.java)
