/*
 * Wraps an AnimDialog around an inflated layout and exposes it through a nested Builder. The
 * layout's views are looked up by id: dialog_msg, tv_title, dialog_cancel, dialog_confirm,
 * ll_select, tv_select_text and iv_select. The outer constructor and most setters are private, so
 * callers create a Builder, which builds the dialog at once and forwards each chained call to
 * those setters. Every lookup is null-safe, so a layout that lacks an id ignores that call. The
 * cancel and confirm wrappers dismiss before running the caller's listener, and show sizes the
 * window after showing it.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Builds an alert style [AnimDialog] from an inflated content layout.
 */
class GLAlertDialog private constructor(context: Context, resource: Int = R_2.layout.xlvs_hy_dialog_content_view) {
    /**
     * This is the single dialog instance. Every setter, show and dismiss act on it, and
     * Builder.getAlertDialog hands it out.
     */
    private val alertDialog: AnimDialog = AnimDialog(context)
    var contentView: View

    init {
        // The view is inflated without a parent and is attached when passed to setContentView.
        contentView = LayoutInflater.from(context).inflate(resource, null)
        alertDialog.setContentView(contentView)
        // The default cancel action only dismisses, so the cancel button works even if setCancel
        // is never called. setCancel replaces this listener.
        setCancelListener(View.OnClickListener { alertDialog.dismiss() })
    }

    private fun setCancelText(cancelText: String?) {
        // Null or empty text keeps whatever label the layout declares for the cancel button.
        if (cancelText != null && cancelText.isNotEmpty()) {
            (contentView.findViewById(R_2.id.dialog_cancel) as? TextView)?.text = cancelText
        }
    }

    private fun setConfirmText(confirmText: String?) {
        (contentView.findViewById(R_2.id.dialog_confirm) as? TextView)?.text = confirmText
    }

