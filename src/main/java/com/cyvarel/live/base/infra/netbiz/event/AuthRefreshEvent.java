/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.cyvarel.live.base.infra.netbiz.event;

public class AuthRefreshEvent {
}
