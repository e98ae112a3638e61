/*
 * Gives Activity and Fragment a typed tv_visitor_anchor TextView for the anchor variant of the
 * album visitor item. The getter casts the receiver to AndroidExtensionsBase and calls its
 * findViewByIdCached, so a receiver that does not implement that interface makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_item_album_visitor_anchor

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.tv_visitor_anchor: TextView
    get() = findViewByIdCached(this, R_2.id.tv_visitor_anchor, TextView::class.java)

public val Activity.tv_visitor_anchor: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.tv_visitor_anchor, TextView::class.java)
    }

public val Fragment.tv_visitor_anchor: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.tv_visitor_anchor, TextView::class.java)
    }
