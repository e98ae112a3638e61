/*
 * Resolves the following-toggle label and its arrow for Activity and Fragment receivers. Each
 * public getter casts to AndroidExtensionsBase and delegates to a private inline getter that
 * passes the view id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_meet_floating_following_toggle

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_following_toggle: TextView
  get() = findViewByIdCached<TextView>(this, 2131366901)

public val Activity.tv_following_toggle: TextView
  get() = (this as AndroidExtensionsBase).tv_following_toggle

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException
 * instead of returning null.
 */
public val Fragment.tv_following_toggle: TextView
  get() = (this as AndroidExtensionsBase).tv_following_toggle

private inline val AndroidExtensionsBase.iv_following_toggle_arrow: ImageView
  get() = findViewByIdCached<ImageView>(this, 2131364205)

public val Activity.iv_following_toggle_arrow: ImageView
  get() = (this as AndroidExtensionsBase).iv_following_toggle_arrow

public val Fragment.iv_following_toggle_arrow: ImageView
  get() = (this as AndroidExtensionsBase).iv_following_toggle_arrow