    /**
     * Null or empty text hides the whole ll_select row. Otherwise the row is made visible and
     * tv_select_text gets the text.
     */
    private fun setSelectText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            contentView.findViewById<View>(R_2.id.ll_select)?.visibility = View.VISIBLE
            (contentView.findViewById(R_2.id.tv_select_text) as? TextView)?.text = text
        } else {
            contentView.findViewById<View>(R_2.id.ll_select)?.visibility = View.GONE
        }
    }

    private fun setConfirmTextColor(color: Int) {
        (contentView.findViewById(R_2.id.dialog_confirm) as? TextView)?.setTextColor(color)
    }

    private fun setCancelListener(cancelListener: View.OnClickListener?) {
        contentView.findViewById<View>(R_2.id.dialog_cancel)?.setOnClickListener(cancelListener)
    }

    private fun setCancelVisibility(visibility: Int) {
        contentView.findViewById<View>(R_2.id.dialog_cancel)?.visibility = visibility
    }

    private fun setConfirmListener(confirmListener: View.OnClickListener?) {
        contentView.findViewById<View>(R_2.id.dialog_confirm)?.setOnClickListener(confirmListener)
    }
    private fun setSelectListener(clickListener: View.OnClickListener?) {
        contentView.findViewById<View>(R_2.id.iv_select)?.setOnClickListener(clickListener)
    }

    private fun setDialogMessage(dialogMessage: String?) {
        setDialogMessage(dialogMessage, null)
    }

    /**
     * The message is parsed as HTML, so tags such as <b> render as styles. A null or empty title
     * hides tv_title rather than leaving an empty line.
     */
    private fun setDialogMessage(dialogMessage: String?, title: String?) {
        (contentView.findViewById(R_2.id.dialog_msg) as? TextView)?.text = Html.fromHtml(dialogMessage)
        val vTitle : TextView? = contentView.findViewById(R_2.id.tv_title)
                if (title != null && title.isNotEmpty()) {
                    vTitle?.visibility = View.VISIBLE
                    vTitle?.text = Html.fromHtml(title)
                } else {
                    vTitle?.visibility = View.GONE
        }
    }

    fun setMsgTextColorAndStyle(color: Int, isBold: Boolean) {
        val tx: TextView? = contentView.findViewById(R_2.id.dialog_msg)
        tx?.apply {
            setTextColor(color)
            // With a null typeface, TextView uses the default typeface in the requested style, so
            // any font previously set on dialog_msg is replaced.
            setTypeface(null,if (isBold) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            })
        }
    }

    fun setMessageClickListener(clickListener : View.OnClickListener?) {
        contentView.findViewById<View>(R_2.id.dialog_msg)?.setOnClickListener(clickListener)
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        alertDialog.setOnDismissListener(listener)
    }

    fun addDismissListener(listener: DialogInterface.OnDismissListener) {
        alertDialog.addDismissListener(listener)
    }

    fun addShowListener(listener: DialogInterface.OnShowListener) {
        alertDialog.addShowListener(listener)
    }

    private fun setCanceledOnTouchOutside(cancel : Boolean) {
        alertDialog.setCanceledOnTouchOutside(cancel)
    }

    private fun show() {
        try {
            // Calling show while the dialog is already visible dismisses it first, so it is shown
            // again rather than left as is.
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            alertDialog.show()
            // Size and position are applied after show. The width is 0.78667 of the screen width,
            // so a 1080 px screen gives (int) 849.6 = 849 px. The height wraps the content and the
            // dialog is centred.
            val window = alertDialog.window
            val layoutParams = window?.attributes
            layoutParams?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            alertDialog.window?.attributes = layoutParams
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reports the wrapped dialog's current state, not whether show was ever called.
     */
    val isShowIng: Boolean
        get() = alertDialog.isShowing

    private fun dismiss() {
        alertDialog.dismiss()
    }


    private fun setCancelable(flag: Boolean) {
        alertDialog.setCancelable(flag)
    }

    /**
     * Builder class for creating a [GLAlertDialog].
     */
    class Builder constructor(val context: Context, resource: Int = R_2.layout.xlvs_hy_dialog_content_view) {
        /**
         * The dialog is created eagerly, so the layout is inflated and the default cancel listener
         * is set before any builder call. Each builder owns one dialog, and repeated show calls
         * reuse it.
         */
        private var sdAlertDialog: GLAlertDialog? = GLAlertDialog(context, resource)

        fun setMessage(msg: Int, title: Int): Builder {
            return setMessage(context.getString(msg), context.getString(title))
        }

        fun setMessage(msg: Int): Builder {
            return setMessage(context.getString(msg))
        }

        /**
         * A null message is ignored, leaving the layout's own message text and title untouched.
         */
        fun setMessage(msg: String?): Builder {
            if (msg != null) {
                sdAlertDialog?.setDialogMessage(msg)
            }
            return this
        }

        fun setMsgTextColorAndStyle(color: Int, isBold: Boolean): Builder {
            sdAlertDialog?.setMsgTextColorAndStyle(color, isBold)
            return this
        }

        fun setMessageClickListener(clickListener : View.OnClickListener?) : Builder {
            sdAlertDialog?.setMessageClickListener(clickListener)
            return this
        }

        /**
         * The title is applied only together with a non-null msg.
         */
        fun setMessage(msg: String?, title: String?): Builder {
            if (msg != null) {
                sdAlertDialog?.setDialogMessage(msg, title)
            }
            return this
        }

        fun setCancel(cancelText: Int, clickListener: View.OnClickListener? = null): Builder {
            return setCancel(context.getString(cancelText), clickListener)
        }

        fun setCancel(cancelText: String?, clickListener: View.OnClickListener?): Builder {
            // Wraps the caller's listener so the dialog is dismissed first, then clickListener
            // runs with the clicked view. A null listener only dismisses.
            sdAlertDialog?.setCancelListener(View.OnClickListener {
                sdAlertDialog?.dismiss()
                clickListener?.onClick(it)
            })
            sdAlertDialog?.setCancelText(cancelText)
            return this
        }

        fun setConfirm(confirmText: Int, clickListener: View.OnClickListener?): Builder {
            return setConfirm(context.getString(confirmText), clickListener)
        }

        fun setConfirmTextColor(color: Int): Builder {
            sdAlertDialog?.setConfirmTextColor(color)
            return this
        }

        fun setConfirm(confirmText: String?, clickListener: View.OnClickListener?): Builder {
            // Uses the same wrapper as setCancel, and the listener is installed even when
            // confirmText is null, which keeps the layout's label.
            sdAlertDialog?.setConfirmListener(View.OnClickListener {
                sdAlertDialog?.dismiss()
                clickListener?.onClick(it)
            })
            if (confirmText != null) {
                sdAlertDialog?.setConfirmText(confirmText)
            }
            return this
        }


        fun setSelectText(text: String?, clickListener: View.OnClickListener): Builder {
            // The listener is attached to iv_select as given, with no dismiss wrapper, so the
            // dialog stays open when it is tapped.
            sdAlertDialog?.setSelectListener(clickListener)
            sdAlertDialog?.setSelectText(text)
            return this
        }

        fun setCanceledOnTouchOutside(cancel : Boolean) : Builder {
            sdAlertDialog?.setCanceledOnTouchOutside(cancel)
            return this
        }

        fun setCancelVisibility(visibility: Int): Builder {
            sdAlertDialog?.setCancelVisibility(visibility)
            return this
        }


        fun show() {
            sdAlertDialog?.show()
        }

        fun getAlertDialog(): AnimDialog? {
            return sdAlertDialog?.alertDialog
        }

        fun setCancelable(flag: Boolean): Builder {
            sdAlertDialog?.setCancelable(flag)
            return this
        }

        fun setDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            // A null listener is skipped, so this call cannot clear a dismiss listener set
            // earlier.
            listener?.let {
                sdAlertDialog?.setDismissListener(listener)
            }
            return this
        }

        fun addDismissListener(listener: DialogInterface.OnDismissListener): Builder {
            sdAlertDialog?.addDismissListener(listener)
            return this
        }

        fun addShowListener(listener: DialogInterface.OnShowListener): Builder {
            sdAlertDialog?.addShowListener(listener)
            return this
        }

        fun dismiss() {
            sdAlertDialog?.dismiss()
        }
    }

}
