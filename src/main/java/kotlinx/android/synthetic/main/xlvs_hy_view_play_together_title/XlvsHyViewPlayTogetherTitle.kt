/*
 * Exposes the title view to an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and calling its findViewByIdCached, with itself as the cache owner.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_play_together_title

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.tvTitle: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tvTitle, FakeBoldTextView::class.java)

public inline val Activity.tvTitle: FakeBoldTextView
    get() {
        // This as cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvTitle, FakeBoldTextView::class.java)
    }

public inline val Fragment.tvTitle: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvTitle, FakeBoldTextView::class.java)
    }
