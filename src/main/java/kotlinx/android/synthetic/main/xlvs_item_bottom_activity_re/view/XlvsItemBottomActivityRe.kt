/*
 * View-receiver form of the recyclerView getter. It looks the child up under the receiver View
 * through KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.xlvs_item_bottom_activity_re.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.recyclerView, RecyclerView::class.java)
