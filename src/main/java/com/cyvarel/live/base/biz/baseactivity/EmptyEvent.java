/*
 * A class with no fields or methods, usable as an event that carries no data.
 */
package com.cyvarel.live.base.biz.baseactivity;

public class EmptyEvent {
}
