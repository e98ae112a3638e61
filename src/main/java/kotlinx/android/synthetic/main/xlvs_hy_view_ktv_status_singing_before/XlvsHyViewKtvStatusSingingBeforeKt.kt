/*
 * Gives Activities and Fragments typed access to the views of the pre-singing KTV layout. For each
 * view, a private inline property on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, the R_2 id and the expected class. A public Activity property and a public Fragment
 * property cast their receiver to AndroidExtensionsBase and read that private one. Because of the
 * cast, the receiver must implement AndroidExtensionsBase; otherwise a read throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_status_singing_before

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private and inline, so this getter body is copied into the two public getters below and cannot
 * be used outside this file.
 */
private inline val AndroidExtensionsBase.`iv_singer_bg`: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.`iv_singer_bg`, AppCompatImageView::class.java)

val Activity.`iv_singer_bg`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).`iv_singer_bg`

/**
 * The Fragment variant uses the same cast, so fragments have the same AndroidExtensionsBase
 * requirement as activities.
 */
val Fragment.`iv_singer_bg`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).`iv_singer_bg`

/**
 * Returned as WebImageView, the project's image widget, instead of an AppCompatImageView.
 */
private inline val AndroidExtensionsBase.`iv_lead_singer`: WebImageView
    get() = findViewByIdCached(this, R_2.id.`iv_lead_singer`, WebImageView::class.java)

val Activity.`iv_lead_singer`: WebImageView
    get() = (this as AndroidExtensionsBase).`iv_lead_singer`

val Fragment.`iv_lead_singer`: WebImageView
    get() = (this as AndroidExtensionsBase).`iv_lead_singer`

private inline val AndroidExtensionsBase.`tv_singing_before_desc`: TextView
    get() = findViewByIdCached(this, R_2.id.`tv_singing_before_desc`, TextView::class.java)

val Activity.`tv_singing_before_desc`: TextView
    get() = (this as AndroidExtensionsBase).`tv_singing_before_desc`

val Fragment.`tv_singing_before_desc`: TextView
    get() = (this as AndroidExtensionsBase).`tv_singing_before_desc`

/**
 * The countdown text view follows the same three-property pattern, with one private lookup shared
 * by both public getters.
 */
private inline val AndroidExtensionsBase.`tv_singing_before_countdown`: TextView
    get() = findViewByIdCached(this, R_2.id.`tv_singing_before_countdown`, TextView::class.java)

val Activity.`tv_singing_before_countdown`: TextView
    get() = (this as AndroidExtensionsBase).`tv_singing_before_countdown`

val Fragment.`tv_singing_before_countdown`: TextView
    get() = (this as AndroidExtensionsBase).`tv_singing_before_countdown`

private inline val AndroidExtensionsBase.`tv_singing_before_song_name`: TextView
    get() = findViewByIdCached(this, R_2.id.`tv_singing_before_song_name`, TextView::class.java)

val Activity.`tv_singing_before_song_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_singing_before_song_name`

val Fragment.`tv_singing_before_song_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_singing_before_song_name`
