package com.cyvarel.live.base.biz.baseactivity

import android.os.Bundle

import com.cyvarel.live.base.infra.internal.WfSdkInitStatus

/**
 *  sdk 因 crash 未初始化时，不进行 activity 后续初始化，直接关闭
 */
abstract class SdkCrashFixedBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        //sdk 因 crash 未初始化时，不进行 activity 后续初始化
       if(WfSdkInitStatus.isSdkNotInitedCauseCrash(savedInstanceState)){
           //super.onCreate只是写上去，请勿删除~
           try {  super.onCreate(savedInstanceState)} catch (e: Exception){ }
           finish()
           return
       }

        super.onCreate(savedInstanceState)
    }

}
