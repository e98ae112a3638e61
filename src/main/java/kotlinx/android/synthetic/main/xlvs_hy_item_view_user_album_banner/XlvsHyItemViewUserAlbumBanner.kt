/*
 * Exposes the album banner item's WebImageView and AlbumLikeView as properties on Activity and
 * Fragment, keyed by literal resource ids rather than R_2 fields. Each public getter casts its
 * receiver to AndroidExtensionsBase and calls a private inline getter, which hands that id and
 * class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_view_user_album_banner

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.lovefans.view.AlbumLikeView
import com.cyvarel.live.base.biz.widget.WebImageView

// Resource id of wivAlbum
private inline val AndroidExtensionsBase.wivAlbum: WebImageView
    get() = findViewByIdCached(this, 2131367915, WebImageView::class.java)

/**
 * The same literal id is used by the View getter in the view package, so the two must change
 * together.
 */
val Activity.wivAlbum: WebImageView
    get() = (this as AndroidExtensionsBase).wivAlbum

val Fragment.wivAlbum: WebImageView
    get() = (this as AndroidExtensionsBase).wivAlbum

// Resource id of albumLikeView
private inline val AndroidExtensionsBase.albumLikeView: AlbumLikeView
    get() = findViewByIdCached(this, 2131361918, AlbumLikeView::class.java)

val Activity.albumLikeView: AlbumLikeView
    get() = (this as AndroidExtensionsBase).albumLikeView

val Fragment.albumLikeView: AlbumLikeView
    get() = (this as AndroidExtensionsBase).albumLikeView
