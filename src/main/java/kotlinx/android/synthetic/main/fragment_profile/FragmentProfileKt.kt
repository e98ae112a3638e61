package kotlinx.android.synthetic.main.fragment_profile

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Views of layout fragment_profile that ProfileFragment reads, each looked up once per owner
 * through AndroidExtensionsBase.findViewByIdCached. Like the plugin's accessors they give the
 * view's platform type, so a caller may test for null before the view exists or after it is gone.
 */
public val Activity.tvAge
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAge, TextView::class.java)

public val Fragment.tvAge
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAge, TextView::class.java)

public val Activity.tvJoined
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvJoined, TextView::class.java)

public val Fragment.tvJoined
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvJoined, TextView::class.java)

public val Activity.profileSignLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.profileSignLayout, LinearLayout::class.java)

public val Fragment.profileSignLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.profileSignLayout, LinearLayout::class.java)

public val Activity.tvProfileSign
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvProfileSign, TextView::class.java)

public val Fragment.tvProfileSign
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvProfileSign, TextView::class.java)

public val Activity.tvProfileSignContent
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvProfileSignContent, TextView::class.java)

public val Fragment.tvProfileSignContent
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvProfileSignContent, TextView::class.java)

public val Activity.rvPhotos
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvPhotos, RecyclerView::class.java)

public val Fragment.rvPhotos
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvPhotos, RecyclerView::class.java)
