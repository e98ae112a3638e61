/*
 * Exposes eleven views of the KTV score share layout on Activity and Fragment receivers. For each
 * name, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the R_2 id
 * and the expected class. An Activity getter and a Fragment getter then cast their receiver to
 * AndroidExtensionsBase and delegate to it. Hosts must therefore implement AndroidExtensionsBase,
 * and no view is held in a field of this file.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_score_share

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This getter is inlined into both public getters below. To add a view, copy this group of getter,
 * Activity getter and Fragment getter with a new R_2 id.
 */
private inline val AndroidExtensionsBase.flSingerAvatar: FrameLayout
    get() = findViewByIdCached(this, R_2.id.flSingerAvatar, FrameLayout::class.java)
val Activity.flSingerAvatar: FrameLayout
    get() = (this as AndroidExtensionsBase).flSingerAvatar
/**
 * Casting a Fragment that does not implement AndroidExtensionsBase throws ClassCastException at
 * the first read, not at compile time.
 */
val Fragment.flSingerAvatar: FrameLayout
    get() = (this as AndroidExtensionsBase).flSingerAvatar
private inline val AndroidExtensionsBase.wivSubSinger: WebImageView
    get() = findViewByIdCached(this, R_2.id.wivSubSinger, WebImageView::class.java)
val Activity.wivSubSinger: WebImageView
    get() = (this as AndroidExtensionsBase).wivSubSinger
val Fragment.wivSubSinger: WebImageView
    get() = (this as AndroidExtensionsBase).wivSubSinger
/**
 * The same name also exists in the pitch decoration packages, so a file that imports both needs an
 * alias or a qualified name.
 */
private inline val AndroidExtensionsBase.wivMainSinger: FilletWebImageView
    get() = findViewByIdCached(this, R_2.id.wivMainSinger, FilletWebImageView::class.java)
val Activity.wivMainSinger: FilletWebImageView
    get() = (this as AndroidExtensionsBase).wivMainSinger
val Fragment.wivMainSinger: FilletWebImageView
    get() = (this as AndroidExtensionsBase).wivMainSinger
private inline val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)
val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc
val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc
private inline val AndroidExtensionsBase.tvSongName: TextView
    get() = findViewByIdCached(this, R_2.id.tvSongName, TextView::class.java)
val Activity.tvSongName: TextView
    get() = (this as AndroidExtensionsBase).tvSongName
val Fragment.tvSongName: TextView
    get() = (this as AndroidExtensionsBase).tvSongName
/**
 * Despite the iv prefix, this resolves to WebImageView, the class passed as the lookup type, so
 * callers get WebImageView members.
 */
private inline val AndroidExtensionsBase.ivResultComment: WebImageView
    get() = findViewByIdCached(this, R_2.id.ivResultComment, WebImageView::class.java)
val Activity.ivResultComment: WebImageView
    get() = (this as AndroidExtensionsBase).ivResultComment
val Fragment.ivResultComment: WebImageView
    get() = (this as AndroidExtensionsBase).ivResultComment
private inline val AndroidExtensionsBase.tvResultComment: TextView
    get() = findViewByIdCached(this, R_2.id.tvResultComment, TextView::class.java)
val Activity.tvResultComment: TextView
    get() = (this as AndroidExtensionsBase).tvResultComment
val Fragment.tvResultComment: TextView
    get() = (this as AndroidExtensionsBase).tvResultComment
/**
 * This is typed as a plain ImageView, unlike the WebImageView and FilletWebImageView views
 * elsewhere in this layout.
 */
private inline val AndroidExtensionsBase.ivLevelBg: ImageView
    get() = findViewByIdCached(this, R_2.id.ivLevelBg, ImageView::class.java)
val Activity.ivLevelBg: ImageView
    get() = (this as AndroidExtensionsBase).ivLevelBg
val Fragment.ivLevelBg: ImageView
    get() = (this as AndroidExtensionsBase).ivLevelBg
private inline val AndroidExtensionsBase.tvScore: TextView
    get() = findViewByIdCached(this, R_2.id.tvScore, TextView::class.java)
val Activity.tvScore: TextView
    get() = (this as AndroidExtensionsBase).tvScore
val Fragment.tvScore: TextView
    get() = (this as AndroidExtensionsBase).tvScore
private inline val AndroidExtensionsBase.ivHonorBg: ImageView
    get() = findViewByIdCached(this, R_2.id.ivHonorBg, ImageView::class.java)
val Activity.ivHonorBg: ImageView
    get() = (this as AndroidExtensionsBase).ivHonorBg
val Fragment.ivHonorBg: ImageView
    get() = (this as AndroidExtensionsBase).ivHonorBg
/**
 * Changing the declared type here also means changing the class passed to findViewByIdCached,
 * since both name the expected view class.
 */
private inline val AndroidExtensionsBase.tvHonorTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvHonorTitle, TextView::class.java)
val Activity.tvHonorTitle: TextView
    get() = (this as AndroidExtensionsBase).tvHonorTitle
val Fragment.tvHonorTitle: TextView
    get() = (this as AndroidExtensionsBase).tvHonorTitle
