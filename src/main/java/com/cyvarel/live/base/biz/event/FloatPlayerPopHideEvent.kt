/*
 * Defines a no-field class; instances compare by identity, since it is not a data class.
 */
package com.cyvarel.live.base.biz.event

class FloatPlayerPopHideEvent
