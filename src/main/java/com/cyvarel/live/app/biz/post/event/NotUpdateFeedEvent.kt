/*
 * An empty class with no fields, so every instance is interchangeable.
 */
package com.cyvarel.live.app.biz.post.event

class NotUpdateFeedEvent
