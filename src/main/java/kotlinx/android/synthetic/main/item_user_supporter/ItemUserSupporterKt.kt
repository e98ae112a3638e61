/*
 * Exposes the two widgets of the supporter item layout as properties on Activity and Fragment. For
 * each id there is a file-private getter on AndroidExtensionsBase and public Activity and Fragment
 * getters. All of them call findViewByIdCached with the same base object as both the receiver and
 * the first argument.
 */
package kotlinx.android.synthetic.main.item_user_supporter

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

/**
 * Private, so only code in this file can reach it; the public getters repeat the call rather than
 * delegate to it.
 */
private val AndroidExtensionsBase.avatarExtView: AvatarExtView
    inline get() = findViewByIdCached(this, R.id.avatarExtView, AvatarExtView::class.java)

public val Activity.avatarExtView: AvatarExtView
    inline get() {
        // The as cast throws ClassCastException unless this Activity implements
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.avatarExtView, AvatarExtView::class.java)
    }

public val Fragment.avatarExtView: AvatarExtView
    inline get() {
        // A Fragment must implement AndroidExtensionsBase too, or this cast throws.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.avatarExtView, AvatarExtView::class.java)
    }

private val AndroidExtensionsBase.tv_user_supporter_price: FakeBoldTextView
    inline get() = findViewByIdCached(this, R.id.tv_user_supporter_price, FakeBoldTextView::class.java)

public val Activity.tv_user_supporter_price: FakeBoldTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_supporter_price, FakeBoldTextView::class.java)
    }

public val Fragment.tv_user_supporter_price: FakeBoldTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_supporter_price, FakeBoldTextView::class.java)
    }
