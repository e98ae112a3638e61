/*
 * Lets any View read the popup's RecyclerView through KaceViewUtils.findViewById, using the
 * roomsdk R_2 id on every access.
 */
package kotlinx.android.synthetic.main.layout_gift_select_bottom_popup.view

import com.cytavel.kace.KaceViewUtils

inline val android.view.View.rvGiftSelectBottomPopup: androidx.recyclerview.widget.RecyclerView get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.rvGiftSelectBottomPopup, androidx.recyclerview.widget.RecyclerView::class.java)
