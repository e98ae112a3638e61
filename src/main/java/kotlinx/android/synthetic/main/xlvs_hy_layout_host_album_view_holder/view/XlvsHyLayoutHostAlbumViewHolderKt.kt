/*
 * Gives any View a view_album getter that looks up the HostAlbumView by its R_2 id through
 * KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_host_album_view_holder.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.album.HostAlbumView

public val View.view_album: HostAlbumView
    get() = KaceViewUtils.findViewById(this, R_2.id.view_album, HostAlbumView::class.java)
