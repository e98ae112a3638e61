/*
 * An instance carries no fields, so only its type conveys anything.
 */
package com.cyvarel.live.base.biz.account.event

class BreakUserRequestEvent()
