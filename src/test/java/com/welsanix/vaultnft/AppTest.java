package com.welsanix.vaultnft;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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

    protected static final String SUMMARY = "{\"status\":\"success\",\"today_income\":1.5,\"yesterday_income\":2,"
            + "\"referral_bonus\":5,\"level_income\":0,\"passive_income\":0.25,\"total_income\":5.25,"
            + "\"trade_profit\":{\"today\":0.5,\"yesterday\":1,\"total\":3}}";
    protected static final String CRYPTO = "{\"status\":true,\"web_url\":\"https://coins.example\",\"data\":["
            + "{\"img\":\"\",\"name\":\"Bitcoin\",\"short_form\":\"BTC\",\"price\":\"97000\",\"percent\":\"2.1%\"},"
            + "{\"img\":\"\",\"name\":\"Ether\",\"short_form\":\"ETH\",\"price\":\"3000\",\"percent\":\"-1.4%\"}]}";

    /** The controller of the last HomeActivity that openHome started, e.g. to recreate it. */
    protected ActivityController<HomeActivity> homeController;

    protected HomeActivity openHome(String user) throws Exception {
        logIn(user);
        answers.put("home/get_home_summary.php", SUMMARY);
        answers.put("home/crypto_data.php", CRYPTO);
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        return homeController.get();
    }

    /** The server's answers wait on this; holdAnswers sets it up and release lets them go. */
    private volatile CountDownLatch held = new CountDownLatch(0);

    /** From now on the server holds each answer until release, e.g. until a screen is left. */
    protected void holdAnswers() {
        held = new CountDownLatch(1);
    }

    /** Sends the held answers and lets the app have them all, without moving its clock. */
    protected void release() throws InterruptedException {
        held.countDown();
        long end = System.currentTimeMillis() + 10000;
        while (requests.size() < server.getRequestCount()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        Thread.sleep(200);
        idle(0);
    }

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                held.await();
                requests.add(request);
                String body = answers.get(path(request));
                return body == null ? new MockResponse().setResponseCode(404).setBody("Not found") : new MockResponse().setBody(body);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 8080);
    }

    @After
    public void stopServer() throws Exception {
        held.countDown();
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
            idle(20);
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

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the main looper for ms of its clock: transactions, layout passes and animations. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks, then lets the fades (600 ms) and posted work run. */
    protected static void click(View view) {
        view.performClick();
        idle(700);
    }

    protected static void type(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    /** Row position of a list, as its adapter binds it (the list may lie below the screen's fold). */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The form fields of a POST. */
    protected static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
        }
        return fields;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last dialog shown that holds a view with that id (a loading dialog may have come after it). */
    protected static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog holds " + id);
    }

    /** The fragment of that class that the activity shows, e.g. a tab or a bottom sheet. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        idle(100);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type + " not shown");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
