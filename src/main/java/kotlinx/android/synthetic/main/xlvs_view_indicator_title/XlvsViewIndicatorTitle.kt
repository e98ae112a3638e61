/*
 * Gives Activity and Fragment a title property of type FakeBoldTextView. The getter casts the
 * receiver to AndroidExtensionsBase and looks up RoomResources.id.title through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_view_indicator_title

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.title: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.title, FakeBoldTextView::class.java)

val Activity.title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).title

val Fragment.title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).title
