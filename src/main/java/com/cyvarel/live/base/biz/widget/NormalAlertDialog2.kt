/*
 * Builds and shows a centered alert dialog with a title, a message, an optional select row and
 * cancel and confirm buttons, all taken from one inflated layout. The outer constructor and most
 * setters are private, so callers work through Builder, which creates the dialog and its view at
 * once and writes each setting straight into the views. Settings therefore take effect
 * immediately, and a later call on the same view overrides an earlier one. Button listeners set
 * through Builder dismiss the dialog before running the caller's listener, and show() sizes the
 * window to a fraction of the screen width once it is visible.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2

/**
 * @Description 旧版本统一弹窗，不再使用
 */
@Deprecated("旧版本统一弹窗，不再使用")
class NormalAlertDialog2 private constructor(context: Context, resource: Int = R_2.layout.xlvs_dialog_normal_dialog) {
    /**
     * AnimDialog owns the window, so showing, dismissing and cancel behaviour are all delegated to
     * it.
     */
    private val alertDialog = AnimDialog(context)
    /**
     * Inflated once with no parent, so the root's layout_ attributes are not applied. Every setter
     * looks its views up inside this view, so the layout must contain each id that a setter uses.
     */
    var contentView: View = LayoutInflater.from(context).inflate(resource, null)

