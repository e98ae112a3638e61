/*
 * Typed getters for the four views of the chat input edit bar layout: the bar container, the
 * RtlEditText input, the emoji image and the send text. Each view gets three getters, one each for
 * an AndroidExtensionsBase, an Activity and a Fragment receiver. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase. They then call findViewByIdCached on it, passing the
 * receiver as both object and base, an id from the chat module's R_2 and the expected class.
 * Because the getters are inline, their bodies are copied into every call site.
 */
package kotlinx.android.synthetic.main.wf_im_chat_page_input_edit_bar_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Called on an AndroidExtensionsBase directly, so no cast is needed before the lookup.
 */
private inline val AndroidExtensionsBase.input_edit_bar: FilletLinearLayout
    get() = findViewByIdCached(this, R_2.id.input_edit_bar, FilletLinearLayout::class.java)

/**
 * A public inline getter may not reference private declarations, so this repeats the lookup
 * instead of reusing the private getter above.
 */
public inline val Activity.input_edit_bar: FilletLinearLayout
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so only Activities that do can use these getters.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.input_edit_bar, FilletLinearLayout::class.java)
    }

public inline val Fragment.input_edit_bar: FilletLinearLayout
    get() {
        // Same cast as the Activity getter: a Fragment that is not an AndroidExtensionsBase fails
        // here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.input_edit_bar, FilletLinearLayout::class.java)
    }

private inline val AndroidExtensionsBase.etInput: RtlEditText
    get() = findViewByIdCached(this, R_2.id.etInput, RtlEditText::class.java)

public inline val Activity.etInput: RtlEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.etInput, RtlEditText::class.java)
    }

public inline val Fragment.etInput: RtlEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.etInput, RtlEditText::class.java)
    }

private inline val AndroidExtensionsBase.iv_emoji: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_emoji, ImageView::class.java)

public inline val Activity.iv_emoji: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_emoji, ImageView::class.java)
    }

public inline val Fragment.iv_emoji: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_emoji, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.tvSend: TextView
    get() = findViewByIdCached(this, R_2.id.tvSend, TextView::class.java)

public inline val Activity.tvSend: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvSend, TextView::class.java)
    }

public inline val Fragment.tvSend: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvSend, TextView::class.java)
    }
