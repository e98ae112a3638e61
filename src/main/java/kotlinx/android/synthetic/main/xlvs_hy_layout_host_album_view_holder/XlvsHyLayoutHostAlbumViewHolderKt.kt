/*
 * Exposes the view_album HostAlbumView on Activity and Fragment receivers. Each getter casts its
 * receiver to AndroidExtensionsBase and calls its findViewByIdCached with the R_2 id and the
 * expected class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_host_album_view_holder

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.album.HostAlbumView

private val AndroidExtensionsBase.view_album: HostAlbumView
    get() = this.findViewByIdCached(this, R_2.id.view_album, HostAlbumView::class.java)
public val Activity.view_album: HostAlbumView
    get() {
        // The cast throws ClassCastException when the activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.view_album, HostAlbumView::class.java)
    }
public val Fragment.view_album: HostAlbumView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.view_album, HostAlbumView::class.java)
    }
