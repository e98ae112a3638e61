/*
 * Callback for components that refresh when a post changes.
 */
package com.cyvarel.live.app.biz.post

interface INeedNotifyPostChange {

    fun updatePost()

}
