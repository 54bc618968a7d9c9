/*
 * Checks the launcher's two routes. A first launch stays on login and starts nothing. After
 * Shared.setFirstTimeLaunch(true) sets the stored flag, a second launch starts the dashboard and
 * finishes itself.
 */
package com.selvivik.user;

import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.activity.Activty_Login;
import com.selvivik.user.utils.Shared;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The launcher opens login, or the dashboard while the stored login flag is set. */
public class StartTest extends AppTest {
    @Test
    public void launcherOpensLoginThenDashboardWhileLoggedIn() {
        Activty_Login first = launch();
        assertFalse(first.isFinishing());
        assertNull(next(first, Activity_dashboard.class));
        Shared.setFirstTimeLaunch(true);
        Activty_Login again = launch();
        assertNotNull(next(again, Activity_dashboard.class));
        assertTrue(again.isFinishing());
    }
}
