/*
 * Exposes each child view of one popup layout as a read-only extension property on View, so a
 * caller holding the inflated hierarchy can reach a child by name with its concrete widget type.
 * Every getter is computed and has no backing field, so each read calls KaceViewUtils.findViewById
 * again with the receiver, an id from R_2 and the expected class, and nothing is kept between
 * reads. The @JvmName annotations fix the getter names that Java callers see, and the file-level
 * JvmName fixes the facade class that holds them. No call order is needed, but the receiver must
 * be a view whose hierarchy contains these ids.
 */
@file:JvmName("WfSheetWeeklyCardPackPopupKt")

package kotlinx.android.synthetic.main.wf_sheet_weekly_card_pack_popup.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The declared type and the class literal passed to the lookup must agree, so changing this widget
 * in the layout means changing both together.
 */
public val View.weekly_card_pack_popup_root: ConstraintLayout
        @JvmName("getWeekly_card_pack_popup_root")
        get() = KaceViewUtils.findViewById(this, R_2.id.weekly_card_pack_popup_root,
                ConstraintLayout::class.java)

/**
 * Typed as plain View, so callers get only the base View API here without a cast.
 */
public val View.dim_view: View
        @JvmName("getDim_view")
        get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
        @JvmName("getLayout_sheet_dialog")
        get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog,
                ConstraintLayout::class.java)

public val View.cl_popup_content: ConstraintLayout
        @JvmName("getCl_popup_content")
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_popup_content,
                ConstraintLayout::class.java)

/**
 * An ImageView accessor follows the same pattern as the layout accessors and differs only in the
 * class argument.
 */
public val View.iv_popup_bg: ImageView
        @JvmName("getIv_popup_bg")
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_popup_bg, ImageView::class.java)

public val View.tv_title: TextView
        @JvmName("getTv_title")
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

public val View.tv_subtitle: TextView
        @JvmName("getTv_subtitle")
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_subtitle, TextView::class.java)

public val View.iv_coupon_icon: ImageView
        @JvmName("getIv_coupon_icon")
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_coupon_icon, ImageView::class.java)

public val View.tv_count: TextView
        @JvmName("getTv_count")
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, TextView::class.java)

/**
 * The value row's children below are looked up from the same receiver by their own ids, not from
 * this LinearLayout, so each read is a separate lookup.
 */
public val View.ll_value: LinearLayout
        @JvmName("getLl_value")
        get() = KaceViewUtils.findViewById(this, R_2.id.ll_value,
                LinearLayout::class.java)

public val View.tv_value: TextView
        @JvmName("getTv_value")
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_value, TextView::class.java)

public val View.iv_value_coin: ImageView
        @JvmName("getIv_value_coin")
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_value_coin,
                ImageView::class.java)

public val View.tv_expire: TextView
        @JvmName("getTv_expire")
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_expire, TextView::class.java)

public val View.cl_cta_area: ConstraintLayout
        @JvmName("getCl_cta_area")
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_cta_area,
                ConstraintLayout::class.java)

/**
 * Each read repeats the lookup, so code that configures the button several times in a row can keep
 * the result in a local val.
 */
public val View.cl_buy_button: ConstraintLayout
        @JvmName("getCl_buy_button")
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_buy_button,
                ConstraintLayout::class.java)

public val View.iv_buy_button_bg: ImageView
        @JvmName("getIv_buy_button_bg")
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_buy_button_bg,
                ImageView::class.java)

public val View.ll_buy_content: LinearLayout
        @JvmName("getLl_buy_content")
        get() = KaceViewUtils.findViewById(this, R_2.id.ll_buy_content,
                LinearLayout::class.java)

public val View.tv_buy_coins: TextView
        @JvmName("getTv_buy_coins")
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_buy_coins, TextView::class.java)

public val View.iv_buy_coin: ImageView
        @JvmName("getIv_buy_coin")
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_buy_coin, ImageView::class.java)

/**
 * Like every accessor here, the result type is fixed at compile time, so a caller can set text on
 * it without casting.
 */
public val View.tv_buy_text: TextView
        @JvmName("getTv_buy_text")
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_buy_text, TextView::class.java)

public val View.tv_addition_msg: TextView
        @JvmName("getTv_addition_msg")
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_addition_msg, TextView::class.java)

/**
 * Unlike the snake_case names above, this property and its JvmName keep the camelCase form of the
 * id as it appears in R_2.
 */
public val View.closeWeeklyCardPopup: ImageView
        @JvmName("getCloseWeeklyCardPopup")
        get() = KaceViewUtils.findViewById(this, R_2.id.closeWeeklyCardPopup,
                ImageView::class.java)
