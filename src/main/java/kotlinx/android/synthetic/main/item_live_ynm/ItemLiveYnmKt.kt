/*
 * Exposes tv_text on Activity and Fragment through the receiver cast to AndroidExtensionsBase and
 * its findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.item_live_ynm

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

private inline val AndroidExtensionsBase.tv_text: TextView
    get() = findViewByIdCached(this, R.id.tv_text, TextView::class.java)

public val Activity.tv_text: TextView
    get() = (this as AndroidExtensionsBase).tv_text

/**
 * Throws ClassCastException if this Fragment is not an AndroidExtensionsBase.
 */
public val Fragment.tv_text: TextView
    get() = (this as AndroidExtensionsBase).tv_text
