/*
 * Gives Activity and Fragment callers typed access to the four views of the chat voice panel
 * layout. Each public getter casts its receiver to AndroidExtensionsBase. It then calls
 * findViewByIdCached on that object, passing itself, an id from the chat module's R_2.id and the
 * expected class. The private AndroidExtensionsBase getters make the same call without the cast.
 * The three copies for one view differ only in receiver type, so a change to an id or class must
 * be made in all of them.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_voice_panel

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RippleBackground
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * This is private, so it is visible only inside this file. The public getters below repeat its
 * body after their cast rather than calling it.
 */
private inline val AndroidExtensionsBase.voice_notify_msg: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.voice_notify_msg, AppCompatTextView::class.java)

/**
 * The as cast throws ClassCastException at run time when the Activity does not implement
 * AndroidExtensionsBase. Only such activities may read this property.
 */
public inline val Activity.voice_notify_msg: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        // The same object is both the receiver and the first argument, so the lookup runs against
        // the cast Activity itself.
        return base.findViewByIdCached(base, R_2.id.voice_notify_msg, AppCompatTextView::class.java)
    }

/**
 * The cast is on the Fragment itself, so the Fragment must implement AndroidExtensionsBase. Its
 * host activity implementing it does not satisfy the cast.
 */
public inline val Fragment.voice_notify_msg: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.voice_notify_msg, AppCompatTextView::class.java)
    }

private inline val AndroidExtensionsBase.ripple_background: RippleBackground
    get() = findViewByIdCached(this, R_2.id.ripple_background, RippleBackground::class.java)

public inline val Activity.ripple_background: RippleBackground
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ripple_background, RippleBackground::class.java)
    }

public inline val Fragment.ripple_background: RippleBackground
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ripple_background, RippleBackground::class.java)
    }

private inline val AndroidExtensionsBase.start_voice: ImageView
    get() = findViewByIdCached(this, R_2.id.start_voice, ImageView::class.java)

public inline val Activity.start_voice: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.start_voice, ImageView::class.java)
    }

public inline val Fragment.start_voice: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.start_voice, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.voice_touch_notify: TextView
    get() = findViewByIdCached(this, R_2.id.voice_touch_notify, TextView::class.java)

public inline val Activity.voice_touch_notify: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.voice_touch_notify, TextView::class.java)
    }

public inline val Fragment.voice_touch_notify: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.voice_touch_notify, TextView::class.java)
    }
