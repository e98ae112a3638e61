/*
 * Exposes the views of the sheet music agreement layout as extension properties on any View. Each
 * getter passes the receiver view, an id from R_2.id and a class token to
 * KaceViewUtils.findViewById, so callers read view.tv_agree in place of a manual lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_music_agreement.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

// synthetic
val android.view.View.dim_view: android.view.View get() {
        // The lookup starts from the receiver view. dim_view is requested as a plain View, so
        // whatever view type carries this id is accepted.
        return KaceViewUtils.findViewById(this, R_2.id.dim_view, android.view.View::class.java)
    }

// synthetic
val android.view.View.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout get() {
        // This property is typed FilletConstraintLayout, while the rule layout's property of the
        // same name is a plain ConstraintLayout, so the imported package decides the type the
        // caller gets.
        return KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)
    }

// synthetic
val android.view.View.iv_sheet_close: android.widget.ImageView get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_sheet_close, android.widget.ImageView::class.java)
    }

// synthetic
val android.view.View.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView get() {
        // The same clash applies to tv_title: FakeBoldTextView here, plain TextView in the
        // musician rule file, so do not import both packages into one file.
        return KaceViewUtils.findViewById(this, R_2.id.tv_title, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
    }

// synthetic
val android.view.View.sv_content: androidx.core.widget.NestedScrollView get() {
        return KaceViewUtils.findViewById(this, R_2.id.sv_content, androidx.core.widget.NestedScrollView::class.java)
    }

// synthetic
val android.view.View.tv_desc: com.cyvarel.live.base.biz.widget.FakeBoldTextView get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_desc, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
    }

// synthetic
val android.view.View.tv_agree: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() {
        // The class token and the declared return type must change together if the layout swaps
        // tv_agree to another widget class.
        return KaceViewUtils.findViewById(this, R_2.id.tv_agree, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }
