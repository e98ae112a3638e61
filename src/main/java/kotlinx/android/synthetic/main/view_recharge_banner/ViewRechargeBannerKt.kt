/*
 * Typed Activity and Fragment access to the recharge banner widget, looked up by the recharge
 * module's ID through findViewByIdCached after casting the receiver to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_recharge_banner

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.util.widget.banner.Banner

/**
 * The type is star-projected because the Banner::class.java literal carries no type arguments.
 */
private val AndroidExtensionsBase.banner: Banner<*, *>
    get() = findViewByIdCached(this, com.dasc.living.recharge.R.id.banner, Banner::class.java)

val Activity.banner: Banner<*, *>
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dasc.living.recharge.R.id.banner, Banner::class.java)
    }

val Fragment.banner: Banner<*, *>
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dasc.living.recharge.R.id.banner, Banner::class.java)
    }
