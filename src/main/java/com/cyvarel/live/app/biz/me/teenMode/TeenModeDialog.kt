/*
 * Centered sheet whose open button, for a logged-in account, launches TeenModeActivity and closes
 * the sheet, and whose later button only closes it. Layout inflation and view wiring happen once,
 * from the constructor, before any caller can show the sheet.
 */
package com.cyvarel.live.app.biz.me.teenMode

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

class TeenModeDialog(context: Activity) : BaseCenterSheet(context), View.OnClickListener {
    /**
     * Runs at construction so the views and click targets exist before the sheet is shown.
     */
    init {
        init()
    }

    /** None: init() inflates the dialog's layout itself. */
    override fun getLayoutResId(): Int? = null

    private fun init() {
        FrameLayout.inflate(context, R.layout.hy_dialog_teen_mode_dialog_layout, this)
        isCancelable = true
        // Fills the base class's dim and sheet view fields from the freshly inflated layout.
        mDimView = findViewById(R.id.mid_dim)
        mSheetDialog = findViewById(R.id.mid_sheet)
        id = R.id.mid_main
        // The root also listens, but its id falls into the empty else branch, so tapping it does
        // not dismiss the sheet.
        setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.ftv_open).setOnClickListener(this)
        findViewById<FilletTextView>(R.id.ftv_later_tips).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.ftv_open -> {
                // When logged out the tap is ignored and the dialog stays open.
                if (AccountManager.getInstance().isLogin) {
                    TeenModeActivity.open(context)
                    dismiss(true, null)
                }
            }
            R.id.ftv_later_tips -> {
                dismiss(true, null)
            }
            else -> {}
        }
    }

    // Consume all touches so they don't reach views below the sheet
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
