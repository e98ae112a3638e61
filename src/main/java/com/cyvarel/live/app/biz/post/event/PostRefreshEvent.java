/*
 * Empty marker event: its type alone is the signal, and it carries no data.
 */
package com.cyvarel.live.app.biz.post.event;

public class PostRefreshEvent {
}
