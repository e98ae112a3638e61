/*
 * Wraps a CollapsedTextView with two tappable labels, acl_open and acl_show_up, inflated from
 * view_collapse_layout, and keeps their visibility in step with the text's collapsed state. The
 * child reports through showDown whether its text was long enough to truncate. That flag is cached
 * in isShow, which gates clicks and setOpen. Callers should set max lines, size and font before
 * setText, because truncation is measured only when the text is set.
 */
package com.cyvarel.live.app.infra.widget.collapse

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.R_2
import android.widget.FrameLayout

class CollapseLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Mirrors the last showDown value: true only when the current text was truncated, so there is
     * something to expand or collapse.
     */
    private var isShow = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_collapse_layout, this)
        // Registered before any text is set, so the first setText already updates the labels. When
        // truncation happened, acl_open shows while collapsed and acl_show_up shows while
        // expanded; otherwise both are hidden.
        findViewById<CollapsedTextView>(R.id.clv_content).setOnShowDownListener(object : CollapsedTextView.OnShowDownListener {
            override fun showDown(isShow: Boolean) {
                this@CollapseLayout.isShow = isShow
                if (isShow) {
                    if (findViewById<CollapsedTextView>(R.id.clv_content).isCollapsed == true) {
                        findViewById<AppCompatTextView>(R.id.acl_open).visibility = VISIBLE
                        findViewById<AppCompatTextView>(R.id.acl_show_up).visibility = GONE
                    } else {
                        findViewById<AppCompatTextView>(R.id.acl_open).visibility = GONE
                        findViewById<AppCompatTextView>(R.id.acl_show_up).visibility = VISIBLE
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.acl_open).visibility = GONE
                    findViewById<AppCompatTextView>(R.id.acl_show_up).visibility = GONE
                }
            }
        })
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R_2.styleable.CollapseLayout)
            // Styleable index 2 feeds maxLine, with a default of 0. A value of 0 or less makes
            // setShowText skip truncation and show the full text.
            findViewById<CollapsedTextView>(R.id.clv_content).maxLine = typedArray.getInt(2, 0)
            typedArray.recycle()
        }
        // Both labels share onClick, so tapping either one toggles the same collapsed state.
        findViewById<AppCompatTextView>(R.id.acl_open).apply {
            setOnClickListener(this@CollapseLayout)
        }
        findViewById<AppCompatTextView>(R.id.acl_show_up).apply {
            setOnClickListener(this@CollapseLayout)
        }
    }

    override fun onClick(view: View) {
        // Ignored when the text fits, since there is nothing to expand.
        if (isShow) {
            // Flips the collapsed flag; its setter swaps the displayed text between the truncated
            // and full copies.
            findViewById<CollapsedTextView>(R.id.clv_content).isCollapsed = findViewById<CollapsedTextView>(R.id.clv_content).isCollapsed == false
            if (findViewById<CollapsedTextView>(R.id.clv_content).isCollapsed) {
                findViewById<AppCompatTextView>(R.id.acl_open).visibility = VISIBLE
                findViewById<AppCompatTextView>(R.id.acl_show_up).visibility = GONE
            } else {
                findViewById<AppCompatTextView>(R.id.acl_open).visibility = GONE
                findViewById<AppCompatTextView>(R.id.acl_show_up).visibility = VISIBLE
            }
        }
    }

    fun setText(text: CharSequence?) {
        findViewById<CollapsedTextView>(R.id.clv_content).setShowText(text)
    }

    fun setTextColor(colorRes: Int) {
        findViewById<CollapsedTextView>(R.id.clv_content).setTextColor(colorRes)
    }

    fun setTextSize(size: Float) {
        findViewById<CollapsedTextView>(R.id.clv_content).setTextSize(size)
        findViewById<AppCompatTextView>(R.id.acl_open).setTextSize(size)
        findViewById<AppCompatTextView>(R.id.acl_show_up).setTextSize(size)
    }

    fun setCollapseTextColor(colorRes: Int) {
        findViewById<AppCompatTextView>(R.id.acl_open).setTextColor(colorRes)
        findViewById<AppCompatTextView>(R.id.acl_show_up).setTextColor(colorRes)
    }

    fun setTextMaxLines(maxLines: Int) {
        findViewById<CollapsedTextView>(R.id.clv_content).maxLine = maxLines
    }


    /**
     * Asking to collapse when no truncation happened returns early, while asking to open always
     * expands. Only acl_open is updated here; acl_show_up keeps its current visibility.
     */
    fun setOpen(isOpen: Boolean) {
        if (!isOpen && !isShow) return
        findViewById<CollapsedTextView>(R.id.clv_content).isCollapsed = !isOpen
        if (findViewById<CollapsedTextView>(R.id.clv_content).isCollapsed) {
            findViewById<AppCompatTextView>(R.id.acl_open).visibility = VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.acl_open).visibility = GONE
        }
    }

    /**
     * Lets link spans inside the text respond to taps.
     */
    fun setMovementMethod() {
        findViewById<CollapsedTextView>(R.id.clv_content).movementMethod = LinkMovementMethod.getInstance()
    }

    fun setTextClickListener(clickListener: () -> Unit) {
        // The listener is set on the text itself, separate from the two toggle labels.
        findViewById<CollapsedTextView>(R.id.clv_content).setOnClickListener {
            clickListener.invoke()
        }
    }
}
