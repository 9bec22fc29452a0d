/*
 * Checks where the splash screen leads. With no stored token it opens welcome. With a token it
 * asks for user data: an accepted answer stores the user's fields and opens home, and a refused
 * one clears the token and data and opens welcome.
 */
package com.welsanix.vaultnft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start, with no token, an accepted token and a refused one. */
public class SplashActivityTest extends AppTest {

    @Test
    public void noTokenOpensWelcome() {
        // With no token no request is needed, so the next screen is started during setup.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(WelcomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void acceptedTokenStoresUserDataAndOpensHome() throws Exception {
        // A saved token makes splash fetch the user data before choosing a screen.
        PrefUtils.saveToken(app, "tok123");
        answers.put("get_user_data.php", USER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The next screen starts only after the answer is handled, so it is waited for.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        RecordedRequest request = sent("get_user_data.php");
        assertEquals("Bearer tok123", request.getHeader("Authorization"));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals("Asha", PrefUtils.getData(app, "name"));
        assertEquals("10", PrefUtils.getData(app, "min_withdraw_amount"));
        // The package list is kept as JSON text under its own key.
        assertEquals("[{\"name\":\"Silver\",\"min_amount\":100,\"max_amount\":999}]", PrefUtils.getData(app, "packages_json"));
    }

    @Test
    public void refusedTokenClearsDataAndOpensWelcome() throws Exception {
        logIn(USER);
        // The refused answer follows a full login, so the test can see the token and the stored
        // name being wiped.
        answers.put("get_user_data.php", "{\"status\":\"error\",\"message\":\"Invalid token\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = nextStarted(splash);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // Both the token and the user data read back as empty after a refused token.
        assertEquals("", PrefUtils.getToken(app));
        assertEquals("", PrefUtils.getData(app, "name"));
    }
}
