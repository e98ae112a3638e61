/*
 * Exposes tv_online_title on Activity and Fragment. Both public getters cast their receiver to
 * AndroidExtensionsBase and delegate to one private getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_online_title

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_online_title: TextView
    get() = findViewByIdCached(this,com.cyvarel.live.roomsdk.room.R_2.id.tv_online_title,TextView::class.java)

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on read.
 */
val Activity.tv_online_title: TextView
    get() = (this as AndroidExtensionsBase).tv_online_title


val Fragment.tv_online_title: TextView
    get() = (this as AndroidExtensionsBase).tv_online_title
