/*
 * Gives Fragment and Activity code a typed RecyclerView from the gift-select bottom popup layout.
 * It casts the host to AndroidExtensionsBase and calls findViewByIdCached on it. A host that does
 * not implement AndroidExtensionsBase throws ClassCastException on read.
 */
package kotlinx.android.synthetic.main.layout_gift_select_bottom_popup

import com.cytavel.kace.AndroidExtensionsBase

/**
 * The id comes from com.cyvarel.live.roomsdk.room.R_2, not the com.cyvarel.live.base.biz R class used by
 * the other layouts here.
 */
private inline val AndroidExtensionsBase.rvGiftSelectBottomPopup: androidx.recyclerview.widget.RecyclerView get() = this.findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.rvGiftSelectBottomPopup, androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * The Fragment and Activity versions share the Java name getRvGiftSelectBottomPopup. Their
 * different receiver types keep the JVM signatures apart.
 */
@get:JvmName(name = "getRvGiftSelectBottomPopup")
inline val androidx.fragment.app.Fragment.inflaterview_gift_select_bottom_popuprvGiftSelectBottomPopup: androidx.recyclerview.widget.RecyclerView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.room.R_2.id.rvGiftSelectBottomPopup, androidx.recyclerview.widget.RecyclerView::class.java) }

@get:JvmName(name = "getRvGiftSelectBottomPopup")
inline val android.app.Activity.inflaterview_gift_select_bottom_popuprvGiftSelectBottomPopup: androidx.recyclerview.widget.RecyclerView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.room.R_2.id.rvGiftSelectBottomPopup, androidx.recyclerview.widget.RecyclerView::class.java) }
