/*
 * Holds optional extra settings for publishing a post, currently fans_price.
 */
package com.cyvarel.live.app.biz.post.publish

data class PostPublishExtra(var fans_price: Long = 0)
