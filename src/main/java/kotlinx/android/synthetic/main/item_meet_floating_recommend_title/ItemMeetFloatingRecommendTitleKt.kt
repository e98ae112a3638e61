/*
 * Provides the recommend title TextView to an Activity or Fragment. The receiver must implement
 * AndroidExtensionsBase for the cast in each public getter to succeed.
 */
package kotlinx.android.synthetic.main.item_meet_floating_recommend_title

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_recommend_title: TextView
  get() = findViewByIdCached<TextView>(this, 2131367229)

public val Activity.tv_recommend_title: TextView
  get() = (this as AndroidExtensionsBase).tv_recommend_title

public val Fragment.tv_recommend_title: TextView
  get() = (this as AndroidExtensionsBase).tv_recommend_title
