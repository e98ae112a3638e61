/*
 * Holds one process-wide payment handler: setImpl registers an IPayHandler and getInstance returns
 * it, falling back to a placeholder whose methods do nothing, so orders placed before registration
 * never reach their callback.
 */
package com.cyvarel.live.api.bridging.pay.api

import android.content.Context

abstract class PayHandlerProxy : IPayHandler {

    companion object {

        private var mImpl: IPayHandler? = null

        /**
         * Passing null clears the registration, so getInstance returns the placeholder again.
         */
        fun setImpl(instance: IPayHandler?) {
            this.mImpl = instance
        }

        fun getInstance(): IPayHandler {
            return if (mImpl != null)
                mImpl!!
            else
                InstanceHolder.sInstance
        }

    }

    object InstanceHolder{
        /**
         * Built once, on first use of InstanceHolder.
         */
        val sInstance = object : PayHandlerProxy() {
            override fun createOrder(context: Context,
                                     productId: String?,
                                     callback: PayCallback,
                                     fromWhere: String?,
                                     type: Int,
                                     activityId: String?,
                                     roomId: String?,
                                     amount: Float?) {
                // do nothing
            }

            override fun release() {
                // do nothing
            }

        }
    }

}
