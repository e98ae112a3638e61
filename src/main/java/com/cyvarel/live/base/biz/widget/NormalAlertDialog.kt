/*
 * Builds and shows a modal alert dialog from an inflated layout, with a title, a message or a
 * standalone message, and cancel and confirm buttons. Callers fill the nested Builder through
 * chained setters, which only record values. Message strings are first passed through
 * ToastUtil.parseMessage. build() hands the builder to the private constructor, whose init block
 * inflates the layout, sets it on an AnimDialog and applies each non-null builder value through
 * private helpers that find views by R_2 ids. show() then displays the dialog and resizes its
 * window; both buttons dismiss it before running the caller's listener.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Wraps one AnimDialog and its content view. With a null builder the layout is set but no text,
 * style or dim is applied, and the buttons get no click handler.
 */
class NormalAlertDialog private constructor(context: Context, resource: Int, builder: Builder?) {
    /**
     * Receives the dialog-level settings: cancelable, touch-outside, dismiss listener and dim
     * amount.
     */
    private val alertDialog: AnimDialog
    /**
     * Every view helper looks up its child by id under this root, so a custom resource layout must
     * hold the same ids; the unguarded calls on those views throw if one is missing.
     */
    var contentView: View

    /**
     * A field left null means the layout's own value is kept, because init applies each one only
     * when it is non-null.
     */
    class Builder(
        val context: Context,
        val resource: Int = R_2.layout.xlvs_dialog_normal_dialog
    ) {
        /**
         * Shown under the title, or in dialog_msg_only when the title is empty.
         */
        var message: String? = null
        /**
         * Takes precedence: when it is non-empty, the title and message are hidden even if they
         * are set.
         */
        var messageOnly: String? = null
        var title: String? = null
        var cancelText: String? = null
        var confirmText: String? = null
        var confirmBgRes: Int? = null
        var cancelBgRes: Int? = null
        var confirmListener: View.OnClickListener? = null
        var cancelListener: View.OnClickListener? = null
        var msgClickListener: View.OnClickListener? = null

        var isCancelable: Boolean? = null
        var cancelTextColor: Int? = null
        var confirmTextColor: Int? = null


        var isCanceledOnTouchOutside: Boolean? = null
        /**
         * Holds a View visibility constant such as View.GONE, passed straight to the button.
         */
        var isConfirmVisibility: Int? = null
        var isCancelVisibility: Int? = null
        /**
         * Applied to both message views in init, whichever one is visible.
         */
        var msgGravity: Int = Gravity.CENTER
        /**
         * When true, messages go through Html.fromHtml; the title always does.
         */
        var useHtmlContent = true
        /**
         * Only true swaps the button backgrounds and text colours; null or false leaves the
         * layout's styling.
         */
        var isRevertButtonStyle: Boolean? = null
        var dismissListener: DialogInterface.OnDismissListener? = null
        var isShowCloseView: Boolean? = null
        var topBgResId: Int? = null

        /**
         * Resolves the resource, then replaces it with ToastUtil.parseMessage's result when that
         * is non-null. An empty string skips parsing and is stored as is.
         */
        fun setMessage(msg: Int): Builder {
            message = context.getString(msg)
            if (!message.isNullOrEmpty()) {
                ToastUtil.parseMessage(message!!)?.let {
                    message = it
                }
            }
            return this
        }

        /**
         * A null msg keeps the earlier message; otherwise the parsed text is stored, or msg itself
         * when parsing returns null.
         */
        fun setMessageText(msg: String?): Builder {
            msg?.let {
                message = ToastUtil.parseMessage(it) ?: msg
            }
            return this
        }

        fun setMessageOnly(msg: Int): Builder {
            messageOnly = context.getString(msg)
            if (!messageOnly.isNullOrEmpty()) {
                ToastUtil.parseMessage(messageOnly!!)?.let {
                    messageOnly = it
                }
            }
            return this
        }

        /**
         * Same parsing as setMessageOnly(Int), but for a literal string.
         */
        fun setMessageOnlyText(msg: String): Builder {
            messageOnly = msg
            if (!messageOnly.isNullOrEmpty()) {
                ToastUtil.parseMessage(messageOnly!!)?.let {
                    messageOnly = it
                }
            }
            return this
        }

        fun setMessageGravity(mg: Int): Builder {
            msgGravity = mg
            return this
        }

        fun setUseHtmlContentFlag(bol: Boolean): Builder {
            useHtmlContent = bol
            return this
        }

        fun revertButtonStyle(): Builder {
            isRevertButtonStyle = true
            return this
        }

        fun setTitle(msg: Int): Builder {
            title = context.getString(msg)
            return this
        }

        /**
         * A null msg keeps the earlier title; unlike messages, titles are not parsed.
         */
        fun setTitleText(msg: String?): Builder {
            msg?.let { title = it }
            return this
        }

        fun setMessageClickListener(clickListener: View.OnClickListener?): Builder {
            msgClickListener = clickListener
            return this
        }


        /**
         * With the default null listener the cancel button only dismisses the dialog.
         */
        fun setCancel(cancelText: Int, clickListener: View.OnClickListener? = null): Builder {
            setCancel(context.getString(cancelText), clickListener)
            return this
        }

        fun setCancel(cancelText: String?, clickListener: View.OnClickListener?): Builder {
            this.cancelListener = clickListener
            this.cancelText = cancelText
            return this
        }

        fun setCancelBgRes(bgRes: Int): Builder {
            this.cancelBgRes = bgRes
            return this
        }

        /**
         * i is a colour resource id, resolved with ContextCompat.getColor in init, not a colour
         * value.
         */
        fun setCancelTextColor(i: Int): Builder {
            this.cancelTextColor = i
            return this
        }

        /**
         * Applied after the reverted style in init, so it overrides that style's confirm
         * background.
         */
        fun setConfirmBgRes(bgRes: Int): Builder {
            this.confirmBgRes = bgRes
            return this
        }

        /**
         * Unlike setCancel(Int), the listener has no default here.
         */
        fun setConfirm(confirmText: Int, clickListener: View.OnClickListener?): Builder {
            setConfirm(context.getString(confirmText), clickListener)
            return this
        }

        fun setConfirmTextColor(i: Int): Builder {
            this.confirmTextColor = i
            return this
        }

        fun setIsShowCloseView(isShow: Boolean): Builder {
            this.isShowCloseView = isShow
            return this
        }

        /**
         * Null leaves the layout's own iv_bg image.
         */
        fun setTopBgResIdValue(topBgResId: Int?): Builder {
            this.topBgResId = topBgResId
            return this
        }


        fun setConfirm(confirmText: String?, clickListener: View.OnClickListener?): Builder {
            confirmListener = clickListener
            this.confirmText = confirmText
            return this
        }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder {
            this.isCanceledOnTouchOutside = cancel
            return this
        }

        /**
         * Takes a View visibility constant, not a boolean.
         */
        fun setCancelVisibility(visibility: Int): Builder {
            this.isCancelVisibility = visibility
            return this
        }

        fun setConfirmVisibility(visibility: Int): Builder {
            this.isConfirmVisibility = visibility
            return this
        }

        fun setCancelable(flag: Boolean): Builder {
            this.isCancelable = flag
            return this
        }

        /**
         * A null listener is ignored, so it keeps the earlier listener instead of clearing it.
         */
        fun setDismissListenerSafe(listener: DialogInterface.OnDismissListener?): Builder {
            listener ?: return this
            dismissListener = listener
            return this
        }

        /** The text forms of the setters; the JVM names keep them apart from the properties' setters. */
        @JvmName("setMessageString")
        fun setMessage(msg: String?): Builder = setMessageText(msg)

        /** A null msg leaves any earlier message-only text unchanged. */
        @JvmName("setMessageOnlyString")
        fun setMessageOnly(msg: String?): Builder {
            msg?.let { setMessageOnlyText(it) }
            return this
        }

        @JvmName("setTitleString")
        fun setTitle(msg: String?): Builder = setTitleText(msg)

        @JvmName("setUseHtmlContentFlagValue")
        fun setUseHtmlContent(bol: Boolean): Builder = setUseHtmlContentFlag(bol)

        @JvmName("setTopBgResIdInt")
        fun setTopBgResId(topBgResId: Int): Builder = setTopBgResIdValue(topBgResId)

        @JvmName("setDismissListenerValue")
        fun setDismissListener(listener: DialogInterface.OnDismissListener?): Builder = setDismissListenerSafe(listener)

        /** The numbered names of the second overloads, as some callers still write them. */
        fun setMessage_2(msg: String?): Builder = setMessage(msg)

        fun setMessage2(msg: String?): Builder = setMessage(msg)

        fun setMessageOnly_2(msg: String?): Builder = setMessageOnly(msg)

        fun setTitle_2(msg: String?): Builder = setTitle(msg)

        fun setDismissListener_2(listener: DialogInterface.OnDismissListener?): Builder = setDismissListenerSafe(listener)

        /**
         * Each call inflates a new layout and dialog. The button handlers read the builder's
         * listeners at click time, so later changes to the builder reach dialogs already built
         * from it.
         */
        fun build(): NormalAlertDialog {
            return NormalAlertDialog(context, resource, this)
        }
    }

