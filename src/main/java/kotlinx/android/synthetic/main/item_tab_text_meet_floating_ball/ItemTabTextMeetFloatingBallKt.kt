/*
 * Typed getters for the tv_tab_item TextView on Activity and Fragment hosts, each handing the id
 * lookup to AndroidExtensionsBase.findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_tab_text_meet_floating_ball

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

private fun AndroidExtensionsBase.getTv_tab_item(): TextView = findViewByIdCached(this, R.id.tv_tab_item, TextView::class.java)

/**
 * The cast fails with ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
public fun Activity.getTv_tab_item(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tab_item, TextView::class.java)

public fun Fragment.getTv_tab_item(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tab_item, TextView::class.java)
