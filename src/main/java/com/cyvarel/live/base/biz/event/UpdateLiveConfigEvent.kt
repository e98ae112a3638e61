/*
 * Carries no data, so the event's type alone is the signal to subscribers.
 */
package com.cyvarel.live.base.biz.event

class UpdateLiveConfigEvent {

}
