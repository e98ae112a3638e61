/*
 * A centred dialog that lists profile tasks (avatar, signature, gallery), each with a button that
 * opens the matching screen. The caller sets each button's state through the setters, and the
 * gallery title is filled in with the current and required photo counts. The confirm button only
 * dismisses the dialog.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsLayoutCompleteProfileDialogBinding

class CompleteProfileDialog(context: Context) : AnimDialog(context) {
    private var mBinding: XlvsLayoutCompleteProfileDialogBinding? = null
    init {
        val view = View.inflate(context, R_2.layout.xlvs_layout_complete_profile_dialog, null)
        setContentView(view)
        mBinding = XlvsLayoutCompleteProfileDialogBinding.bind(view)
        mBinding?.dialogConfirm?.setOnClickListener {
            this.dismiss()
        }
        // The avatar and signature buttons both open the same profile editor; only the gallery
        // button goes to a different screen.
        mBinding?.doItAvatar?.setOnClickListener{ openProfileActivity() }
        mBinding?.doItSign?.setOnClickListener{ openProfileActivity() }
        mBinding?.doItGallery?.setOnClickListener{openGalleryActivity()}
    }

    /**
     * Enabled means the task is still open, so the button takes the "go get it" text. Disabled
     * means it is done, so the button shows "already complete" and stops taking clicks.
     */
    fun setAvatarEnable(enable: Boolean) {
        mBinding?.doItAvatar?.isEnabled = enable
        mBinding?.doItAvatar?.setText(getDoItTxt(enable))
    }

    fun setSignEnable(enable: Boolean) {
        mBinding?.doItSign?.isEnabled = enable
        mBinding?.doItSign?.setText(getDoItTxt(enable))
    }

    fun setGalleryEnable(enable: Boolean) {
        mBinding?.doItGallery?.isEnabled = enable
        mBinding?.doItGallery?.setText(getDoItTxt(enable))
    }

    @StringRes
    private fun getDoItTxt(enable: Boolean): Int {
        return if (enable) {
            R_2.string.xlvs_hy_go_get_it
        } else {
            R_2.string.xlvs_already_complete
        }
    }

    /**
     * The two counts fill the string's format arguments in order. The defaults of 0 apply only
     * when an argument is left out, so an explicit null is passed through unchanged.
     */
    fun setTitleGallery(album_count: Int? = 0,need_album_count:Int? = 0) {
        findViewById<TextView>(R_2.id.tv_title_gallery).text = R_2.string.xlvs_hy_upload_gallery.toLocalString(album_count, need_album_count)
    }

    override fun show() {
        // The window attributes are applied after `super.show()` so the size and gravity are set
        // on the window that is now showing.
        super.show()
        val layoutParams = window?.attributes
        // Example: on a screen 1080px wide, 1080 × 0.78667 = 849.6, which `toInt()` truncates to
        // 849px.
        layoutParams?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        window?.setAttributes(layoutParams)
    }

    private fun openProfileActivity() {
        // The string "CompleteProfileDialog" is passed as the second argument on both navigation
        // calls.
        SchemeUtilsProxy.getInstance().openEditUserProfile(context, "CompleteProfileDialog")
    }

    private fun openGalleryActivity() {
        SchemeUtilsProxy.getInstance().openUserGallery(context, "CompleteProfileDialog")
    }
}
