/*
 * Exposes the player item layout's six child views as typed properties on Activity and Fragment,
 * with three declarations per view. Each public property casts its receiver to
 * AndroidExtensionsBase. It then hands off to a private inline getter, which calls
 * findViewByIdCached with the R.id value and the expected view class. The cast runs first, so a
 * host that does not implement AndroidExtensionsBase fails with ClassCastException before any
 * lookup. Because the private getters are inline, their body is copied into each public getter.
 */
package kotlinx.android.synthetic.main.xlvs_view_tab_me_player_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.pg03012.R
import com.cyvarel.live.util.widget.banner.Banner

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.fccLayout: FilletLabelConstraintLayout
    get() = findViewByIdCached(this, R.id.fccLayout, FilletLabelConstraintLayout::class.java)

/**
 * The Activity and Fragment variants both cast and then delegate to the same private getter, so a
 * given id resolves the same way from either host.
 */
val Activity.fccLayout: FilletLabelConstraintLayout
    get() = (this as AndroidExtensionsBase).fccLayout

val Fragment.fccLayout: FilletLabelConstraintLayout
    get() = (this as AndroidExtensionsBase).fccLayout


private inline val AndroidExtensionsBase.iv_icon: WebImageView
    get() = findViewByIdCached(this, R.id.iv_icon, WebImageView::class.java)

val Activity.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

val Fragment.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon


private inline val AndroidExtensionsBase.iv_icon2: WebImageView
    get() = findViewByIdCached(this, R.id.iv_icon2, WebImageView::class.java)

val Activity.iv_icon2: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon2

val Fragment.iv_icon2: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon2


/**
 * Banner::class.java carries no type arguments, so the property is typed Banner<*, *>, and callers
 * that need concrete parameters must cast.
 */
private inline val AndroidExtensionsBase.banner: Banner<*, *>
    get() = findViewByIdCached(this, R.id.banner, Banner::class.java)

val Activity.banner: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner

val Fragment.banner: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner


private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name


private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content
