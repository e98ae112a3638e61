package com.xl.basic.coreutils.misc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The URI helpers encode and decode as ECMAScript's URI functions do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UriUtilTest {

    @Test
    public void componentValuesRoundTripThroughPercentEncoding() {
        String value = "a b&c=d/é+😀";
        String encoded = UriUtil.encodeURIComponent(value);

        assertEquals("a%20b%26c%3Dd%2F%C3%A9%2B%F0%9F%98%80", encoded);
        assertEquals(value, UriUtil.decodeURIComponent(encoded, "UTF-8"));
        // The charset-less overload finds the encoding itself, and '+' stays '+'.
        assertEquals(value, UriUtil.decodeURIComponent(encoded));
        // A stray '%' is kept rather than failing the whole value.
        assertEquals("100% sure", UriUtil.decodeURIComponent("100% sure", "UTF-8"));
    }

    @Test
    public void wholeUrisKeepTheirDelimiters() {
        assertEquals("https://h.example/p?q=a%20b&r=%C3%A9#top",
                UriUtil.encodeURI("https://h.example/p?q=a b&r=é#top"));
        // decodeURI leaves escaped delimiters encoded, so a value's '&' can't split the query.
        assertEquals("https://h.example/p?q=a b%26c", UriUtil.decodeURI("https://h.example/p?q=a%20b%26c", "UTF-8"));
    }
}
