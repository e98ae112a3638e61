/*
 * Holds per-key report and clean callbacks for one lifecycle. onResume runs every report callback,
 * onPause runs every clean callback, and the other events do nothing. A repeated key replaces its
 * earlier callback, and HashMap fixes no run order. The manager adds itself as a listener on
 * construction, posting that step to the UI thread when built off it.
 */
package com.cyvarel.live.base.infra.report

import android.content.Context
import com.bumptech.glide.util.Util

/**
 * **ReportManager**
 *
 * 管理报表功能的类。
 *
 */
class ReportManager(
    lifecycle: Lifecycle,
    private var treeNode: ReportManagerTreeNode,
    context: Context
) : LifecycleListener {

    companion object {
        private const val TAG = "ReportManagerTAG"
    }

    private val reportFunctionList = HashMap<String, () -> Unit>()
    private val cleanFunctionList = HashMap<String, () -> Unit>()

    /**
     * 添加回调函数
     */
    fun addReportFunction(key:String,reportFunction: () -> Unit){
        reportFunctionList[key] = reportFunction
    }

    fun addCleanFunction(key:String,cleanFunction: () -> Unit){
        cleanFunctionList[key] = cleanFunction
    }

    override fun onStart() {

    }

    override fun onResume() {
        reportFunctionList.forEach {
            it.value.invoke()
        }
    }

    override fun onPause() {
        cleanFunctionList.forEach {
            it.value.invoke()
        }
    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    private val addSelfToLifecycle: Runnable = Runnable {
        this@ReportManager.lifecycle?.addListener(this@ReportManager)
    }

    var lifecycle: Lifecycle? = null

    protected var context: Context? = null

    /**
     * Must stay below the property declarations: initializers run in textual order, so the null
     * initializers would otherwise overwrite lifecycle and context.
     */
    init {
        this.lifecycle = lifecycle
        this.context = context
        if (Util.isOnBackgroundThread()) {
            Util.postOnUiThread(addSelfToLifecycle)

        } else {

            lifecycle.addListener(this)
        }
    }
}
