package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base

abstract class BaseJsHandlerImpl : IBaseJsHandler {

    companion object {
        const val TAG = "JsHandlerManager"
    }

    private var supportList = ArrayList<String>()

    init {
        // Runs during construction, before subclass properties are initialized, so overrides
        // should only add to the given list.
        initSupportJsHandlers(supportList)
    }

    /**
     * 是否支持 当前handler name
     * @param jsHandlerName sub handler name
     * @return true: support
     */
    override fun isSupport(jsHandlerName: String?) : Boolean {
        return supportList.contains(jsHandlerName)
    }

    /**
     * Initialize JavaScript handler list
     *
     * @param supportList this is where to insert the items to support
     */
    abstract fun initSupportJsHandlers(supportList: ArrayList<String>)
}
