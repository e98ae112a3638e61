package com.cyvarel.live.start;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.Result;

/**
 * The start command's path. From the launcher, through the privacy consent
 * and a phone-code login against the backend stand-in, to the main screen with its bottom tabs and
 * the Room tab's list of the stand-in's rooms.
 */
public class StartTest {

    @Test
    public void startsThroughConsentAndPhoneLoginToTheMainScreen() {
        Result result = Start.run(null);
        assertTrue(result.getFailures().toString(), result.wasSuccessful());
        for (String text : new String[] {"Room", "Play", "Message", "Me", "Late night talk", "Karaoke"}) {
            assertTrue(text + " not on the main screen: " + Start.mainScreen, Start.mainScreen.contains(text));
        }
    }
}