    /**
     * 设置取消 按钮文本内容
     *
     * @param cancelText
     */
    private fun setCancelText(cancelText: String?) {
        // Reached only with a non-null text, because init calls this through let.
        if (null != cancelText && cancelText.isNotEmpty()) {
            contentView.findViewById<TextView>(R_2.id.dialog_cancel).text = cancelText
        } else {
            contentView.findViewById<TextView>(R_2.id.dialog_cancel).text = cancelText
        }
    }

    /**
     * 设置确认按钮文本内容
     *
     * @param confirmText
     */
    fun setConfirmText(confirmText: String) {
        // Public, so the confirm text can still be changed after build().
        contentView.findViewById<TextView>(R_2.id.dialog_confirm).text = confirmText
    }

    /**
     * i is a colour resource id, resolved against the content view's context.
     */
    private fun setConfirmTextColor(i: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm)
            .setTextColor(ContextCompat.getColor(contentView.context, i))
    }

    private fun setCancelTextColor(i: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_cancel)
            .setTextColor(ContextCompat.getColor(contentView.context, i))
    }

    /**
     * 设置取消按钮的监听事件
     *
     * @param cancelListener
     */
    private fun setCancelListener(cancelListener: View.OnClickListener) {
        // Replaces any click listener already on the button.
        contentView.findViewById<View>(R_2.id.dialog_cancel).setOnClickListener(cancelListener)
    }

    private fun setCancelVisibility(visibility: Int) {
        contentView.findViewById<View>(R_2.id.dialog_cancel).visibility = visibility
    }

    private fun setConfirmVisibility(visibility: Int) {
        contentView.findViewById<View>(R_2.id.dialog_confirm).visibility = visibility
    }

    /**
     * 设置确认按钮监听事件
     *
     * @param confirmListener
     */
    private fun setConfirmListener(confirmListener: View.OnClickListener) {
        contentView.findViewById<View>(R_2.id.dialog_confirm).setOnClickListener(confirmListener)
    }

    /**
     * 设置提示框标题
     *
     * @param tvTitle
     * @param dialogTitle
     */
    private fun setDialogTitle(tvTitle: TextView?, dialogTitle: String) {
        // An empty title hides the view; otherwise the text is always parsed as HTML.
        if (dialogTitle.isNotEmpty()) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = Html.fromHtml(dialogTitle)
        } else {
            tvTitle?.visibility = View.GONE
        }
    }

    /**
     * 设置提示框文本内容
     *
     * @param dialogMessage
     */
    private fun setDialogMessage(
        tvMsgOnly: TextView?,
        dialogMessage: String,
        useHtmlContent: Boolean = true
    ) {
        // With the flag off, markup is shown literally.
        if (useHtmlContent) {
            tvMsgOnly?.text = Html.fromHtml(dialogMessage)
        } else {
            tvMsgOnly?.text = dialogMessage
        }
    }

    private fun setMessageClickListener(clickListener: View.OnClickListener) {
        contentView.findViewById<View>(R_2.id.dialog_msg).setOnClickListener(clickListener)
    }

    /**
     * Public, so it can replace the builder's dismiss listener after build().
     */
    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.alertDialog.setOnDismissListener(listener)
    }

    private fun setCanceledOnTouchOutside(cancel: Boolean) {
        this.alertDialog.setCanceledOnTouchOutside(cancel)
    }

    fun show() {

        // Exceptions thrown while showing or resizing are caught and dropped, so the caller gets
        // no signal.
        try {
            // A dialog already on screen is dismissed first, so the call below shows it again.
            if (this.alertDialog.isShowing) {
                this.alertDialog.dismiss()
            }

            this.alertDialog.show()
            // Window attributes are set after show(). On a 1080-pixel-wide screen the width is
            // (1080 × 0.78667).toInt() = 849; the height wraps the content and the window is
            // centred.
            val window = this.alertDialog.window
            val layoutParams = window?.attributes
            layoutParams?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            this.alertDialog.window?.attributes = layoutParams
        } catch (e: Exception) {

        }
    }

    /**
     * Reads the dialog's live state on each access.
     */
    val isShowIng: Boolean
        get() = this.alertDialog.isShowing

    fun dismiss() {
        this.alertDialog.dismiss()
    }

    private fun setCancelable(flag: Boolean) {
        this.alertDialog.setCancelable(flag)
    }

    /**
     * drawableRes must be a drawable resource id.
     */
    private fun setCancelBgRes(@DrawableRes drawableRes: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_cancel)
            .setBackgroundResource(drawableRes)
    }

    private fun setConfirmBgRes(@DrawableRes drawableRes: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm).setBackgroundResource(drawableRes)
    }

    /**
     * The close click handler is attached even when the view is hidden.
     */
    private fun setIsShowCloseView(isShow: Boolean) {
        val ivClose = contentView.findViewById<ImageView>(R_2.id.iv_close)
        ivClose.visibility = if (isShow) View.VISIBLE else View.GONE
        ivClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * rId must be a drawable resource id for the iv_bg image.
     */
    private fun setTopBgResId(rId: Int) {
        contentView.findViewById<ImageView>(R_2.id.iv_bg).setImageResource(rId)
    }

    /**
     * Runs once per build(). Order matters: reverted styles come before the explicit background
     * and colour values, so the explicit ones win.
     */
    init {
        this.alertDialog = AnimDialog(context)

        // With no parent, the root's layout_ attributes are not applied; show() sets the window
        // size instead.
        this.contentView = LayoutInflater.from(context).inflate(resource, null)
        val tv_title = contentView.findViewById<TextView>(R_2.id.tv_title)
        val dialog_msg = contentView.findViewById<TextView>(R_2.id.dialog_msg)
        val dialog_msg_only = contentView.findViewById<TextView>(R_2.id.dialog_msg_only)

        // In RTL only these three text views are forced to right-to-left; the buttons keep their
        // own direction.
        if (RtlUtils.isRtl()) {
            tv_title.textDirection = View.TEXT_DIRECTION_RTL
            dialog_msg.textDirection = View.TEXT_DIRECTION_RTL
            dialog_msg_only.textDirection = View.TEXT_DIRECTION_RTL
        }

        this.alertDialog.setContentView(this.contentView)
        builder?.apply {
            // Three layouts are possible. A non-empty messageOnly shows only dialog_msg_only. An
            // empty title puts message into dialog_msg_only. Otherwise the title and dialog_msg
            // are shown. For example, title "" with message "Hi" shows "Hi" in dialog_msg_only.
            if (!messageOnly.isNullOrEmpty()) {
                tv_title?.visibility = View.GONE
                dialog_msg?.visibility = View.GONE

                dialog_msg_only?.visibility = View.VISIBLE
                setDialogMessage(dialog_msg_only, messageOnly!!, builder.useHtmlContent)
            } else {
                if (title.isNullOrEmpty()) {
                    tv_title?.visibility = View.GONE
                    // INVISIBLE keeps the view's space in the layout, unlike GONE.
                    dialog_msg?.visibility = View.INVISIBLE
                    dialog_msg_only?.visibility = View.VISIBLE
                    message?.let {
                        setDialogMessage(dialog_msg_only, it, builder.useHtmlContent)
                    }

                } else {
                    tv_title?.visibility = View.VISIBLE
                    dialog_msg?.visibility = View.VISIBLE
                    dialog_msg_only?.visibility = View.GONE

                    // The title is non-empty here, so setDialogTitle always takes its visible
                    // branch.
                    title?.let { setDialogTitle(tv_title, it) }

                    message?.let {
                        setDialogMessage(dialog_msg, it, builder.useHtmlContent)
                    }
                }

            }
            // Set on both views whichever is shown; these calls have no null guard.
            dialog_msg_only.gravity = msgGravity
            dialog_msg.gravity = msgGravity

            // Colours are resource ids resolved through ContextCompat.
            isRevertButtonStyle?.apply {
                if (this) {
                    this@NormalAlertDialog.setCancelBgRes(R_2.drawable.bg_dialog_btn_confirm)
                    this@NormalAlertDialog.setConfirmBgRes(R_2.drawable.bg_dialog_btn_cancel)

                    this@NormalAlertDialog.setCancelTextColor(R_2.color.xlvs_font_grey_100)
                    this@NormalAlertDialog.setConfirmTextColor(R_2.color.xlvs_font_grey_60)
                }
            }
            msgClickListener?.let {
                this@NormalAlertDialog.setMessageClickListener(it)
            }

            isCanceledOnTouchOutside?.let {
                this@NormalAlertDialog.setCanceledOnTouchOutside(it)
            }

            isCancelVisibility?.let {
                this@NormalAlertDialog.setCancelVisibility(it)
            }

            isConfirmVisibility?.let {
                this@NormalAlertDialog.setConfirmVisibility(it)
            }

            isCancelable?.let {
                this@NormalAlertDialog.setCancelable(it)
            }

            dismissListener?.let {
                this@NormalAlertDialog.setDismissListener(it)
            }

            // Installed even without a caller listener: it dismisses first, then forwards the
            // click to the builder's cancelListener as read at click time.
            setCancelListener {
                dismiss()
                cancelListener?.onClick(it)
            }

            cancelText?.let {
                setCancelText(it)
            }

            cancelBgRes?.let {
                this@NormalAlertDialog.setCancelBgRes(it)
            }

            cancelTextColor?.let {
                this@NormalAlertDialog.setCancelTextColor(it)
            }

            // Same wrapping as cancel: dismisses first, then calls the builder's confirmListener
            // if it is set.
            setConfirmListener {
                dismiss()
                confirmListener?.onClick(it)
            }

            confirmText?.let {
                setConfirmText(it)
            }

            confirmBgRes?.let {
                this@NormalAlertDialog.setConfirmBgRes(it)
            }

            confirmTextColor?.let {
                this@NormalAlertDialog.setConfirmTextColor(it)
            }

            // Only a builder value shows or hides the close view and attaches its dismiss handler;
            // otherwise the layout's default stays.
            isShowCloseView?.let {
                this@NormalAlertDialog.setIsShowCloseView(it)
            }

            topBgResId?.let {
                this@NormalAlertDialog.setTopBgResId(it)
            }

            // Dims what lies behind the window to 0.3; this is only applied when a builder was
            // given.
            alertDialog.window?.setDimAmount(.3f)

        }

    }
}
