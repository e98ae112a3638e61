/*
 * A header that inflates its layout and switches its embedded search view to the non-input style,
 * so a tap on the search bar opens the search screen instead of taking typed text.
 */
package com.cyvarel.live.app.biz.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.app.databinding.XlvsViewHomeHeaderBinding

class HomeHeaderView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var binding: XlvsViewHomeHeaderBinding

    init {
        binding =
            XlvsViewHomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView(){
        binding.searchView.setNotInputStyle()
    }
}
