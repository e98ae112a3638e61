package kotlinx.android.synthetic.main.xlvs_hy_layout_music_float_play_top.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * @return A [androidx.constraintlayout.widget.ConstraintLayout] with id `clFloatAlbum`
 */
public val View.clFloatAlbum: ConstraintLayout
get() = KaceViewUtils.findViewById(this, R_2.id.clFloatAlbum, ConstraintLayout::class.java)

/**
 * @return A [androidx.appcompat.widget.AppCompatImageView] with id `ivFloatAlbum`
 */
public val View.ivFloatAlbum: AppCompatImageView
get() = KaceViewUtils.findViewById(this, R_2.id.ivFloatAlbum, AppCompatImageView::class.java)

/**
 * @return A [android.widget.TextView] with id `tvMusic`
 */
public val View.tvMusic: TextView
get() = KaceViewUtils.findViewById(this, R_2.id.tvMusic, TextView::class.java)
