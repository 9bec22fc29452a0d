package com.welsanix.vaultnft;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.welsanix.vaultnft.databinding.DialogLoadingBinding;
import com.welsanix.vaultnft.databinding.TooltipMsgBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers shared by every screen: toasts, the loading dialog, tooltips, the clipboard, date
 * display, the Volley request queue and retry policy.
 */
public class UiUtils {

    /**
     * The one loading dialog. hideLoading takes no argument, so the open dialog is kept here.
     */
    private static Dialog loadingDialog;

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A dialog still open from an earlier call is closed first, so only one is ever showing.
     */
    public static void showLoading(Context context, String text) {
        hideLoading();
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(text);

        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(binding.getRoot());
        loadingDialog.setCancelable(false);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * The app's one request queue. Each queue starts its own dispatcher threads and none is ever
     * stopped, so every screen sends through this one.
     */
    private static RequestQueue requestQueue;

    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * 20 s per try and no retry, so a POST (signup, add funds, withdrawal) is never sent twice.
     */
    public static DefaultRetryPolicy getDefaultRetryPolicy() {
        return new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    public static void showToolTip(Context context, String title, String message) {
        TooltipMsgBinding binding = TooltipMsgBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());

        binding.tvWelcome.setText(title);
        binding.tvMessage.setText(message);
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public static void copyToClipboard(Context context, String text, String toastText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(context, toastText);
    }

    /**
     * Turns a server date ("yyyy-MM-dd HH:mm:ss", UTC) into India time, e.g. "05 Mar 2025, 02:30
     * PM". Anything that does not parse, such as null, "" or "null", comes back unchanged.
     */
    public static String formatToIST(String date) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            input.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = input.parse(date);

            SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            output.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            return output.format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    public static void showSnackbar(Activity activity, String text) {
        Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
    }

    // Hides the navigation bar; a swipe from the edge shows it again for a moment.
    public static void hideNavBar(Activity activity) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.navigationBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
