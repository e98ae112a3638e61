/*
 * A search bar that works in two ways. With the click overlay shown, a tap opens the main search
 * screen. Otherwise the text field is editable. The IME search action sends the trimmed keyword to
 * the listener and hides the keyboard. A text watcher caps the input length and reports onClear
 * whenever the field becomes empty, whether the user cleared it or clearInput or
 * updateSearchKeywords did.
 */
package com.cyvarel.live.app.biz.main.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.cyvarel.live.app.biz.search.main.MainSearchActivity
import com.cyvarel.live.app.databinding.XlvsViewHomePageSearchBinding
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.xl.basic.coreutils.concurrent.XLThreadPool

class HomePageSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var binding: XlvsViewHomePageSearchBinding
    private var mOnSearchListener: OnSearchListener? = null
    /**
     * The default cap is 20 characters. setMaxInputCount can replace it only with a positive
     * value.
     */
    private var mMaxInputCount = 20

    init {
        binding =
            XlvsViewHomePageSearchBinding.inflate(LayoutInflater.from(context), this, true).apply {
                vClickView.setOnClickListener {
                    goToSearch()
                }
                etSearch.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Whitespace is trimmed, so "  cat " is sent as "cat". An all-blank entry
                        // is still sent, as an empty string.
                        val keyword: String = etSearch.text.toString().trim()
                        // 执行搜索操作，例如根据 keyword 列表进行搜索
                        mOnSearchListener?.onSearch(keyword)
                        // 关闭键盘
                        AndroidPlatformUtil.hideSoftInput(context, etSearch)
                        // Returning true consumes the search action. Other actions return false,
                        // so the default editor handling still runs.
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // 最多输入 mMaxInputCount 个字符
                        if ((p0?.toString()?.length ?: 0) > mMaxInputCount) {
                            val truncated = p0?.toString()?.substring(0, mMaxInputCount)
                            etSearch.setText(truncated)
                            etSearch.setSelection((truncated?.length ?: 0))
                        }

                        // This runs after any truncation, so it fires for user deletion,
                        // clearInput, and updateSearchKeywords("").
                        if (p0?.toString()?.isEmpty()==true) {
                            mOnSearchListener?.onClear()
                        }
                    }

                })

                etSearch.setOnClickCloseIconListener {
                }
            }
    }

    /**
     * 设置搜索监听器
     */
    fun setOnSearchListener(listener: OnSearchListener?) {
        this.mOnSearchListener = listener
    }

    /**
     * 设置最多输入的字符数
     */
    fun setMaxInputCount(count: Int) {
        // Zero or negative counts are ignored and the old cap stays. A new cap only applies to the
        // next text change, not to text already in the field.
        if (count > 0) {
            this.mMaxInputCount = count
        }
    }

    private fun goToSearch() {
        MainSearchActivity.open(context)
    }


    /**
     * 展示键盘
     */
    fun showSoftInput(delay: Long) {
        // The keyboard request is posted to the UI thread after delay milliseconds, so it can run
        // after the view is laid out.
        XLThreadPool.executeOnUiThreadDelayed({
            binding.run {
                AndroidPlatformUtil.showSoftInput(etSearch, this@HomePageSearchView.context)
            }
        }, delay)

    }

    /**
     * setText passes through the text watcher, so keywords longer than the cap are truncated
     * there. Because the watcher moves the cursor to the end of the shorter text, the setSelection
     * call here then gets an index past that end.
     */
    fun updateSearchKeywords(keywords: String) {
        binding.run {
            etSearch.setText(keywords)
            etSearch.setSelection(keywords.length)
        }
    }

    fun clearInput() {
        binding.run {
            // This clears through setText, so the watcher sends onClear to the listener.
            etSearch.setText("")
        }
    }

    fun setNotInputStyle() {
        binding.run {
            // Showing the overlay routes taps to the search screen instead of the text field.
            vClickView.visibility = View.VISIBLE
        }
    }

    /**
     * onSearch receives trimmed keywords from the IME search action. onClear fires each time the
     * field becomes empty.
     */
    interface OnSearchListener {
        fun onSearch(keywords: String)
        fun onClear()
    }
}
