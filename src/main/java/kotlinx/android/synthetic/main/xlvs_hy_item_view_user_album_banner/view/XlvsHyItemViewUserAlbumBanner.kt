package kotlinx.android.synthetic.main.xlvs_hy_item_view_user_album_banner.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.lovefans.view.AlbumLikeView
import com.cyvarel.live.base.biz.widget.WebImageView

// Resource id of wivAlbum
val android.view.View.wivAlbum: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131367915, WebImageView::class.java)

// Resource id of albumLikeView
val android.view.View.albumLikeView: AlbumLikeView
    get() = KaceViewUtils.findViewById(this, 2131361918, AlbumLikeView::class.java)
