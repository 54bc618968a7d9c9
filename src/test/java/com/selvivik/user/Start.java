package com.selvivik.user;

import org.junit.Test;

/** The start command (see README): the back-end stand-in, then the launcher, and a picture of its screen. */
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("Back end: " + base);
        System.out.println("Screen written to " + screenshot(launch(), "start-screen"));
    }
}
