/*
 * Exposes the debug entrance layout's title and container as Activity and Fragment properties. It
 * uses a private AndroidExtensionsBase getter plus public getters that cast the receiver and
 * delegate to it.
 */
package kotlinx.android.synthetic.main.wf_new_im_debug_entrance_activity

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

/**
 * This uses the same R_2.id.tvTitle as the debug activity's tvTitle, and only the imported package
 * decides which extension a caller gets.
 */
public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.container: FrameLayout
  get() = findViewByIdCached(this, R_2.id.container, FrameLayout::class.java)

public val Activity.container: FrameLayout
  get() = (this as AndroidExtensionsBase).container

public val Fragment.container: FrameLayout
  get() = (this as AndroidExtensionsBase).container
