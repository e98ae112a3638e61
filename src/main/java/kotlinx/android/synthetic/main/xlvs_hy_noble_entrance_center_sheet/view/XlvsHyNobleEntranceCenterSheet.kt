/*
 * Exposes the views of the noble entrance center sheet layout as read-only extension properties on
 * any View, so code holding the inflated sheet can write root.tvTitle. Each getter passes its
 * receiver, an id from RoomResources.id and the expected class to KaceViewUtils.findViewById.
 * Nothing is stored in this file, so every read calls that helper again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_noble_entrance_center_sheet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.dim_view: View
    @JvmName("getDim_view") get() = KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

/**
 * The declared type here is plain ConstraintLayout, while the noble list view package types the
 * same id as FilletConstraintLayout.
 */
public val View.layout_sheet_dialog: ConstraintLayout
    @JvmName("getLayout_sheet_dialog") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.tvTitle: TextView
    @JvmName("getTvTitle") get() = KaceViewUtils.findViewById(this, RoomResources.id.tvTitle, TextView::class.java)

public val View.ivNobleFlag: ImageView
    @JvmName("getIvNobleFlag") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.ivNobleFlag, ImageView::class.java)

/**
 * This property is declared and looked up as a TextView, so callers receive a TextView.
 */
public val View.ivNoblePrivilegeUpgrade: TextView
    @JvmName("getIvNoblePrivilegeUpgrade") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.ivNoblePrivilegeUpgrade, TextView::class.java)

public val View.clPrivilegeExplain: ConstraintLayout
    @JvmName("getClPrivilegeExplain") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.clPrivilegeExplain, ConstraintLayout::class.java)

/**
 * The privilege slots are declared in the order 2, 1, 3, each with an image, a title and a
 * subtitle; the order has no effect, because each getter uses only its own id.
 */
public val View.ivPrivilege2: ImageView
    @JvmName("getIvPrivilege2") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.ivPrivilege2, ImageView::class.java)

public val View.tvPrivilege2Title: TextView
    @JvmName("getTvPrivilege2Title") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.tvPrivilege2Title, TextView::class.java)

public val View.tvPrivilege2SubTitle: TextView
    @JvmName("getTvPrivilege2SubTitle") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.tvPrivilege2SubTitle, TextView::class.java)

public val View.ivPrivilege1: ImageView
    @JvmName("getIvPrivilege1") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.ivPrivilege1, ImageView::class.java)

public val View.tvPrivilege1Title: TextView
    @JvmName("getTvPrivilege1Title") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.tvPrivilege1Title, TextView::class.java)

public val View.tvPrivilege1SubTitle: TextView
    @JvmName("getTvPrivilege1SubTitle") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.tvPrivilege1SubTitle, TextView::class.java)

public val View.ivPrivilege3: ImageView
    @JvmName("getIvPrivilege3") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.ivPrivilege3, ImageView::class.java)

public val View.tvPrivilege3Title: TextView
    @JvmName("getTvPrivilege3Title") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.tvPrivilege3Title, TextView::class.java)

public val View.tvPrivilege3SubTitle: TextView
    @JvmName("getTvPrivilege3SubTitle") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.tvPrivilege3SubTitle, TextView::class.java)

/**
 * Like every getter here, this one resolves against the View it is read from, not an activity, so
 * the result depends on that receiver.
 */
public val View.tvNobleAction: TextView
    @JvmName("getTvNobleAction") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.tvNobleAction, TextView::class.java)
