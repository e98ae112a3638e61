/*
 * Lets an Activity or Fragment reach three views of an item layout by property name: a CardView, a
 * Banner and the plain View bannerNightMask. Each public getter casts the host to
 * AndroidExtensionsBase and calls findViewByIdCached with a RoomResources id and class. A host
 * without that interface fails with ClassCastException. The private twins make the same call
 * directly on an AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_banner

import android.app.Activity
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.widget.banner.Banner

private val AndroidExtensionsBase.card_view: CardView
    get() = findViewByIdCached(this, RoomResources.id.card_view, CardView::class.java)

public val Activity.card_view: CardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.card_view, CardView::class.java)
    }

public val Fragment.card_view: CardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.card_view, CardView::class.java)
    }

/**
 * Banner is generic, but the class literal is raw, so the property exposes star-projected type
 * arguments. Callers need a cast before they can use its two type parameters.
 */
private val AndroidExtensionsBase.banner: Banner<*, *>
    get() = findViewByIdCached(this, RoomResources.id.banner, Banner::class.java)

public val Activity.banner: Banner<*, *>
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.banner, Banner::class.java)
    }

public val Fragment.banner: Banner<*, *>
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.banner, Banner::class.java)
    }

/**
 * Typed as plain View, so only View members are available without a cast.
 */
private val AndroidExtensionsBase.bannerNightMask: View
    get() = findViewByIdCached(this, RoomResources.id.bannerNightMask, View::class.java)

public val Activity.bannerNightMask: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.bannerNightMask, View::class.java)
    }

public val Fragment.bannerNightMask: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.bannerNightMask, View::class.java)
    }
