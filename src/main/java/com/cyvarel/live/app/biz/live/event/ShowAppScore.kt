/*
 * Declares an empty class without state, usable as a type-only signal.
 */
package com.cyvarel.live.app.biz.live.event

class ShowAppScore
