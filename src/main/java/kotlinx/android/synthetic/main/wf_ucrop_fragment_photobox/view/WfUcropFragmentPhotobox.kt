/*
 * Extension properties let any View, such as a root inflated from the photobox fragment layout,
 * look up its views by R_2 id. Each read calls KaceViewUtils.findViewById again. Only the imported
 * package's declaration is used, so importing two packages that declare the same name makes a call
 * ambiguous.
 */
package kotlinx.android.synthetic.main.wf_ucrop_fragment_photobox.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.yalantis2.ucrop.view.UCropView

val View.ucrop_photobox
    get() = KaceViewUtils.findViewById(this, R_2.id.ucrop_photobox, RelativeLayout::class.java)

val View.ucrop_frame
    get() = KaceViewUtils.findViewById(this, R_2.id.ucrop_frame, FrameLayout::class.java)

val View.image_view_logo
    get() = KaceViewUtils.findViewById(this, R_2.id.image_view_logo, ImageView::class.java)

val View.ucrop
    get() = KaceViewUtils.findViewById(this, R_2.id.ucrop, UCropView::class.java)

val View.controls_wrapper
    get() = KaceViewUtils.findViewById(this, R_2.id.controls_wrapper, FrameLayout::class.java)
