/*
 * Exposes three views of the game center item layout on Activity and Fragment: a banner ImageView,
 * a name AppCompatTextView and a label TextView. Each is reached by casting the receiver to
 * AndroidExtensionsBase and then looking it up with findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_item_game_center

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.iv_banner: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_banner, ImageView::class.java)

public val Activity.iv_banner: ImageView
    get() = (this as AndroidExtensionsBase).iv_banner

public val Fragment.iv_banner: ImageView
    get() = (this as AndroidExtensionsBase).iv_banner

/**
 * This property is typed as AppCompatTextView rather than TextView, so callers get the AppCompat
 * subclass without casting. The class argument matches that declared type.
 */
private inline val AndroidExtensionsBase.tv_name: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.tv_name, AppCompatTextView::class.java)

public val Activity.tv_name: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_label: TextView
    get() = findViewByIdCached(this, R_2.id.tv_label, TextView::class.java)

public val Activity.tv_label: TextView
    get() = (this as AndroidExtensionsBase).tv_label

public val Fragment.tv_label: TextView
    get() = (this as AndroidExtensionsBase).tv_label
