package com.welsanix.vaultnft;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.welsanix.vaultnft.databinding.ActivitySplashBinding;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher. Without a saved token it opens the welcome screen; with one it loads the user's
 * data into PrefUtils and opens home. Login, top-up and logout all come back through here.
 */
public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (PrefUtils.getToken(this).isEmpty()) {
            openScreen(WelcomeActivity.class);
        } else {
            fetchUserData();
        }
    }

    /**
     * Every key of the answer except status is stored as a string, so packages_json is kept as its
     * JSON text. A refused token clears the stored data and goes back to the welcome screen.
     */
    private void fetchUserData() {
        String url = getString(R.string.api) + "get_user_data.php";

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getString("status").equals("success")) {
                            Iterator<String> keys = json.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (!key.equals("status")) {
                                    PrefUtils.saveData(this, key, String.valueOf(json.get(key)));
                                }
                            }
                            openScreen(HomeActivity.class);
                        } else {
                            // e.g. the token is no longer known to the server
                            PrefUtils.clearAllData(this);
                            openScreen(WelcomeActivity.class);
                        }
                    } catch (JSONException e) {
                        Log.d("logcat", String.valueOf(e.getMessage()));
                        UiUtils.showToast(this, "Error parsing response!");
                    }
                },
                error -> {
                    // The user stays on the splash screen.
                    UiUtils.showToast(this, "Failed! Check Internet.");
                    Log.d("logcat", String.valueOf(error.getMessage()));
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(SplashActivity.this));
                return headers;
            }
        };

        UiUtils.getRequestQueue(this).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    // finish() keeps the splash screen off the back stack.
    private void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}
