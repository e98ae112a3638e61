/*
 * Keeps the first inflated root view and returns it again on later onCreateView calls. Before
 * returning it, the view is detached from its old parent and passed to initBinding, which runs
 * only on reuse and not after the first inflation.
 */
package com.cyvarel.live.base.biz.baseactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 可重复创建 view 的Fragment基类
 *
 */
abstract class BaseMultiCreateViewFragment : BaseFragment() {

    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (rootView != null) {
            (rootView!!.parent as ViewGroup?)?.removeView(rootView)
            initBinding(rootView!!)
        } else {
            rootView = inflateOnCreateView(inflater, container)
        }
        return rootView
    }

    /**
     * 创建 rootView
     */
    abstract fun inflateOnCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * 初始化控制器
     */
    abstract fun initBinding(view: View)
}
