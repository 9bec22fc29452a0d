package com.welsanix.vaultnft;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric and answers its Volley requests with MockWebServer on the host and
 * port of the api string (127.0.0.1:8080). answers maps a path to the JSON body sent back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MockWebServer server;
    protected final Map<String, String> answers = new ConcurrentHashMap<>();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    protected final Application app = RuntimeEnvironment.getApplication();

    /** What get_user_data.php answers for the logged-in user of most tests. */
    protected static final String USER = "{\"status\":\"success\",\"name\":\"Asha\",\"email\":\"asha@example.com\","
            + "\"mobile\":\"9876543210\",\"wallet_address\":\"TWalletAddress1\",\"referral_code\":\"ASHA01\","
            + "\"referred_by\":\"FIRST001\",\"account_status\":\"active\",\"packages_name\":\"Silver\","
            + "\"is_affiliate\":\"false\",\"created_at\":\"2025-03-05 09:00:00\",\"activation_date\":\"\","
            + "\"profile_pic\":\"\",\"wallet_balance\":\"150\",\"topup_balance\":\"500\",\"income_balance\":\"40.5\","
            + "\"refer_popup_show\":\"false\",\"refer_popup_msg\":\"Refer friends\",\"guide\":\"https://guide.example\","
            + "\"youtube\":\"https://yt.example\",\"telegram\":\"https://t.example\",\"support_email\":\"help@example.com\","
            + "\"support_telegram\":\"helpdesk\",\"min_add_funds\":10,\"max_add_funds\":1000,"
            + "\"usdt_address1\":\"TDepositAddress9\",\"packages_json\":[{\"name\":\"Silver\",\"min_amount\":100,"
            + "\"max_amount\":999}],\"min_withdraw_amount\":10,\"withdraw_fee_percent\":5}";

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = answers.get(path(request));
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 8080);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    static String path(RecordedRequest request) {
        return request.getRequestUrl().encodedPath().substring(1);
    }

    /** Runs the main looper, where Volley delivers its answers, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The last request the app sent to path (waits for the first). */
    protected RecordedRequest sent(String path) throws InterruptedException {
        waitUntil(() -> requests.stream().anyMatch(r -> path(r).equals(path)));
        return requests.stream().filter(r -> path(r).equals(path)).reduce((a, b) -> b).get();
    }

    /** Saves the token and what get_user_data.php answers, as SplashActivity does. */
    protected void logIn(String userJson) throws Exception {
        PrefUtils.saveToken(app, "tok123");
        org.json.JSONObject json = new org.json.JSONObject(userJson);
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            PrefUtils.saveData(app, key, String.valueOf(json.get(key)));
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
