/*
 * Gives an Activity or Fragment the universal gift banner's LinearLayout container as a property.
 * The public getters cast the host to AndroidExtensionsBase, which throws ClassCastException if
 * the host does not implement it, and then delegate to the private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_universal_banner

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.ll_container_universal_gift_banner: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_container_universal_gift_banner, LinearLayout::class.java)

public val Activity.ll_container_universal_gift_banner: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_container_universal_gift_banner

public val Fragment.ll_container_universal_gift_banner: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_container_universal_gift_banner
