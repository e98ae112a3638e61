/*
 * Exposes the login option icon on Activity and Fragment, casting the receiver to
 * AndroidExtensionsBase and resolving R.id.ivLoginOptionIcon through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_login_other_option

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * The AppCompatImageView class fixes the return type, and the layout view must be of that class
 * for the lookup to fit.
 */
private inline val AndroidExtensionsBase.ivLoginOptionIcon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.ivLoginOptionIcon, AppCompatImageView::class.java)

/**
 * The cast fails with ClassCastException for an Activity that is not an AndroidExtensionsBase.
 */
public val Activity.ivLoginOptionIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivLoginOptionIcon

public val Fragment.ivLoginOptionIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivLoginOptionIcon
