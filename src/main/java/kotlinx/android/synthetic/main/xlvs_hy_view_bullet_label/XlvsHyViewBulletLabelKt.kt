/*
 * Gives Activity and Fragment a label_view property that casts the receiver to
 * AndroidExtensionsBase and reads a private extension that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_bullet_label

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

private val AndroidExtensionsBase.label_view: LabelView
    get() {
        return findViewByIdCached(this, RoomResources.id.label_view, LabelView::class.java)
    }

/**
 * The cast throws ClassCastException if the activity does not implement AndroidExtensionsBase.
 */
val Activity.label_view: LabelView
    get() {
        return (this as AndroidExtensionsBase).label_view
    }

val Fragment.label_view: LabelView
    get() {
        return (this as AndroidExtensionsBase).label_view
    }
