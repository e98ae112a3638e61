/*
 * Gives Activity and Fragment typed access to five views of the voice layout: a status
 * FrameLayout, two status text views, a RelativeLayout and a notify text view. Each public getter
 * casts its receiver to AndroidExtensionsBase and delegates to a private inline getter. That
 * getter calls findViewByIdCached with an id from the chat module's R_2, not the base module's R_2
 * used by the other layouts. Callers must pass an Activity or Fragment that implements
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_voice_layout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Because this getter is private and inline, its body is copied into both public getters below, so
 * each view's lookup is written only once.
 */
private inline val AndroidExtensionsBase.status_container: FrameLayout
  get() = findViewByIdCached(this, R_2.id.status_container, FrameLayout::class.java)

public val Activity.status_container: FrameLayout
  get() = (this as AndroidExtensionsBase).status_container

public val Fragment.status_container: FrameLayout
  get() = (this as AndroidExtensionsBase).status_container

private inline val AndroidExtensionsBase.time_status: AppCompatTextView
  get() = findViewByIdCached(this, R_2.id.time_status, AppCompatTextView::class.java)

public val Activity.time_status: AppCompatTextView
  get() = (this as AndroidExtensionsBase).time_status

public val Fragment.time_status: AppCompatTextView
  get() = (this as AndroidExtensionsBase).time_status

private inline val AndroidExtensionsBase.record_status: AppCompatTextView
  get() = findViewByIdCached(this, R_2.id.record_status, AppCompatTextView::class.java)

public val Activity.record_status: AppCompatTextView
  get() = (this as AndroidExtensionsBase).record_status

public val Fragment.record_status: AppCompatTextView
  get() = (this as AndroidExtensionsBase).record_status

private inline val AndroidExtensionsBase.move_up_notify: RelativeLayout
  get() = findViewByIdCached(this, R_2.id.move_up_notify, RelativeLayout::class.java)

public val Activity.move_up_notify: RelativeLayout
  get() = (this as AndroidExtensionsBase).move_up_notify

public val Fragment.move_up_notify: RelativeLayout
  get() = (this as AndroidExtensionsBase).move_up_notify

private inline val AndroidExtensionsBase.notify: AppCompatTextView
  get() = findViewByIdCached(this, R_2.id.notify, AppCompatTextView::class.java)

public val Activity.notify: AppCompatTextView
  get() = (this as AndroidExtensionsBase).notify

public val Fragment.notify: AppCompatTextView
  get() = (this as AndroidExtensionsBase).notify
