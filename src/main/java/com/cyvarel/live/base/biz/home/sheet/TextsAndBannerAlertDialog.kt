/*
 * Shows a modal dialog with a paged banner of DialogBannerJson items, a caption that follows the
 * current page, and optional title, HTML message, select row and cancel/confirm buttons. The outer
 * class wraps one AnimDialog, inflates the layout and wires the banner during construction; most
 * of its setters are private and are reached through the nested Builder, which creates the dialog
 * when it is constructed and forwards each chained call to it. The banner pages must be supplied
 * to the constructor, because initView reads the list once to decide visibility and button state.
 * Cancel and confirm clicks set through the Builder dismiss the dialog first and then run the
 * caller's listener.
 */
package com.cyvarel.live.base.biz.home.sheet

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.other.DialogBannerJson
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener

/**
 * A layout passed as resource must contain each id that the called setters and initView look up,
 * since most lookups are used directly without a null check.
 */
class TextsAndBannerAlertDialog(
    context: Context,
    var bannerList: ArrayList<DialogBannerJson> = ArrayList(),
    resource: Int = R_2.layout.xlvs_hy_dialog_normal_pics_and_texts
) {
    /**
     * Private, but the nested Builder reads it through sdAlertDialog?.alertDialog, as Kotlin lets
     * nested classes see the outer class's private members.
     */
    private val alertDialog = AnimDialog(context)
    /**
     * Inflated with a null parent, so the size comes from the window attributes set in initView
     * and show rather than from the root's layout params.
     */
    var contentView : View = LayoutInflater.from(context).inflate(resource, null)
    /**
     * Kept as fields so the page-change listener can update the caption and re-enable cancel after
     * construction.
     */
    var bannerTextView : TextView? = null
    var cancelBtn : View? = null

    init {
        alertDialog.setContentView(contentView)
        initView()
    }

    /**
     * Called from init once contentView is attached. Traced by list size: 0 pages leaves
     * fl_dialog_banner as the layout has it and cancel enabled; 1 page shows the frame and page
     * 0's text with cancel enabled; 3 pages also disables cancel at alpha 0.4 and shows the
     * indicator.
     */
    fun initView() {
        bannerTextView = contentView.findViewById(R_2.id.tvBannerText)
        cancelBtn = contentView.findViewById(R_2.id.dialog_cancel)
        val banner = contentView.findViewById<Banner<DialogBannerJson, BannerForDialogAdapter>>(R_2.id.banner_dialog)
        val indicator = contentView.findViewById<CircleIndicator>(R_2.id.indicator_dialog)
        if (bannerList.size > 0) {
            contentView.findViewById<View>(R_2.id.fl_dialog_banner).visibility = View.VISIBLE
            bannerTextView?.text = bannerList[0].text
            // With several pages, cancel stays disabled until the last page is shown
            if (bannerList.size > 1) {
                cancelBtn?.isEnabled = false
                cancelBtn?.alpha = 0.4f
                indicator.visibility = View.VISIBLE
            }
        }
        // The adapter receives the same list instance that onPageSelected indexes, so both read
        // the same pages.
        val dialogAdapter = BannerForDialogAdapter(bannerList)
        banner.adapter = dialogAdapter
        banner.setLoopTime(5000)
        banner.setIndicator(indicator, false)
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only reaching the last index re-enables cancel, and nothing disables it again,
                // so paging back after the last page leaves it enabled.
                if (position == bannerList.size - 1) {
                    cancelBtn?.isEnabled = true
                    cancelBtn?.alpha = 1f
                }
                // Guards the text update in case the layout has no tvBannerText view.
                bannerTextView ?: return
                bannerTextView?.text = bannerList[position].text
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        val dialogWindow = alertDialog.window
        val params = dialogWindow?.attributes
        // The width is a fixed fraction of the screen width. For example, on a 1080-pixel-wide
        // screen (1080 * 0.78667f).toInt() gives 849, with the height wrapping content and the
        // dialog centred.
        params?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        alertDialog.window?.attributes = params
    }

    private fun setCancelText(cancelText: String?) {
        if (cancelText != null && cancelText.isNotEmpty()) {
            contentView.findViewById<TextView>(R_2.id.dialog_cancel).text = cancelText
        } else {
            contentView.findViewById<TextView>(R_2.id.dialog_cancel).text = cancelText
        }
    }

    private fun setConfirmText(confirmText: String) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm).text = confirmText
    }

    /**
     * A null or empty text hides the whole ll_select row; otherwise the row is shown with the
     * text.
     */
    private fun setSelectText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            contentView.findViewById<View>(R_2.id.ll_select).visibility = View.VISIBLE
            contentView.findViewById<TextView>(R_2.id.tv_select_text).text = text
        } else
            contentView.findViewById<View>(R_2.id.ll_select).visibility = View.GONE
    }

    private fun setConfirmTextColor(color: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_confirm)
            .setTextColor(ContextCompat.getColor(contentView.context, color))
    }

    private fun setCancelTextColor(color: Int) {
        contentView.findViewById<TextView>(R_2.id.dialog_cancel)
            .setTextColor(ContextCompat.getColor(contentView.context, color))
    }


    private fun setCancelListener(cancelListener: View.OnClickListener?) {
        contentView.findViewById<View>(R_2.id.dialog_cancel).setOnClickListener(cancelListener)
    }

    private fun setCancelVisibility(visibility: Int) {
        contentView.findViewById<View>(R_2.id.dialog_cancel).visibility = visibility
    }

    private fun setConfirmVisibility(visibility: Int) {
        contentView.findViewById<View>(R_2.id.dialog_confirm).visibility = visibility
    }

    private fun setConfirmListener(confirmListener: View.OnClickListener?) {
        contentView.findViewById<View>(R_2.id.dialog_confirm).setOnClickListener(confirmListener)
    }

    private fun setSelectListener(clickListener: View.OnClickListener) {
        contentView.findViewById<View>(R_2.id.iv_select).setOnClickListener(clickListener)
    }

    /**
     * The title is parsed as HTML, and a null or empty title hides the view.
     */
    private fun setDialogTitle(title: String?) {
        val tv = contentView.findViewById<TextView>(R_2.id.tv_title)
        if (title != null && title.isNotEmpty()) {
            tv.visibility = View.VISIBLE
            tv.text = Html.fromHtml(title)
        } else {
            tv.visibility = View.GONE
        }
    }

    /**
     * The message view is always made visible here and its text is rendered from HTML.
     */
    private fun setDialogMessage(dialogMessage: String?) {
        contentView.findViewById<TextView>(R_2.id.dialog_msg).visibility = View.VISIBLE
        contentView.findViewById<TextView>(R_2.id.dialog_msg).text = Html.fromHtml(dialogMessage)
    }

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
     * A dialog that is already showing is dismissed and shown again, and the window size is
     * reapplied after show(). Any exception from these steps is discarded, so the caller gets no
     * signal that the dialog did not appear.
     */
    private fun show() {
        try {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            alertDialog.show()
            val dialogWindow = alertDialog.window
            val params = dialogWindow?.attributes
            params?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.CENTER

            alertDialog.window?.attributes = params
        } catch (ignored: Exception) {
        }

    }

    /**
     * Reads the live showing state of the wrapped dialog on each access.
     */
    val isShowIng: Boolean
        get() = alertDialog.isShowing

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
     * The dialog is built in this class's initializer, so the bannerList passed here is the one
     * rendered; later reassigning the property does not reach the dialog.
     */
    open class Builder(val context: Context, var bannerList: ArrayList<DialogBannerJson> = ArrayList()) {

        /**
         * Every call goes through ?. although the shown code only assigns this property once,
         * here.
         */
        private var sdAlertDialog: TextsAndBannerAlertDialog? = TextsAndBannerAlertDialog(context, bannerList)


        fun setMessage(msg: Int): Builder {

            return setMessage(context.getString(msg))
        }

        /**
         * A null message leaves the message view as the layout defines it instead of forcing it
         * visible.
         */
        fun setMessage(msg: String?): Builder {
            msg ?: return this
            sdAlertDialog?.setDialogMessage(msg)
            return this
        }

        fun setTitle(msg: Int): Builder {

            return setTitle(context.getString(msg))
        }

        /**
         * A null title is ignored, while an empty one reaches setDialogTitle and hides the title
         * view.
         */
        fun setTitle(msg: String?): Builder {
            msg ?: return this
            sdAlertDialog?.setDialogTitle(msg)
            return this
        }

        fun setMessageClickListener(clickListener: View.OnClickListener?): Builder {
            sdAlertDialog?.setMessageClickListener(clickListener)
            return this
        }

        /**
         * The listener defaults to null, in which case a click only dismisses the dialog.
         */
        fun setCancel(
            cancelText: Int,
            clickListener: View.OnClickListener? = null
        ): Builder {

            return setCancel(context.getString(cancelText), clickListener)
        }

        /**
         * The wrapper dismisses first and then forwards the clicked view to clickListener. The
         * text, even when null, is passed on to setCancelText.
         */
        fun setCancel(cancelText: String?, clickListener: View.OnClickListener?): Builder {

            sdAlertDialog?.setCancelListener { view ->
                sdAlertDialog?.dismiss()
                clickListener?.onClick(view)
            }
            sdAlertDialog?.setCancelText(cancelText)
            return this
        }

        fun setCancelBgRes(@DrawableRes bgRes: Int): Builder {

            sdAlertDialog?.setCancelBgRes(bgRes)
            return this
        }

        fun setCancelTextColor(color: Int): Builder {
            sdAlertDialog?.setCancelTextColor(color)
            return this
        }

        fun setConfirmBgRes(@DrawableRes bgRes: Int): Builder {

            sdAlertDialog?.setConfirmBgRes(bgRes)
            return this
        }

        fun setConfirm(
            confirmText: Int,
            clickListener: View.OnClickListener?
        ): Builder {

            return setConfirm(context.getString(confirmText), clickListener)

        }

        fun setConfirmTextColor(color: Int): Builder {
            sdAlertDialog?.setConfirmTextColor(color)
            return this
        }

        /**
         * A null confirmText keeps the label from the layout, and the click handling matches
         * setCancel: dismiss, then call the listener.
         */
        fun setConfirm(confirmText: String?, clickListener: View.OnClickListener?): Builder {

            sdAlertDialog?.setConfirmListener { view ->

                sdAlertDialog?.dismiss()

                clickListener?.onClick(view)
            }

            confirmText?.let {
                sdAlertDialog?.setConfirmText(it)
            }
            return this
        }

        /**
         * The listener goes on iv_select, while the text goes on tv_select_text. The listener is
         * attached even when a null or empty text hides the row.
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
         * Takes a View visibility constant such as View.GONE and applies it directly to the cancel
         * button.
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

        /**
         * Exposes the underlying AnimDialog for callers that need direct access, for example to
         * its window.
         */
        val alertDialog: AnimDialog?
            get() = sdAlertDialog?.alertDialog

        fun setCancelable(flag: Boolean): Builder {
            sdAlertDialog?.setCancelable(flag)
            return this

        }

        /**
         * A null listener is ignored, so this Builder method cannot clear a dismiss listener that
         * was set earlier.
         */
        fun setDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            listener ?: return this
            sdAlertDialog?.setDismissListener(listener)
            return this
        }

        /**
         * Dismisses without running any cancel or confirm listener.
         */
        fun dismiss() {
            sdAlertDialog?.dismiss()
        }
    }
}
