/*
 * Drives the welcome screen through referral, sign-up, log-in, password reset and the offline
 * warning. Each test answers the screen's HTTP calls from the answers map and checks the forms it
 * sends and what it shows. Sign-up asks for an OTP first and only then signs up with the OTP
 * added, and a failed reply leaves the OTP dialog open for another try. Log-in stores the returned
 * token and hands over to the splash screen, while an error reply shows the server's message and
 * stores nothing.
 */
package com.welsanix.vaultnft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.welsanix.vaultnft.bottomSheet.ResetPasswordBottomSheet;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Referral code, sign up, log in, forgot password, connectivity warning. */
public class WelcomeActivityTest extends AppTest {

    /**
     * The controller is kept so that a test can re-create the activity, as
     * forgotPasswordChecksEmailThenShowsSuccess does.
     */
    private ActivityController<WelcomeActivity> controller;

    private WelcomeActivity open() throws Exception {
        controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The screen requests the referral code as soon as it starts, so every test begins after
        // that call. In emptyFieldsAreRefusedOneAtATime it is the single request counted.
        sent("refer/get_referral_code.php");
        return controller.get();
    }

    @Test
    public void sharedReferralCodeIsFilledInAndLocked() throws Exception {
        // The reply is registered before open() because the fetch happens during setup.
        answers.put("refer/get_referral_code.php", "{\"status\":\"success\",\"code\":\"FIRST001\"}");
        WelcomeActivity welcome = open();
        // The reply is applied asynchronously, so the test waits until the code is held before
        // opening sign-up.
        waitUntil(() -> welcome.temp_referred_by.equals("FIRST001"));

        click(welcome.binding.btnSignup);
        assertEquals(View.VISIBLE, welcome.binding.lySignup.getVisibility());
        assertEquals(View.GONE, welcome.binding.lyWelcome.getVisibility());
        assertEquals("FIRST001", welcome.binding.inputRefer.getText().toString());
        // A code from the server is written into the field, and the field is disabled so it cannot
        // be edited.
        assertFalse(welcome.binding.inputRefer.isEnabled());
    }

    @Test
    public void signUpSendsOtpThenSignsUpAndReturnsToWelcome() throws Exception {
        WelcomeActivity welcome = open();
        click(welcome.binding.btnSignup);
        welcome.binding.inputName.setText("Ravi");
        welcome.binding.inputEmail.setText("ravi@example.com");
        welcome.binding.inputPassword.setText("secret1");
        welcome.binding.inputRefer.setText("FIRST001");
        answers.put("send_otp.php", "{\"status\":\"success\",\"message\":\"OTP sent\"}");
        click(welcome.binding.btnCreateAcc);

        // The OTP request carries only the email and referral code; the name and password go with
        // signup.php later.
        assertEquals(Map.of("email", "ravi@example.com", "referred_by", "FIRST001"), form(sent("send_otp.php")));
        waitUntil(() -> dialog() instanceof OTPDialog);
        Dialog otp = dialog();
        click(otp.findViewById(R.id.btn_verify));
        // Verifying with an empty OTP sends no signup request.
        assertFalse(requests.stream().anyMatch(r -> path(r).equals("signup.php")));

        type(otp.getWindow().getDecorView(), R.id.input_otp, "4821");
        click(otp.findViewById(R.id.btn_verify));
        // With no reply registered for signup.php the call fails and a connection toast shows, but
        // the dialog stays open, so the same button can be pressed again.
        waitUntil(() -> "Failed! Check Internet.".equals(toast()));
        answers.put("signup.php", "{\"status\":\"success\",\"message\":\"Welcome\"}");
        click(otp.findViewById(R.id.btn_verify));
        // The signup form repeats the four sign-up fields plus the OTP typed in the dialog.
        assertEquals(Map.of("name", "Ravi", "email", "ravi@example.com", "password", "secret1",
                "referred_by", "FIRST001", "otp", "4821"), form(sent("signup.php")));
        waitUntil(() -> "Signup Successful!".equals(toast()));
        // The dialog closes and the welcome layout returns only after a short delay, which
        // idle(700) lets pass.
        idle(700);
        assertFalse(otp.isShowing());
        assertEquals(View.VISIBLE, welcome.binding.lyWelcome.getVisibility());
    }