    init {
        alertDialog.setContentView(contentView)
        // The default cancel action only closes the dialog, and Builder.setCancel replaces it.
        setCancelListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Whatever is passed, null included, becomes the cancel label.
     */
    private fun setCancelText(cancelText: String?) {
        if (cancelText != null && cancelText.isNotEmpty()) {
            contentView.findViewById<TextView>(R_2.id.dialog_cancel).text = cancelText
        } else {
            contentView.findViewById<TextView>(R_2.id.dialog_cancel).text = cancelText
        }
    }

    private fun setConfirmText(confirmText: String?) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm).text = confirmText
    }

    /**
     * Null or empty text hides the whole ll_select row; any other text shows the row with that
     * text.
     */
    private fun setSelectText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            contentView.findViewById<View>(R_2.id.ll_select).visibility = View.VISIBLE
            contentView.findViewById<TextView>(R_2.id.tv_select_text).text = text
        } else {
            contentView.findViewById<View>(R_2.id.ll_select).visibility = View.GONE
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the content view's
     * context.
     */
    private fun setConfirmTextColor(@ColorRes i: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm).setTextColor(
            ContextCompat.getColor(
                contentView.context,
                i
            )
        )
    }

    private fun setCancelTextColor(@ColorRes i: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_cancel).setTextColor(
            ContextCompat.getColor(
                contentView.context,
                i
            )
        )
    }

    private fun setCancelListener(cancelListener: View.OnClickListener) {
        contentView.findViewById<View>(R_2.id.dialog_cancel).setOnClickListener(cancelListener)
    }

    private fun setCancelVisibility(visibility: Int) {
        contentView.findViewById<View>(R_2.id.dialog_cancel).visibility = visibility
    }

    private fun setConfirmVisibility(visibility: Int) {
        contentView.findViewById<View>(R_2.id.dialog_confirm).visibility = visibility
    }

    private fun setConfirmListener(confirmListener: View.OnClickListener) {
        contentView.findViewById<View>(R_2.id.dialog_confirm).setOnClickListener(confirmListener)
    }

    /**
     * The listener goes on iv_select only, not on the row or its text.
     */
    private fun setSelectListener(clickListener: View.OnClickListener) {
        contentView.findViewById<View>(R_2.id.iv_select).setOnClickListener(clickListener)
    }

    /**
     * An empty title hides the view. Any other title is parsed as HTML, so markup renders as
     * formatting and a literal < or & must be escaped.
     */
    private fun setDialogTitle(title: String) {
        val view = contentView.findViewById<TextView>(R_2.id.tv_title)
        if (title.isNotEmpty()) {
            view.visibility = View.VISIBLE
            view.text = Html.fromHtml(title)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Sets the size in sp and forces normal weight, which replaces any bold style the layout gives
     * the title.
     */
    private fun setTitleSize(size: Float) {
        val view = contentView.findViewById<TextView>(R_2.id.tv_title)
        view?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * The message view becomes visible only when a message is set, and its text is parsed as HTML,
     * as the title is.
     */
    private fun setDialogMessage(dialogMessage: String) {
        val view = contentView.findViewById<TextView>(R_2.id.dialog_msg)
        view.visibility = View.VISIBLE
        view.text = Html.fromHtml(dialogMessage)
    }

    /**
     * Passing null removes the click listener.
     */
    fun setMessageClickListener(clickListener: View.OnClickListener?) {
        contentView.findViewById<View>(R_2.id.dialog_msg).setOnClickListener(clickListener)
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        alertDialog.setOnDismissListener(listener)
    }

    private fun setCanceledOnTouchOutside(cancel: Boolean) {
        alertDialog.setCanceledOnTouchOutside(cancel)
    }

    /**
     * A dialog that is already showing is dismissed and shown again, which fires any dismiss
     * listener. The attributes are changed after show() and written back so the window takes the
     * new size. For example, a 1080 px wide screen gives 1080 × 0.78667 = 849.6, truncated to 849
     * px, and the height wraps the content. Any exception while showing or resizing is caught and
     * ignored.
     */
    private fun show() {
        try {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            alertDialog.show()

            val params = alertDialog.window?.attributes
            params?.let {
                it.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
            }
            alertDialog.window?.attributes = params
        } catch (e: Exception) {

        }

    }

    fun isShowIng(): Boolean = alertDialog.isShowing

    private fun dismiss() {
        alertDialog.dismiss()
    }

    private fun setCancelable(flag: Boolean) {
        alertDialog.setCancelable(flag)
    }

    private fun setCancelBgRes(@DrawableRes drawableRes: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_cancel).setBackgroundResource(drawableRes)
    }

    private fun setConfirmBgRes(@DrawableRes drawableRes: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm).setBackgroundResource(drawableRes)
    }

    /**
     * Constructing a Builder inflates the layout and creates the dialog right away. Each setter
     * then edits that single instance and returns the Builder for chaining.
     */
    class Builder(val context: Context, resource: Int = R_2.layout.xlvs_dialog_normal_dialog) {
        private var sdAlertDialog: NormalAlertDialog2? = NormalAlertDialog2(context, resource)

        fun setMessage(@StringRes msg: Int): Builder {
            return setMessage(context.getString(msg))
        }

        /**
         * Null leaves the message view as the layout defines it.
         */
        fun setMessage(msg: String?): Builder {
            msg?.let {
                sdAlertDialog?.setDialogMessage(it)
            }
            return this
        }

        /**
         * Gives cancel the disabled-style background and confirm the enabled-style one, then sets
         * grey text on both. Called after setConfirmEnableStyle, it overrides that style's white
         * confirm text.
         */
        fun revertButtonStyle(): Builder {
            setCancelBgRes(R_2.drawable.bg_cancellation_round_btn_disenable)
            setConfirmBgRes(R_2.drawable.bg_cancellation_round_btn_enable)
            setCancelTextColor(R_2.color.xlvs_font_grey_60)
            setConfirmTextColor(R_2.color.xlvs_font_grey_100)
            return this
        }

        fun setTitle(@StringRes msg: Int): Builder {
            return setTitle(context.getString(msg))
        }

        /**
         * Null is ignored, while an empty string hides the title.
         */
        fun setTitle(msg: String?): Builder {
            msg?.let {
                sdAlertDialog?.setDialogTitle(it)
            }
            return this
        }

        /**
         * Changes only the title to 14sp at normal weight and leaves the rest of the dialog as it
         * is.
         */
        fun setSingleTitleMode(): Builder {
            sdAlertDialog?.setTitleSize(14f)
            return this
        }

        /**
         * Hides cancel and applies the enabled confirm style before the confirm label is set, so a
         * later style call still wins. By default it uses the shared confirm string and a listener
         * that only dismisses.
         */
        fun setSingleTitleAndButtonMode(
            @StringRes confirmTextId: Int = R_2.string.xlvs_hy_confirm,
            clickListener: View.OnClickListener? = null
        ): Builder {
            this.setSingleTitleMode()
            sdAlertDialog?.setCancelVisibility(View.GONE)
            this.setConfirmEnableStyle()
            this.setConfirm(confirmTextId, clickListener)
            return this
        }

        fun setMessageClickListener(clickListener: View.OnClickListener?): Builder {
            sdAlertDialog?.setMessageClickListener(clickListener)
            return this
        }

        fun setCancel(
            @StringRes cancelText: Int,
            clickListener: View.OnClickListener? = null
        ): Builder {
            return setCancel(context.getString(cancelText), clickListener)
        }

        /**
         * Replaces the default cancel listener with one that dismisses first and then calls
         * clickListener if it is present. Null or empty text still overwrites the label.
         */
        fun setCancel(cancelText: String?, clickListener: View.OnClickListener?): Builder {
            sdAlertDialog?.setCancelListener {
                this.sdAlertDialog?.dismiss()
                clickListener?.onClick(it)
            }
            sdAlertDialog?.setCancelText(cancelText)
            return this
        }

        fun setCancelBgRes(@DrawableRes bgRes: Int): Builder {
            sdAlertDialog?.setCancelBgRes(bgRes)
            return this
        }

        fun setCancelDisableStyle(): Builder {
            sdAlertDialog?.setCancelBgRes(R_2.drawable.bg_cancellation_round_btn_disenable)
            sdAlertDialog?.setCancelTextColor(R_2.color.xlvs_font_grey_60)
            return this
        }

        fun setCancelTextColor(@ColorRes i: Int): Builder {
            sdAlertDialog?.setCancelTextColor(i)
            return this
        }

        fun setConfirmBgRes(@DrawableRes bgRes: Int): Builder {
            sdAlertDialog?.setConfirmBgRes(bgRes)
            return this
        }

        /**
         * The confirm text uses the framework's white color resource.
         */
        fun setConfirmEnableStyle(): Builder {
            sdAlertDialog?.setConfirmBgRes(R_2.drawable.bg_cancellation_round_btn_enable)
            sdAlertDialog?.setConfirmTextColor(android.R.color.white)
            return this
        }

        fun setConfirm(
            @StringRes confirmText: Int,
            clickListener: View.OnClickListener?
        ): Builder {
            return setConfirm(context.getString(confirmText), clickListener)
        }

        fun setConfirmTextColor(@ColorRes i: Int): Builder {
            sdAlertDialog?.setConfirmTextColor(i)
            return this
        }

        /**
         * Null text keeps the layout's confirm label, but the listener is replaced in every case;
         * the new listener dismisses the dialog before it calls clickListener.
         */
        fun setConfirm(confirmText: String?, clickListener: View.OnClickListener?): Builder {
            sdAlertDialog?.setConfirmListener {
                this.sdAlertDialog?.dismiss()
                clickListener?.onClick(it)
            }
            confirmText?.let {
                sdAlertDialog?.setConfirmText(it)
            }

            return this
        }

        /**
         * The listener is attached even when null or empty text hides the row.
         */
        fun setSelectText(text: String?, clickListener: View.OnClickListener): Builder {
            sdAlertDialog?.setSelectListener(clickListener)
            sdAlertDialog?.setSelectText(text)
            return this
        }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder {
            sdAlertDialog?.setCanceledOnTouchOutside(cancel)
            return this
        }

        /**
         * Takes a View visibility constant such as View.GONE.
         */
        fun setCancelVisibility(visibility: Int): Builder {
            sdAlertDialog?.setCancelVisibility(visibility)
            return this
        }

        fun setConfirmVisibility(visibility: Int): Builder {
            sdAlertDialog?.setConfirmVisibility(visibility)
            return this
        }

        fun show() {
            sdAlertDialog?.show()
        }

        fun setCancelable(flag: Boolean): Builder {
            sdAlertDialog?.setCancelable(flag)
            return this
        }

        /**
         * Null is ignored, so a listener set earlier stays in place.
         */
        fun setDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            listener?.also {
                sdAlertDialog?.setDismissListener(it)
            }

            return this
        }

        /**
         * Closes the same instance, which show() can bring back.
         */
        fun dismiss() {
            sdAlertDialog?.dismiss()
        }
    }
}
