/*
 * Holds a Long mid and a non-null from string; as a plain class, its equality is identity.
 */
package com.cyvarel.live.base.biz.event

class NobleClickUserEvent(val mid: Long, val from: String)
