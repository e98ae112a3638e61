/*
 * Exposes the bind-phone dialog's views as typed extension properties on Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property. That property calls findViewByIdCached with a fixed R_2 id and the class the caller
 * gets back. Every one of the six ids has exactly this trio of private, Activity and Fragment
 * properties. The @JvmName annotations give Java callers static getX methods that share a name and
 * differ only by receiver parameter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_bind_phone

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletCropLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneFastLoginLayout
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneInputPhoneNumLayout
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneVerifyCodeLayout

// Lookups go through the owner's view cache; Activity and Fragment owners must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.dim_view: View
    /**
     * Private and inline, so its body is copied into the two public getters below. Those getters
     * stay non-inline because a public inline getter may not reference a private declaration.
     */
    @JvmName("getDim_view")
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    /**
     * The unchecked cast throws ClassCastException when the Activity does not implement
     * AndroidExtensionsBase, and the lookup needs that receiver.
     */
    @JvmName("getDim_view")
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    /**
     * Same cast as the Activity variant. The JVM method is also named getDim_view but takes a
     * Fragment parameter, so the two overloads do not clash.
     */
    @JvmName("getDim_view")
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletCropLayout
    /**
     * Asking for FilletCropLayout here, where the activity-dialog package asks for FrameLayout
     * under the same id, means the two packages give different static types for one id.
     */
    @JvmName("getLayout_sheet_dialog")
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletCropLayout::class.java)

public val Activity.layout_sheet_dialog: FilletCropLayout
    @JvmName("getLayout_sheet_dialog")
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletCropLayout
    @JvmName("getLayout_sheet_dialog")
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.layout_sheet_dialog_fast_login: BindPhoneFastLoginLayout
    /**
     * Returned as BindPhoneFastLoginLayout, so callers can use its own API without casting.
     */
    @JvmName("getLayout_sheet_dialog_fast_login")
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog_fast_login, BindPhoneFastLoginLayout::class.java)

public val Activity.layout_sheet_dialog_fast_login: BindPhoneFastLoginLayout
    @JvmName("getLayout_sheet_dialog_fast_login")
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog_fast_login

public val Fragment.layout_sheet_dialog_fast_login: BindPhoneFastLoginLayout
    @JvmName("getLayout_sheet_dialog_fast_login")
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog_fast_login

private inline val AndroidExtensionsBase.layout_sheet_dialog_input_phone_num: BindPhoneInputPhoneNumLayout
    @JvmName("getLayout_sheet_dialog_input_phone_num")
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog_input_phone_num, BindPhoneInputPhoneNumLayout::class.java)

public val Activity.layout_sheet_dialog_input_phone_num: BindPhoneInputPhoneNumLayout
    @JvmName("getLayout_sheet_dialog_input_phone_num")
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog_input_phone_num

public val Fragment.layout_sheet_dialog_input_phone_num: BindPhoneInputPhoneNumLayout
    @JvmName("getLayout_sheet_dialog_input_phone_num")
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog_input_phone_num

private inline val AndroidExtensionsBase.layout_sheet_dialog_verify_code: BindPhoneVerifyCodeLayout
    @JvmName("getLayout_sheet_dialog_verify_code")
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog_verify_code, BindPhoneVerifyCodeLayout::class.java)

public val Activity.layout_sheet_dialog_verify_code: BindPhoneVerifyCodeLayout
    @JvmName("getLayout_sheet_dialog_verify_code")
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog_verify_code

public val Fragment.layout_sheet_dialog_verify_code: BindPhoneVerifyCodeLayout
    @JvmName("getLayout_sheet_dialog_verify_code")
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog_verify_code

private inline val AndroidExtensionsBase.dialog_bind_phone_iv_close: ImageView
    /**
     * The close button has its own id, dialog_bind_phone_iv_close, separate from the iv_close id
     * used by the activity-dialog package.
     */
    @JvmName("getDialog_bind_phone_iv_close")
    get() = findViewByIdCached(this, R_2.id.dialog_bind_phone_iv_close, ImageView::class.java)

public val Activity.dialog_bind_phone_iv_close: ImageView
    @JvmName("getDialog_bind_phone_iv_close")
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_iv_close

public val Fragment.dialog_bind_phone_iv_close: ImageView
    /**
     * As with the other Fragment getters, reading this on a Fragment that does not implement
     * AndroidExtensionsBase fails at the cast, before any lookup runs.
     */
    @JvmName("getDialog_bind_phone_iv_close")
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_iv_close
