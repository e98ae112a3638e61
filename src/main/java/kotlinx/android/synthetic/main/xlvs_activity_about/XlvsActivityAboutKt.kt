package kotlinx.android.synthetic.main.xlvs_activity_about

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Views of layout xlvs_activity_about that AboutActivity reads, each looked up once per owner
 * through AndroidExtensionsBase.findViewByIdCached. Like the plugin's accessors they give the
 * view's platform type, so a caller may test for null before the view exists or after it is gone.
 */
public val Activity.iv_about_icon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_about_icon, ImageView::class.java)

public val Fragment.iv_about_icon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_about_icon, ImageView::class.java)

public val Activity.tv_about_me_version
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_about_me_version, TextView::class.java)

public val Fragment.tv_about_me_version
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_about_me_version, TextView::class.java)
