/*
 * Gives Activity and Fragment receivers the avatar ImageView and timer TextView of the order call
 * float layout. The ids come from the room module's R_2, not the base module's R_2 used by the
 * newcomer accessors. Each getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on it, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.wf_view_order_call_float

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.float_avatar: ImageView
    get() = findViewByIdCached(this, R_2.id.float_avatar, ImageView::class.java)

public val Activity.float_avatar: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.float_avatar, ImageView::class.java)
    }

public val Fragment.float_avatar: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.float_avatar, ImageView::class.java)
    }

private val AndroidExtensionsBase.float_timer: TextView
    get() = findViewByIdCached(this, R_2.id.float_timer, TextView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException before
 * any lookup happens.
 */
public val Activity.float_timer: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.float_timer, TextView::class.java)
    }

public val Fragment.float_timer: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.float_timer, TextView::class.java)
    }
