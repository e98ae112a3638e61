package kotlinx.android.synthetic.main.xlvs_hy_activity_address

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Views of layout xlvs_hy_activity_address that AddressSelectActivity reads, each looked up once
 * per owner through AndroidExtensionsBase.findViewByIdCached. Like the plugin's accessors they
 * give the view's platform type, so a caller may test for null before the view exists or after it
 * is gone.
 */
public val Activity.clAddress
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clAddress, ConstraintLayout::class.java)

public val Fragment.clAddress
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clAddress, ConstraintLayout::class.java)

public val Activity.tvLocationCountry
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLocationCountry, TextView::class.java)

public val Fragment.tvLocationCountry
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLocationCountry, TextView::class.java)

public val Activity.tvLocationTip
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLocationTip, TextView::class.java)

public val Fragment.tvLocationTip
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLocationTip, TextView::class.java)

public val Activity.ivLocationEmpty
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivLocationEmpty, ImageView::class.java)

public val Fragment.ivLocationEmpty
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivLocationEmpty, ImageView::class.java)

public val Activity.rvAddress
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvAddress, RecyclerView::class.java)

public val Fragment.rvAddress
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvAddress, RecyclerView::class.java)
