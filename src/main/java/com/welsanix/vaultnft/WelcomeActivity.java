/*
 * Runs the sign-up and login screen. Three panels (welcome, sign-up and login) sit in one layout,
 * and a fade swaps between them. On start it fetches a referral code, which fills and locks the
 * sign-up referral field when one arrives. Sign-up takes two requests: the email and referral code
 * go to send_otp, a success opens the OTP dialog, and the OTP the user enters triggers signup with
 * the fields saved at the create-account click. Login posts email and password, saves the returned
 * token and hands over to SplashActivity.
 */
package com.welsanix.vaultnft;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.welsanix.vaultnft.bottomSheet.ResetPasswordBottomSheet;
import com.welsanix.vaultnft.databinding.ActivityWelcomeBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Length in milliseconds of each half of a fade, so a full switch takes 600 ms: 300 to fade
     * out and 300 to fade in.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Static, so every instance of this activity shares it; while it is true, fadeSwitch drops new
     * switch requests rather than queuing them.
     */
    private static boolean isAnimating = false;
    Animation anima_shake;
    ActivityWelcomeBinding binding;
    /**
     * Set by the create-account click and read later by the getParams of sendOtp and userSignup,
     * so those requests send what was entered at the last click that passed validation.
     */
    String name,email,password,referred_by;

    /**
     * Kept so that userSignup can dismiss the dialog showOTPDialog opened, once signup succeeds.
     */
    OTPDialog otpDialog;

    /**
     * Stays empty unless fetchReferralCode gets a success reply; while it is empty the referral
     * field stays editable.
     */
    String temp_referred_by = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Load shake animation from XML
        anima_shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        UiUtils.hideNavBar(this);
        fetchReferralCode();

        // show and hide specific layout
        if (binding.lyWelcome.getVisibility() != View.VISIBLE) {
            if (binding.lySignup.getVisibility() == View.VISIBLE) {
                switchLayout(binding.lySignup, binding.lyWelcome);
            } else if (binding.lyLogin.getVisibility() == View.VISIBLE) {
                switchLayout(binding.lyLogin, binding.lyWelcome);
            }
        }

        binding.btnSignup.setOnClickListener(v -> {
            switchLayout(binding.lyWelcome, binding.lySignup);

            // A fetched code is written into the referral field and the field is disabled, so only
            // that code can be sent; with no code the user must type one.
            if(!temp_referred_by.isEmpty()){
                binding.inputRefer.setText(temp_referred_by);
                binding.inputRefer.setEnabled(false);
            }
        });

        binding.btnCreateAcc.setOnClickListener(v -> {

            name = binding.inputName.getText().toString().trim();
            email = binding.inputEmail.getText().toString().trim();
            password = binding.inputPassword.getText().toString().trim();
            referred_by = binding.inputRefer.getText().toString().trim();

            // Fields are checked in the order name, email, password, referral. The first empty one
            // gets a toast and a shake and ends the click, so each click shows at most one
            // message, and sendOtp starts only when all four are non-empty.
            if (name.isEmpty()) {
                UiUtils.showToast(this, "Please Enter name!");
                shakeInputText(binding.inputName);
            } else if (email.isEmpty()) {
                UiUtils.showToast(this, "Please Enter Email!");
                shakeInputText(binding.inputEmail);
            } else if (password.isEmpty()) {
                UiUtils.showToast(this, "Please Enter Password!");
                shakeInputText(binding.inputPassword);
            }else if (referred_by.isEmpty()) {
                UiUtils.showToast(this, "Please Enter Referral code!");
                shakeInputText(binding.inputRefer);
            }else {
                sendOtp(email);
            }
        });

        binding.btnLogin.setOnClickListener(v -> {
            switchLayout(binding.lyWelcome, binding.lyLogin);
        });

        // These locals shadow the email and password fields, so a login attempt leaves unchanged
        // what a later signup would send.
        binding.btnLoginAcc.setOnClickListener(v -> {

            String email = binding.inputLoginEmail.getText().toString().trim();
            String password = binding.inputLoginPassword.getText().toString().trim();

            if (email.isEmpty()) {
                UiUtils.showToast(this, "Please Enter Email!");
                shakeInputText(binding.inputLoginEmail);
            } else if (password.isEmpty()) {
                UiUtils.showToast(this, "Please Enter Password!");
                shakeInputText(binding.inputLoginPassword);
            } else {
                userLogin(email, password);
            }
        });

        // Opens the password-reset sheet with this activity as its context; the sheet switches to
        // its own success section when the reset succeeds.
        binding.tvForgotPassword.setOnClickListener(v -> {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            ResetPasswordBottomSheet bottomSheet = new ResetPasswordBottomSheet(this);
            bottomSheet.setOnResetSuccessListener(() -> {

            });
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        });

        // Signup/login toggle links
        binding.tvGoToSignup.setOnClickListener(v -> switchLayout(binding.lyLogin, binding.lySignup));
        binding.tvGoToLogin.setOnClickListener(v -> switchLayout(binding.lySignup, binding.lyLogin));
    }

    /**
     * Each call builds a new dialog and stores it in otpDialog. A verified OTP goes straight to
     * userSignup, while the resend callback here only shows a toast.
     */
    private void showOTPDialog()
    {
        otpDialog = new OTPDialog(this, new OTPDialog.OTPDialogListener() {
            @Override
            public void onOTPVerified(String enteredOTP) {
                userSignup(enteredOTP);
            }

            @Override
            public void onResendOTP() {
                Toast.makeText(WelcomeActivity.this, "OTP Resent!", Toast.LENGTH_SHORT).show();
            }
        });
        otpDialog.show();
    }

    public void sendOtp(String email) {

        // The api string resource supplies the base URL that every endpoint path in this class is
        // appended to.
        String url = getString(R.string.api) + "send_otp.php";
        UiUtils.showLoading(this, "Sending OTP...");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    UiUtils.hideLoading();
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        String status = responseObject.getString("status");
                        String message = responseObject.getString("message");
                        // Only the exact status "success" opens the OTP dialog, and any other
                        // status shows the server's message. Both keys are read first, so a reply
                        // missing either one shows the parse error toast instead.
                        if (status.equals("success")) {

                            //sends otp successful
                            showOTPDialog();

                        }

                        else {
                            //sends otp failed
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        Log.d("logcat", e.getMessage());
                        Toast.makeText(this, "Error parsing response!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    Toast.makeText(this, "Failed! Check Internet.", Toast.LENGTH_SHORT).show();
                    Log.d("logcat", String.valueOf(error.getMessage()));
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("email", email);
                // The referral code comes from the field rather than a parameter, so sendOtp
                // depends on the create-account click having set it first.
                map.put("referred_by",referred_by);
                return map;
            }
        };

        // Volley's add returns the same request, which lets the default retry policy be set on it
        // in one chain.
        UiUtils.getRequestQueue(this).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    public void userSignup(String otp) {
        String url = getString(R.string.api) + "signup.php";
        UiUtils.showLoading(this, "Please wait...");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    UiUtils.hideLoading();
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        String status = responseObject.getString("status");
                        String message = responseObject.getString("message");
                        // On success the OTP dialog closes and the sign-up panel fades back to
                        // welcome; no token is saved here, so the user logs in afterwards.
                        if (status.equals("success")) {

                            Toast.makeText(this, "Signup Successful!", Toast.LENGTH_SHORT).show();
                            otpDialog.dismiss();
                            switchLayout(binding.lySignup,binding.lyWelcome);

                        }


                        else {
                            //signup failed
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                        }

                    } catch (JSONException e) {
                        Log.d("logcat", e.getMessage());
                        Toast.makeText(this, "Error parsing response!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    Toast.makeText(this, "Failed! Check Internet.", Toast.LENGTH_SHORT).show();
                    Log.d("logcat", String.valueOf(error.getMessage()));
                }) {

            @Override
            protected Map<String, String> getParams() {
                // Every value except otp comes from the fields captured at the create-account
                // click, not from the current inputs.
                Map<String, String> map = new HashMap<>();
                map.put("name", name);
                map.put("email", email);
                map.put("password", password);
                map.put("referred_by", referred_by);
                map.put("otp", otp);
                return map;
            }
        };

        UiUtils.getRequestQueue(this).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    public void userLogin(String email, String password) {
        String url = getString(R.string.api) + "login.php";
        UiUtils.showLoading(this, "Please wait...");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    UiUtils.hideLoading();
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        String status = responseObject.getString("status");
                        // Only on success is the token read and saved before SplashActivity
                        // starts, and finish closes this screen so back does not return to it. The
                        // message is read only on the failure path, so a reply missing the key it
                        // needs ends in the parse error toast.
                        if (status.equals("success")) {

                            // saved user is login
                            PrefUtils.saveToken(this, responseObject.getString("token"));

                            // move to splash activity
                            Intent intent = new Intent(this, SplashActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            //login failed
                            String message = responseObject.getString("message");
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                        }

                    } catch (JSONException e) {
                        Log.d("logcat", e.getMessage());
                        Toast.makeText(this, "Error parsing response!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    Toast.makeText(this, "Failed! Check Internet.", Toast.LENGTH_SHORT).show();
                    Log.d("logcat", String.valueOf(error.getMessage()));
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("email", email);
                map.put("password", password);
                return map;
            }
        };

        UiUtils.getRequestQueue(this).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    // Function to shake a specific input field
    private void shakeInputText(EditText input) {
        Animation anima_shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        input.startAnimation(anima_shake);
        // Focus moves to the failing field so the user can correct it at once, and a 50 ms
        // vibration marks the error.
        input.requestFocus();
        // Vibrate on wrong input
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // API 26 and above take a one-shot VibrationEffect, while older versions use the plain
            // vibrate(long) call with the same 50 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50);
            }
        }
    }

    /**
     * Wraps fadeSwitch with a completion callback that has an empty body, so callers get the fade
     * and nothing after it.
     */
    private void switchLayout(View fromView, View toView) {
        fadeSwitch(fromView, toView, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static void fadeSwitch(View fromView, View toView, Runnable onComplete) {
        // A switch requested while another is running returns here without effect or callback, for
        // example a second tap within the 600 ms of a switch.
        if (fromView == null || toView == null || isAnimating) return;

        isAnimating = true;

        fromView.animate()
                .alpha(0f)
                .setDuration(ANIMATION_DURATION)
                .withEndAction(() -> {
                    // Alpha goes back to 1 after hiding, so the panel does not stay transparent if
                    // it is later shown without a fade.
                    fromView.setVisibility(View.GONE);
                    fromView.setAlpha(1f);

                    // Alpha is set to 0 before the view becomes visible, so it does not flash at
                    // full opacity before the fade-in starts.
                    toView.setAlpha(0f);
                    toView.setVisibility(View.VISIBLE);
                    toView.animate()
                            .alpha(1f)
                            .setDuration(ANIMATION_DURATION)
                            .withEndAction(() -> {
                                // The flag clears only after the fade-in ends, which is what lets
                                // the next switch through.
                                isAnimating = false;
                                if (onComplete != null) onComplete.run();
                            });
                });
    }

    private void fetchReferralCode() {
        // A GET with no parameters; the loading indicator shown here is hidden on both the reply
        // path and the error path.
        String url = getString(R.string.api) + "refer/get_referral_code.php";

        UiUtils.showLoading(this,"Please wait...");

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    UiUtils.hideLoading();
                    try {
                        JSONObject json = new JSONObject(response);
                        // Only a success status stores the code, and anything else leaves it
                        // empty. Any exception, including a missing code key, ends in a toast with
                        // its message, while a network error is only logged, so the user can still
                        // type a code.
                        if (json.getString("status").equals("success")) {
                            temp_referred_by = json.getString("code");
                        }
                    } catch (Exception e) {
                        UiUtils.showToast(this,"Parsing error: " + e.getMessage());
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    Log.e("AppLink", "Error fetching referral code: " + error.getMessage());
                });

        UiUtils.getRequestQueue(this).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    @Override
    public void onBackPressed() {

        // Which layout is currently visible?
        if (binding.lyWelcome.getVisibility() == View.VISIBLE) {
            super.onBackPressed(); // Exit screen

        } else if (binding.lySignup.getVisibility() == View.VISIBLE) {
            switchLayout( binding.lySignup, binding.lyWelcome);

        } else if (binding.lyLogin.getVisibility() == View.VISIBLE) {
            // move from login to welcome with animation
            switchLayout(binding.lyLogin, binding.lyWelcome);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, passing this activity's lifecycle to the connectivity
        // check.
        InternetUtils.checkInternet(this, getLifecycle());
    }
}
