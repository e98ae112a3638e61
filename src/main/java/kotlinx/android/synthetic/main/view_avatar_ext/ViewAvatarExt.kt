/*
 * Exposes the cover and avatar-extension views as properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and delegates to a private property that
 * looks the view up by numeric id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_avatar_ext

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView

private inline val AndroidExtensionsBase.wiv_ext_cover: AvatarView
    get() = findViewByIdCached(this, 2131367956, AvatarView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
internal val Activity.wiv_ext_cover: AvatarView
    get() = (this as AndroidExtensionsBase).wiv_ext_cover

internal val Fragment.wiv_ext_cover: AvatarView
    get() = (this as AndroidExtensionsBase).wiv_ext_cover

private inline val AndroidExtensionsBase.wiv_ext_avatar_ext: ImageView
    get() = findViewByIdCached(this, 2131367955, ImageView::class.java)

internal val Activity.wiv_ext_avatar_ext: ImageView
    get() = (this as AndroidExtensionsBase).wiv_ext_avatar_ext

internal val Fragment.wiv_ext_avatar_ext: ImageView
    get() = (this as AndroidExtensionsBase).wiv_ext_avatar_ext
