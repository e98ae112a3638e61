/*
 * Gives any View typed access to the same six ids the Activity/Fragment package covers, for code
 * that holds an inflated root rather than an owner. Each inline getter passes its receiver, a
 * fixed R_2 id and the expected class to KaceViewUtils.findViewById on every read, with no
 * AndroidExtensionsBase cast involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_bind_phone.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletCropLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneFastLoginLayout
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneInputPhoneNumLayout
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneVerifyCodeLayout

public inline val View.dim_view: View
    @JvmName("getDim_view")
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public inline val View.layout_sheet_dialog: FilletCropLayout
    /**
     * Same id and type as the owner-based layout_sheet_dialog, so both bind-phone packages agree
     * on FilletCropLayout.
     */
    @JvmName("getLayout_sheet_dialog")
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletCropLayout::class.java)

public inline val View.layout_sheet_dialog_fast_login: BindPhoneFastLoginLayout
    @JvmName("getLayout_sheet_dialog_fast_login")
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog_fast_login, BindPhoneFastLoginLayout::class.java)

public inline val View.layout_sheet_dialog_input_phone_num: BindPhoneInputPhoneNumLayout
    @JvmName("getLayout_sheet_dialog_input_phone_num")
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog_input_phone_num, BindPhoneInputPhoneNumLayout::class.java)

public inline val View.layout_sheet_dialog_verify_code: BindPhoneVerifyCodeLayout
    @JvmName("getLayout_sheet_dialog_verify_code")
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog_verify_code, BindPhoneVerifyCodeLayout::class.java)

public inline val View.dialog_bind_phone_iv_close: ImageView
    /**
     * Inline, so every read compiles to its own KaceViewUtils.findViewById call; keeping the
     * result in a local avoids repeated calls.
     */
    @JvmName("getDialog_bind_phone_iv_close")
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_bind_phone_iv_close, ImageView::class.java)
