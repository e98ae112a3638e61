/*
 * Turns taps on a fixed grid of ten digit buttons, a delete button and a submit button into
 * integer codes sent to one optional callback. The constructor inflates the layout and registers
 * this view as the click handler of every key. onClick then maps the tapped view back to its code.
 * Digit keys report their own value, while delete and submit use 256 and 257, so a receiver can
 * tell them apart from digits using one integer.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import com.cyvarel.live.roomsdk.room.R

class NumberKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {


    /**
     * Single receiver of key codes; assigning a new one replaces the old one, and null turns every
     * tap into a no-op.
     */
    var inputListener: ((Int) -> Unit)? = null

    init {
        // Each id below must exist in this layout with the matching widget type, or construction
        // fails when the lookup result is used.
        inflate(context, R.layout.xlvs_hy_layout_recharge_view, this)
        findViewById<Button>(R.id.bt_0).setOnClickListener(this)
        findViewById<Button>(R.id.bt_1).setOnClickListener(this)
        findViewById<Button>(R.id.bt_2).setOnClickListener(this)
        findViewById<Button>(R.id.bt_3).setOnClickListener(this)
        findViewById<Button>(R.id.bt_4).setOnClickListener(this)
        findViewById<Button>(R.id.bt_5).setOnClickListener(this)
        findViewById<Button>(R.id.bt_6).setOnClickListener(this)
        findViewById<Button>(R.id.bt_7).setOnClickListener(this)
        findViewById<Button>(R.id.bt_8).setOnClickListener(this)
        findViewById<Button>(R.id.bt_9).setOnClickListener(this)
        findViewById<ImageButton>(R.id.bt_delete).setOnClickListener(this)
        findViewById<Button>(R.id.bt_recharge).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Compares the view by identity against a fresh lookup of each key, and the first match
        // wins; a null or unknown view falls through without calling the listener.
        when {
            v == findViewById<Button>(R.id.bt_0) -> {
                inputListener?.invoke(CODE_0)
            }
            v == findViewById<Button>(R.id.bt_1) -> {
                inputListener?.invoke(CODE_1)
            }
            v == findViewById<Button>(R.id.bt_2) -> {
                inputListener?.invoke(CODE_2)
            }
            v == findViewById<Button>(R.id.bt_3) -> {
                inputListener?.invoke(CODE_3)
            }
            v == findViewById<Button>(R.id.bt_4) -> {
                inputListener?.invoke(CODE_4)
            }
            v == findViewById<Button>(R.id.bt_5) -> {
                inputListener?.invoke(CODE_5)
            }
            v == findViewById<Button>(R.id.bt_6) -> {
                inputListener?.invoke(CODE_6)
            }
            v == findViewById<Button>(R.id.bt_7) -> {
                inputListener?.invoke(CODE_7)
            }
            v == findViewById<Button>(R.id.bt_8) -> {
                inputListener?.invoke(CODE_8)
            }
            v == findViewById<Button>(R.id.bt_9) -> {
                inputListener?.invoke(CODE_9)
            }
            v == findViewById<ImageButton>(R.id.bt_delete) -> {
                inputListener?.invoke(CODE_DELETE)
            }
            v == findViewById<Button>(R.id.bt_recharge) -> {
                inputListener?.invoke(CODE_RECHARGE)
            }
        }
    }

    /**
     * Changes only the submit button's label; taps on it still report CODE_RECHARGE.
     */
    fun setSubmitText(txt: Int) {
        findViewById<Button>(R.id.bt_recharge).setText(txt)
    }

    fun setSubmitText(txt: String) {
        findViewById<Button>(R.id.bt_recharge).text = txt
    }

    companion object {
        const val CODE_0 = 0
        const val CODE_1 = 1
        const val CODE_2 = 2
        const val CODE_3 = 3
        const val CODE_4 = 4
        const val CODE_5 = 5
        const val CODE_6 = 6
        const val CODE_7 = 7
        const val CODE_8 = 8
        const val CODE_9 = 9
        /**
         * These two codes sit outside the 0–9 range, so they cannot collide with a digit code.
         */
        const val CODE_DELETE = 256
        const val CODE_RECHARGE = 257
    }
}
