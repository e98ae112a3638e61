/*
 * Exposes the fl_pag_container frame and the content text view of a heart match success layout as
 * properties on Activity and Fragment. It follows the room card pattern: a private inline
 * AndroidExtensionsBase getter calls findViewByIdCached, and public Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase to reach it.
 */
package kotlinx.android.synthetic.main.wf_chat_detail_item_heart_match_success

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.fl_pag_container: FrameLayout
  get() {
    return findViewByIdCached(this, R_2.id.fl_pag_container, FrameLayout::class.java)
  }

public val Activity.fl_pag_container: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).fl_pag_container
  }

public val Fragment.fl_pag_container: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).fl_pag_container
  }

private inline val AndroidExtensionsBase.content: TextView
  get() {
    return findViewByIdCached(this, R_2.id.content, TextView::class.java)
  }

public val Activity.content: TextView
  get() {
    return (this as AndroidExtensionsBase).content
  }

public val Fragment.content: TextView
  get() {
    return (this as AndroidExtensionsBase).content
  }
