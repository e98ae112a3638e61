/*
 * Mirrors the mic-apply properties on View. Each read calls KaceViewUtils.findViewById on the
 * receiver, so lookup starts from that view instead of needing AndroidExtensionsBase. Its package
 * differs from the Activity and Fragment file, which lets both share the JvmName.
 */
@file:JvmName("XlvsSheetMicApplyKt")

package kotlinx.android.synthetic.main.xlvs_sheet_mic_apply.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.dim_view: android.view.View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.tab_layout: com.cyvarel.live.base.biz.widget.HomeTabLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tab_layout, HomeTabLayout::class.java)

public val View.viewpager: androidx.viewpager.widget.ViewPager
    get() = KaceViewUtils.findViewById(this, RoomResources.id.viewpager, ViewPager::class.java)
