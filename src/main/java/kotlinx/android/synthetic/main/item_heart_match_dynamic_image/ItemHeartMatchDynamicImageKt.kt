/*
 * Exposes the ivImage view of item_heart_match_dynamic_image on Activity and Fragment by casting
 * the receiver to AndroidExtensionsBase, which throws ClassCastException if it does not implement
 * it.
 */
package kotlinx.android.synthetic.main.item_heart_match_dynamic_image

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

private inline val AndroidExtensionsBase.ivImage: ImageView
  get() = findViewByIdCached(this, R.id.ivImage, ImageView::class.java)

public val Activity.ivImage: ImageView
  get() = (this as AndroidExtensionsBase).ivImage

public val Fragment.ivImage: ImageView
  get() = (this as AndroidExtensionsBase).ivImage
