/*
 * Response of the accost call, carrying an optional toast text.
 */
package com.cyvarel.live.app.biz.post.bean

data class AccostJson(var toast: String? = null)
