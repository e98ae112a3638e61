/*
 * Shows a centered dialog built on AnimDialog. Its layout holds an optional horizontal row of
 * gifts taken from a list of URLs, a title, an HTML message, cancel and confirm buttons, and an
 * optional select row. The constructor inflates the layout, attaches it to the dialog, builds the
 * gift row and sizes the window in one pass. Callers go through the nested Builder, which creates
 * the dialog at once and forwards each setter to the outer class's private methods before show().
 * Cancel and confirm clicks close the dialog before the caller's listener runs.
 */
package com.cyvarel.live.base.biz.home.sheet

import android.app.Activity
import android.content.DialogInterface
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.biz.gift.GiftDialogAdapter
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration
import com.cyvarel.live.util.widget.banner.util.BannerUtils

/**
 * resource must be a layout that contains every id looked up below; a missing id gives null, which
 * fails with a NullPointerException where the view is first used.
 */
class GiftsAlertDialog(
    context: Activity,
    var giftUrls: ArrayList<String> = ArrayList(),
    resource: Int = R_2.layout.xlvs_hy_dialog_gift
) {

    private val alertDialog = AnimDialog(context)
    /**
     * Inflated with a null parent, so the root's own layout_width and layout_height are dropped,
     * and the window size set in initView and show() decides the dialog's size.
     */
    var contentView: View = LayoutInflater.from(context).inflate(resource, null)

    /**
     * Runs when the Builder is created, so the gift row and window size are in place before any
     * Builder setter is called.
     */
    init {
        alertDialog.setContentView(contentView)
        initView()
    }

    /**
     * giftUrls is read only here, during construction, so assigning giftUrls afterwards does not
     * change the row shown. An empty list hides the row entirely.
     */
    fun initView() {
        val recyclerView = contentView.findViewById<RecyclerView>(R_2.id.recyclerView)

        if (giftUrls.size == 0) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE

            val layoutManager = LinearLayoutManager(
                contentView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // 7f * 2 gives 14, which BannerUtils.dp2px converts to pixels; the adapter and the
            // decoration get the same value, so both use one spacing.
            val space = BannerUtils.dp2px(7f * 2).toInt()
            val giftAdapter = GiftDialogAdapter(contentView.context, layoutManager, space)

            giftAdapter.setData(giftUrls)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = giftAdapter
            // addItemDecoration appends, so calling initView a second time would add a second
            // decoration on top of this one.
            recyclerView.addItemDecoration(
                MarginDecoration(
                    0,
                    space,
                    0,
                    0
                )
            )
            //禁止滑动回弹
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.isNestedScrollingEnabled = false
        }

        var dialogWindow: Window? = alertDialog.window
        val lp = dialogWindow?.attributes
        // Width is 78.667% of the screen width, truncated: a 1080 px screen gives 849 px. If
        // window is null, every step is skipped through ?. and nothing is set.
        lp?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        dialogWindow?.attributes = lp
    }

    /**
     * Nested class that still reaches the outer class's private setters; each setter returns this
     * for chaining. The dialog is built in the property initializer, so creating a Builder already
     * inflates the layout.
     */
    open class Builder(val context: Activity, var giftUrls: ArrayList<String> = ArrayList()) {
        private var sdAlertDialog: GiftsAlertDialog? = GiftsAlertDialog(context, giftUrls)

        fun setMessage(msg: Int): Builder {
            return setMessage(context.getString(msg))
        }

        /**
         * A null message leaves dialog_msg as the layout defines it. Any non-null text, even an
         * empty one, is parsed as HTML and makes the view visible.
         */
        fun setMessage(msg: String?): Builder {
            if (msg != null) {
                sdAlertDialog?.setDialogMessage(msg)
            }
            return this
        }

        fun setTitle(msg: Int): Builder {
            return setTitle(context.getString(msg))
        }

        /**
         * Null is skipped here, while an empty string reaches setDialogTitle, which hides the
         * title view.
         */
        fun setTitle(msg: String?): Builder {
            if (msg != null) {
                sdAlertDialog?.setDialogTitle(msg)
            }
            return this
        }

        fun setMessageClickListener(clickListener: View.OnClickListener?): Builder {
            sdAlertDialog?.setMessageClickListener(clickListener)
            return this
        }

        fun setCancel(cancelText: Int, clickListener: View.OnClickListener? = null): Builder {
            return setCancel(context.getString(cancelText), clickListener)
        }

        /**
         * The wrapper dismisses first and then calls the given listener with the clicked view;
         * with a null listener the button only dismisses. cancelText is assigned even when null.
         */
        fun setCancel(cancelText: String?, clickListener: View.OnClickListener?): Builder {
            sdAlertDialog?.setCancelListener { view ->
                sdAlertDialog?.dismiss()
                clickListener?.onClick(view)
            }
            sdAlertDialog?.setCancelText(cancelText)
            return this
        }

        fun setCancelBgRes(bgRes: Int): Builder {
            sdAlertDialog?.setCancelBgRes(bgRes)
            return this
        }

        fun setCancelTextColor(color: Int): Builder {
            sdAlertDialog?.setCancelTextColor(color)
            return this
        }

        fun setConfirmBgRes(bgRes: Int): Builder {
            sdAlertDialog?.setConfirmBgRes(bgRes)
            return this
        }

        fun setConfirm(confirmText: Int, clickListener: View.OnClickListener?): Builder {
            return setConfirm(context.getString(confirmText), clickListener)
        }

        fun setConfirmTextColor(color: Int): Builder {
            sdAlertDialog?.setConfirmTextColor(color)
            return this
        }

        /**
         * Unlike setCancel, a null confirmText keeps the label from the layout instead of
         * overwriting it.
         */
        fun setConfirm(confirmText: String?, clickListener: View.OnClickListener?): Builder {
            sdAlertDialog?.setConfirmListener { view ->
                sdAlertDialog?.dismiss()
                clickListener?.onClick(view)
            }
            if (confirmText != null) {
                sdAlertDialog?.setConfirmText(confirmText)
            }
            return this
        }

        /**
         * The listener goes on iv_select and the text on tv_select_text; the ll_select row is
         * shown only for non-empty text.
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

        fun getAlertDialog(): AnimDialog? {
            return sdAlertDialog?.alertDialog
        }

        fun setCancelable(flag: Boolean): Builder {
            sdAlertDialog?.setCancelable(flag)
            return this
        }

        /**
         * A null listener is ignored, so a dismiss listener that is already set cannot be cleared
         * through the Builder.
         */
        fun setDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            listener?.let {
                sdAlertDialog?.setDismissListener(it)
            }

            return this
        }

        fun dismiss() {
            sdAlertDialog?.dismiss()
        }
    }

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

    private fun setSelectText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            contentView.findViewById<View>(R_2.id.ll_select).visibility = View.VISIBLE
            contentView.findViewById<TextView>(R_2.id.tv_select_text).text = text
        } else {
            contentView.findViewById<View>(R_2.id.ll_select).visibility = View.GONE
        }
    }

    /**
     * color is a color resource id resolved by ContextCompat.getColor, not an ARGB value; an id
     * that names no color resource throws.
     */
    private fun setConfirmTextColor(color: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm)
            .setTextColor(ContextCompat.getColor(contentView.context, color))
    }

    private fun setCancelTextColor(color: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_cancel)
            .setTextColor(ContextCompat.getColor(contentView.context, color))
    }

    private fun setCancelListener(cancelListener: View.OnClickListener) {
        val cancelView = contentView.findViewById<View>(R_2.id.dialog_cancel)
        cancelView.setOnClickListener(cancelListener)
    }

    private fun setCancelVisibility(visibility: Int) {
        val cancelView = contentView.findViewById<View>(R_2.id.dialog_cancel)
        cancelView.visibility = visibility
    }

    private fun setConfirmVisibility(visibility: Int) {
        val confirmView = contentView.findViewById<View>(R_2.id.dialog_confirm)
        confirmView.visibility = visibility
    }

    private fun setConfirmListener(confirmListener: View.OnClickListener) {
        val confirmView = contentView.findViewById<View>(R_2.id.dialog_confirm)
        confirmView.setOnClickListener(confirmListener)
    }

    private fun setSelectListener(clickListener: View.OnClickListener) {
        contentView.findViewById<View>(R_2.id.iv_select).setOnClickListener(clickListener)
    }

    private fun setDialogTitle(title: String?) {
        val tips = contentView.findViewById<TextView>(R_2.id.tv_title)
        if (title != null && title.isNotEmpty()) {
            tips.visibility = View.VISIBLE
            tips.text = Html.fromHtml(title)
        } else {
            tips.visibility = View.GONE
        }
    }

    private fun setDialogMessage(dialogMessage: String) {
        val tips = contentView.findViewById<TextView>(R_2.id.dialog_msg)
        tips.visibility = View.VISIBLE
        tips.text = Html.fromHtml(dialogMessage)
    }

    fun setMessageClickListener(clickListener: View.OnClickListener?) {
        contentView.findViewById<View>(R_2.id.dialog_msg).setOnClickListener(clickListener)
    }

    public fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        alertDialog.setOnDismissListener(listener)
    }

    private fun setCanceledOnTouchOutside(cancel: Boolean) {
        alertDialog.setCanceledOnTouchOutside(cancel)
    }

    /**
     * Dismissing first makes a repeated show() restart the dialog rather than stack it. After
     * show(), the width, height and gravity from initView are set again. Any exception in these
     * steps is caught and dropped, so the caller gets no sign of a failed show.
     */
    private fun show() {
        try {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            alertDialog.show()
            var dialogWindow: Window? = alertDialog.window
            val lp = dialogWindow?.attributes
            lp?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.CENTER
            dialogWindow?.attributes = lp
        } catch (e: Exception) {
        }

    }

    fun isShowIng(): Boolean {
        return alertDialog.isShowing
    }

    private fun dismiss() {
        alertDialog.dismiss()
    }

    private fun setCancelable(flag: Boolean) {
        alertDialog.setCancelable(flag)
    }

    private fun setCancelBgRes(drawableRes: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_cancel).setBackgroundResource(drawableRes)
    }

    private fun setConfirmBgRes(drawableRes: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm).setBackgroundResource(drawableRes)
    }
}