    @Test
    public void emptyFieldsAreRefusedOneAtATime() throws Exception {
        WelcomeActivity welcome = open();
        click(welcome.binding.btnSignup);
        // The create button checks name, email, password and referral code in that order and stops
        // at the first empty one. Each pass fills one more field, and the referral field is never
        // filled, so the last toast is about it. "x@y" is used even for the name because only
        // emptiness is checked here.
        String[] toasts = {"Please Enter name!", "Please Enter Email!", "Please Enter Password!", "Please Enter Referral code!"};
        TextView[] fields = {welcome.binding.inputName, welcome.binding.inputEmail, welcome.binding.inputPassword};
        for (int i = 0; i < toasts.length; i++) {
            click(welcome.binding.btnCreateAcc);
            assertEquals(toasts[i], toast());
            if (i < fields.length) fields[i].setText("x@y");
        }

        // The log-in form checks email, then password, in the same way.
        click(welcome.binding.tvGoToLogin);
        click(welcome.binding.btnLoginAcc);
        assertEquals("Please Enter Email!", toast());
        welcome.binding.inputLoginEmail.setText("x@y");
        click(welcome.binding.btnLoginAcc);
        assertEquals("Please Enter Password!", toast());
        // The one request is the start-up referral-code fetch, so none of the refused submits
        // reached the network.
        assertEquals(1, requests.size());
    }

    /**
     * Opens the log-in form, fills a fixed email and the given password, registers the reply for
     * login.php and submits. It returns without waiting for the response.
     */
    private WelcomeActivity logInWith(String password, String answer) throws Exception {
        WelcomeActivity welcome = open();
        click(welcome.binding.btnLogin);
        welcome.binding.inputLoginEmail.setText("asha@example.com");
        welcome.binding.inputLoginPassword.setText(password);
        answers.put("login.php", answer);
        click(welcome.binding.btnLoginAcc);
        return welcome;
    }

    @Test
    public void logInSavesTokenAndOpensSplash() throws Exception {
        WelcomeActivity welcome = logInWith("pw1", "{\"status\":\"success\",\"token\":\"tokXYZ\"}");

        assertEquals(Map.of("email", "asha@example.com", "password", "pw1"), form(sent("login.php")));
        // The next activity starts asynchronously, so the test waits for it before reading its
        // class.
        waitUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertEquals("tokXYZ", PrefUtils.getToken(app));
        // The welcome screen finishes itself after handing over to the splash screen.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        WelcomeActivity welcome = logInWith("bad", "{\"status\":\"error\",\"message\":\"Wrong password\"}");

        waitUntil(() -> "Wrong password".equals(toast()));
        // After an error reply no token is stored, and getToken gives an empty string rather than
        // null.
        assertEquals("", PrefUtils.getToken(app));
        assertNull(nextStarted(welcome));
    }

    @Test
    public void forgotPasswordChecksEmailThenShowsSuccess() throws Exception {
        WelcomeActivity welcome = open();
        click(welcome.binding.btnLogin);
        click(welcome.binding.tvForgotPassword);
        // The sheet is restored when the screen is re-created, e.g. on a rotation.
        View sheet = fragment(controller.recreate().get(), ResetPasswordBottomSheet.class).requireView();

        click(sheet.findViewById(R.id.btnResetPassword));
        assertEquals("Please enter email", toast());
        type(sheet, R.id.editEmail, "asha.example.com");
        click(sheet.findViewById(R.id.btnResetPassword));
        // The email is checked first for presence and then for format, and "asha.example.com"
        // fails the format check.
        assertEquals("Please enter valid email", toast());

        answers.put("reset_password.php", "{\"status\":\"success\",\"message\":\"Mail sent\"}");
        type(sheet, R.id.editEmail, "asha@example.com");
        click(sheet.findViewById(R.id.btnResetPassword));
        // Only the email is sent.
        assertEquals(Map.of("email", "asha@example.com"), form(sent("reset_password.php")));
        View success = sheet.findViewById(R.id.passwordResetSuccessSection);
        waitUntil(() -> success.getVisibility() == View.VISIBLE);
        // On success the success section replaces the reset section.
        assertEquals(View.GONE, sheet.findViewById(R.id.resetSection).getVisibility());
    }

    @Test
    public void offlineDeviceIsWarned() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the device look offline before the activity is built.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // The warning dialog appears shortly after setup, so 100 ms of idling comes first.
        idle(100);
        TextView message = dialog().findViewById(android.R.id.message);
        assertTrue(dialog().isShowing());
        // Only part of the message is matched, so other wording around it does not matter.
        assertTrue(message.getText().toString().contains("internet connection"));
    }
}
