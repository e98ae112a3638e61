/*
 * Exposes typed shortcuts to a layout's child widgets as extension properties on any View. Each
 * getter passes the receiver, an id from RoomResources.id and the expected widget class to
 * KaceViewUtils.findViewById. Kotlin extension properties have no backing field, so every read
 * repeats the lookup, and code that touches a child often can keep it in a local. The receiver
 * should be the inflated root or an ancestor that holds these ids.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_my_honor.view

import android.view.View

/**
 * The class literal and the declared type must name the same widget. If the layout element changes
 * type, update both, because callers receive a non-null ConstraintLayout.
 */
val View.clWfHonor: androidx.constraintlayout.widget.ConstraintLayout
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.clWfHonor, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.tvWfHonor: android.widget.TextView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tvWfHonor, android.widget.TextView::class.java)

/**
 * Typed as the project's SafeRecyclerView rather than RecyclerView, so the layout element must be
 * that subclass for the requested class to match.
 */
val View.srvWfHonor: com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.srvWfHonor, com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView::class.java)

/**
 * Uses its own id, separate from clWfHonor, so the two containers are distinct views and not
 * interchangeable.
 */
val View.clWfHonor2: androidx.constraintlayout.widget.ConstraintLayout
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.clWfHonor2, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.clIllustratedBook: com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.clIllustratedBook, com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout::class.java)

val View.llIllustratedBookTitle: android.widget.LinearLayout
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.llIllustratedBookTitle, android.widget.LinearLayout::class.java)

val View.tvIllustratedBookTitle: android.widget.TextView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tvIllustratedBookTitle, android.widget.TextView::class.java)

val View.ivIllustratedBookIcon: android.widget.ImageView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.ivIllustratedBookIcon, android.widget.ImageView::class.java)

val View.tvIllustratedBookNum: android.widget.TextView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tvIllustratedBookNum, android.widget.TextView::class.java)

val View.ivIllustratedBookArrow: android.widget.ImageView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.ivIllustratedBookArrow, android.widget.ImageView::class.java)

val View.llIllustratedBookImage: android.widget.LinearLayout
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.llIllustratedBookImage, android.widget.LinearLayout::class.java)

/**
 * The three image getters differ only in their id, so code that fills them by position must keep
 * 1, 2 and 3 in that order.
 */
val View.ivIllustratedBookImage1: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.ivIllustratedBookImage1, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

val View.ivIllustratedBookImage2: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.ivIllustratedBookImage2, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

val View.ivIllustratedBookImage3: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.ivIllustratedBookImage3, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

/**
 * Typed as a plain View, so any kind of widget can sit under this id without changing the getter.
 */
val View.viewGap: android.view.View
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.viewGap, android.view.View::class.java)

/**
 * Star-projected because Banner::class.java carries no type arguments. Callers must cast to a
 * concrete Banner type before using its generic members.
 */
val View.bannerWfHonorGiftRing: com.cyvarel.live.util.widget.banner.Banner<*,*>
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.bannerWfHonorGiftRing, com.cyvarel.live.util.widget.banner.Banner::class.java)
