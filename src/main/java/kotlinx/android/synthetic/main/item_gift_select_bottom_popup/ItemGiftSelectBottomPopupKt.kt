/*
 * Exposes tvGiftType on Activity and Fragment receivers by casting them to AndroidExtensionsBase
 * and calling findViewByIdCached with the R_2.id constant and TextView class.
 */
package kotlinx.android.synthetic.main.item_gift_select_bottom_popup

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.tvGiftType: TextView
    get() = findViewByIdCached(this, R_2.id.tvGiftType, TextView::class.java)

inline
public val Activity.tvGiftType: TextView
    get() {
        // The unchecked cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvGiftType, TextView::class.java)
    }

inline
public val Fragment.tvGiftType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvGiftType, TextView::class.java)
    }
