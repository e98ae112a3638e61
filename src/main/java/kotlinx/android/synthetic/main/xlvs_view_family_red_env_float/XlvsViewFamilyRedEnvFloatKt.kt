/*
 * Looks up a banner and its circle indicator for Activity and Fragment hosts by casting the host
 * to AndroidExtensionsBase and calling findViewByIdCached. Unlike the other accessors, these
 * return nullable types, so callers must handle a view that is absent.
 */
package kotlinx.android.synthetic.main.xlvs_view_family_red_env_float

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * Banner is generic, so the lookup passes the raw Banner class and the property exposes it with
 * star projections. A caller needs a cast to concrete type arguments before using members that
 * depend on those types.
 */
private inline val AndroidExtensionsBase.banner_float_entries: Banner<*, *>?
    get() = findViewByIdCached(this, R_2.id.banner_float_entries, Banner::class.java)

public val Activity.banner_float_entries: Banner<*, *>?
    get() = (this as AndroidExtensionsBase).banner_float_entries

public val Fragment.banner_float_entries: Banner<*, *>?
    get() = (this as AndroidExtensionsBase).banner_float_entries

private inline val AndroidExtensionsBase.indicator_float_entries: CircleIndicator?
    get() = findViewByIdCached(this, R_2.id.indicator_float_entries, CircleIndicator::class.java)

public val Activity.indicator_float_entries: CircleIndicator?
    get() = (this as AndroidExtensionsBase).indicator_float_entries

public val Fragment.indicator_float_entries: CircleIndicator?
    get() = (this as AndroidExtensionsBase).indicator_float_entries
