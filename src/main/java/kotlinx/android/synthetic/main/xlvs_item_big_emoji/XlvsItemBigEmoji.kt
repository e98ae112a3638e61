/*
 * Typed accessors for the big emoji item layout on Activity and Fragment: an emoji view typed as
 * WebImageView, a name TextView and an ImageView named iv_five. Every public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with the R_2 id and the expected
 * class. The host must implement that interface, or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_item_big_emoji

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * iv_emoji is typed as WebImageView rather than ImageView, so callers get that widget's own API,
 * while iv_five below stays a plain ImageView.
 */
private val AndroidExtensionsBase.iv_emoji: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_emoji, WebImageView::class.java)

public val Activity.iv_emoji: WebImageView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.iv_emoji, WebImageView::class.java)
    }

public val Fragment.iv_emoji: WebImageView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.iv_emoji, WebImageView::class.java)
    }

private val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.tv_name, TextView::class.java)
    }

public val Fragment.tv_name: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.tv_name, TextView::class.java)
    }

/**
 * iv_five is read with the same id for Activity and Fragment; only the receiver type differs
 * between the two public getters.
 */
private val AndroidExtensionsBase.iv_five: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_five, ImageView::class.java)

public val Activity.iv_five: ImageView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.iv_five, ImageView::class.java)
    }

public val Fragment.iv_five: ImageView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.iv_five, ImageView::class.java)
    }
