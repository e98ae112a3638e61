/*
 * Gives the same five pitch-decoration views as the Activity and Fragment package, but reads them
 * from any View through KaceViewUtils.findViewById. No result is kept, so each access repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_pitch_deco.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * These names match the sibling package, so a file that imports both needs an import alias.
 */
val View.vStartLine: View get() = KaceViewUtils.findViewById(this, R_2.id.vStartLine, View::class.java)
val View.vRightEmpty: View get() = KaceViewUtils.findViewById(this, R_2.id.vRightEmpty, View::class.java)
val View.vLeftBg: View get() = KaceViewUtils.findViewById(this, R_2.id.vLeftBg, View::class.java)
val View.ivAvatarBg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarBg, ImageView::class.java)
val View.wivMainSinger: FilletWebImageView get() = KaceViewUtils.findViewById(this, R_2.id.wivMainSinger, FilletWebImageView::class.java)
