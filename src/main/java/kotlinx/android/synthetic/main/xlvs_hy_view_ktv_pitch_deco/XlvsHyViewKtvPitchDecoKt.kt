/*
 * Exposes five views of the pitch decoration layout on Activity and Fragment receivers. Each name
 * has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with its R_2
 * id and class. It also has two public getters that cast the receiver to AndroidExtensionsBase and
 * reuse that getter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_pitch_deco

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this getter is private and inline, it is copied into the two public getters below and
 * cannot be called from outside the file.
 */
private inline val AndroidExtensionsBase.vStartLine: View get() = findViewByIdCached(this, R_2.id.vStartLine, View::class.java)
/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such hosts may read these properties.
 */
val Activity.vStartLine: View get() = (this as AndroidExtensionsBase).vStartLine
val Fragment.vStartLine: View get() = (this as AndroidExtensionsBase).vStartLine
private inline val AndroidExtensionsBase.vRightEmpty: View get() = findViewByIdCached(this, R_2.id.vRightEmpty, View::class.java)
val Activity.vRightEmpty: View get() = (this as AndroidExtensionsBase).vRightEmpty
val Fragment.vRightEmpty: View get() = (this as AndroidExtensionsBase).vRightEmpty
private inline val AndroidExtensionsBase.vLeftBg: View get() = findViewByIdCached(this, R_2.id.vLeftBg, View::class.java)
val Activity.vLeftBg: View get() = (this as AndroidExtensionsBase).vLeftBg
val Fragment.vLeftBg: View get() = (this as AndroidExtensionsBase).vLeftBg
private inline val AndroidExtensionsBase.ivAvatarBg: ImageView get() = findViewByIdCached(this, R_2.id.ivAvatarBg, ImageView::class.java)
val Activity.ivAvatarBg: ImageView get() = (this as AndroidExtensionsBase).ivAvatarBg
val Fragment.ivAvatarBg: ImageView get() = (this as AndroidExtensionsBase).ivAvatarBg
private inline val AndroidExtensionsBase.wivMainSinger: FilletWebImageView get() = findViewByIdCached(this, R_2.id.wivMainSinger, FilletWebImageView::class.java)
val Activity.wivMainSinger: FilletWebImageView get() = (this as AndroidExtensionsBase).wivMainSinger
val Fragment.wivMainSinger: FilletWebImageView get() = (this as AndroidExtensionsBase).wivMainSinger
