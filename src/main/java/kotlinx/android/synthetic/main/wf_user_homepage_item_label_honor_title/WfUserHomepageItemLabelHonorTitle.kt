/*
 * Exposes the honor-label ImageView on Activity and Fragment, keyed by R.id rather than R_2. Both
 * forms cast to AndroidExtensionsBase and share one private inline getter, so the id and type are
 * set in one place.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_item_label_honor_title

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R

private inline val AndroidExtensionsBase.ivUserHomepageHonorLabel: ImageView
    get() = findViewByIdCached(this, R.id.ivUserHomepageHonorLabel, ImageView::class.java)

public val Activity.ivUserHomepageHonorLabel: ImageView
    get() = (this as AndroidExtensionsBase).ivUserHomepageHonorLabel

public val Fragment.ivUserHomepageHonorLabel: ImageView
    get() = (this as AndroidExtensionsBase).ivUserHomepageHonorLabel
