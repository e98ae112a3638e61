/*
 * Exposes the single viewGap view on Activity and Fragment through one private
 * AndroidExtensionsBase getter, which both public getters reach by casting. A receiver that does
 * not implement that interface throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_home_page_friend_playing_divider

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.viewGap: View?
       get() = findViewByIdCached(this, R_2.id.viewGap, View::class.java)

public val Activity.viewGap: View?
       get() = (this as AndroidExtensionsBase).viewGap

public val Fragment.viewGap: View?
       get() = (this as AndroidExtensionsBase).viewGap
