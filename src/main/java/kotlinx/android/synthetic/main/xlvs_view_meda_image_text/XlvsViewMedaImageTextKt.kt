/*
 * Exposes the children of the meda_image_text layout as typed properties on Activity and Fragment,
 * resolved through AndroidExtensionsBase.findViewByIdCached. The ids come from the base module's
 * R_2, not the room module's, so iv, ivIcon and tv here are that module's ids. Each getter casts
 * the receiver to AndroidExtensionsBase, so the Activity or Fragment must implement it or the read
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_view_meda_image_text

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.`iv`: WebImageView
    get() = findViewByIdCached(this, R_2.id.`iv`, WebImageView::class.java)

/**
 * Both the return type and the class argument are WebImageView, not a plain ImageView, and they
 * must change together if the layout's view type changes.
 */
public val Activity.`iv`: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv`, WebImageView::class.java)

public val Fragment.`iv`: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv`, WebImageView::class.java)

private val AndroidExtensionsBase.`ivIcon`: ImageView
    get() = findViewByIdCached(this, R_2.id.`ivIcon`, ImageView::class.java)

public val Activity.`ivIcon`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ivIcon`, ImageView::class.java)

public val Fragment.`ivIcon`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ivIcon`, ImageView::class.java)

private val AndroidExtensionsBase.`tv`: TextView
    get() = findViewByIdCached(this, R_2.id.`tv`, TextView::class.java)

public val Activity.`tv`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`tv`, TextView::class.java)

public val Fragment.`tv`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`tv`, TextView::class.java)
