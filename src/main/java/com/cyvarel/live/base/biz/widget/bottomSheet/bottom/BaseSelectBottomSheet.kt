/*
 * Turns clicks on sheet option views into item callbacks. Each option view carries an Int tag and
 * an optional JSONObject extra, which onClick reads and offers first to the select listener. If
 * that listener does not consume the click, the sheet is dismissed with animation and the item
 * click listener gets the same values once the slide-out ends. OptionItem holds the data a
 * subclass uses to build those option views.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet.bottom

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import com.cyvarel.live.roomsdk.base.R_2
import org.json.JSONObject

abstract class BaseSelectBottomSheet(activity: Activity, l: OnSheetItemClickListener?) :
    BaseBottomSheet(activity), View.OnClickListener {
    var mClickListener: OnSheetItemClickListener? = null
    private var mSelectListener: OnSelectClickListener? = null
    fun setMSelectListener(mSelectListener: OnSelectClickListener?) {
        this.mSelectListener = mSelectListener
    }

    fun getMSelectListener(): OnSelectClickListener? {
        return mSelectListener
    }

    init {
        // Stored for subclasses; SelectBottomSheet inflates its option rows and sets up the window
        // with it.
        mActivity = activity
        mClickListener = l
    }

    override fun onClick(v: View) {
        // A view with no tag yields 0, so 0 is also what listeners receive for an OptionItem whose
        // tag was null.
        val tag = if (v.tag != null) v.tag as Int else 0
        var extra: JSONObject? = null
        if (v.getTag(R_2.id.sheet_extra) != null) {
            extra = v.getTag(R_2.id.sheet_extra) as JSONObject
        }
        // The select listener may consume the click and keep the sheet open
        if (mSelectListener != null && mSelectListener!!.onSelectClicked(tag, extra)) {
            return
        }
        // Snapshots of the values read above, captured by the listener that runs after the
        // animation ends.
        val identityExtra = extra
        val identityTag = tag
        // The item click is delivered once the dismiss animation has finished
        dismiss(true, object : Animation.AnimationListener {
            // If dismiss skips this request because an animation is already running, this listener
            // is never attached and this click is not delivered.
            override fun onAnimationEnd(animation: Animation) {
                if (mClickListener != null) {
                    mClickListener?.onSheetItemClicked(
                        identityTag,
                        identityExtra
                    )
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
    }

    interface OnSelectClickListener {
        /**
         * Return true to consume the click: the sheet stays open and the item click listener is
         * not called.
         */
        fun onSelectClicked(tag: Int, extra: JSONObject?): Boolean
    }

    fun interface OnSheetItemClickListener {
        fun onSheetItemClicked(tag: Int, extra: JSONObject?)
    }

    class OptionItem {
        @JvmField
        var itemTxt: CharSequence? = null
        @JvmField
        var tag: Int? = null
        @JvmField
        var extra: JSONObject? = null

        @JvmField
        var color: Int? = 0

        @JvmField
        var isSeletch: Boolean? = null

        constructor(txt: CharSequence?, tag: Int?) {
            itemTxt = txt
            this.tag = tag
        }

        constructor(txt: CharSequence?, tag: Int?, img: Int?) {
            itemTxt = txt
            this.tag = tag
            // The third Int argument is stored in color; SelectBottomSheet applies any non-zero
            // value directly as a text color.
            color = img
        }

        constructor(txt: CharSequence?, tag: Int?, img: Int?, extra: JSONObject?) {
            itemTxt = txt
            this.tag = tag
            color = img
            this.extra = extra
        }


        constructor(txt: CharSequence?, tag: Int?, extra: JSONObject?) {
            itemTxt = txt
            this.tag = tag
            this.extra = extra
        }

        constructor(txt: CharSequence?, tag: Int?, isSeletch: Boolean?) {
            itemTxt = txt
            this.tag = tag
            this.isSeletch = isSeletch
        }
    }
}
