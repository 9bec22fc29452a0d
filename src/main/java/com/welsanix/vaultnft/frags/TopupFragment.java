/*
 * Fetches the user's wallet balance, top-up balance and top-up history from the server and shows
 * them. It also offers two dialogs: one adds funds through a payment bottom sheet, the other moves
 * an amount into a package top-up. onCreateView wires the buttons and starts getDetailsApi. The
 * add-funds flow calls getDetailsApi again once payment is verified, and a successful top-up hands
 * control to the activity's reloadApp. walletBalance and topupBalance hold the last fetched
 * values, and the top-up dialog reads walletBalance from them. Network callbacks hide the loader
 * and then return early once onDestroyView has cleared the binding.
 */
package com.welsanix.vaultnft.frags;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.HomeActivity;
import com.welsanix.vaultnft.PrefUtils;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;
import com.welsanix.vaultnft.bottomSheet.VerifyPaymentBottomSheet;
import com.welsanix.vaultnft.databinding.FragmentTopupBinding;
import com.welsanix.vaultnft.infoList.AdapterInfoList;
import com.welsanix.vaultnft.infoList.ModelInfoList;
import com.welsanix.vaultnft.topupHistory.AdapterTopupHis;
import com.welsanix.vaultnft.topupHistory.ModelTopupHis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopupFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; every network callback checks it for null
     * before touching any view.
     */
    private FragmentTopupBinding binding;
    /**
     * Filled only by a successful getDetailsApi response; until then both stay 0.0, so the top-up
     * dialog would show "Wallet bal: $0.0".
     */
    double walletBalance, topupBalance;
    /**
     * One animation instance is shared by all four click listeners below.
     */
    Animation click_anim;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout using view binding
        binding = FragmentTopupBinding.inflate(inflater, container, false);
        click_anim = AnimationUtils.loadAnimation(getContext(), R.anim.animation_click);

        binding.recviewTopupHis.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Read once per view creation, so a changed preference takes effect only when the view is
        // rebuilt; "true" in any letter case marks an affiliate, and any other stored value does
        // not.
        boolean isAffiliate = PrefUtils.getData( requireContext(),"is_affiliate").equalsIgnoreCase("true");

        // add crypto to wallet
        binding.btnAddCrypto.setOnClickListener(v -> {
            binding.btnAddCrypto.startAnimation(click_anim);
            if (isAffiliate) {
                Toast.makeText(requireActivity(),"Affiliates can't perform this action", Toast.LENGTH_SHORT).show();
            } else {
                dialogAddFunds();
            }
        });

        // Affiliates get the same toast here as on the add-crypto button, and neither dialog opens
        // for them.
        binding.btnTopUp.setOnClickListener(v -> {
            binding.btnTopUp.startAnimation(click_anim);
            if (isAffiliate) {
                Toast.makeText(requireActivity(),"Affiliates can't perform this action", Toast.LENGTH_SHORT).show();
            } else {
                dialogTopUpNow();
            }
        });

        // The two balance cards only show explanatory tooltips and make no server call.
        binding.walletBalLy.setOnClickListener(v -> {
            v.startAnimation(click_anim);
            UiUtils.showToolTip(getContext(), "Wallet Balance", "Amount added via USDT. Use it anytime to activate packages.");
        });

        binding.topUpBalLy.setOnClickListener(v -> {
            v.startAnimation(click_anim);
            UiUtils.showToolTip(getContext(), "Top-up Balance", "Amount used to activate packages. Daily Trade profit is based on this.");

        });



        // Runs on every view creation, so coming back to this screen refetches balances and
        // history behind the loading overlay.
        getDetailsApi();

        return binding.getRoot();
    }


    /**
     * Opens the add-funds dialog with limits read from preferences, then checks the entered amount
     * in order: empty, below minimum, above maximum. Only after those checks pass does it require
     * a saved wallet address before opening the payment sheet.
     */
    private void dialogAddFunds() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_wallet_fund);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();

        MaterialButton btn_ok = dialog.findViewById(R.id.btn_ok);
        EditText input_amount = dialog.findViewById(R.id.input_amount);
        TextView minAmtText = dialog.findViewById(R.id.min_amt);
        TextView maxAmtText = dialog.findViewById(R.id.max_amt);

        // Parse safely
        int minAmt = parseIntSafe(PrefUtils.getData(requireContext(), "min_add_funds"));
        // A missing or non-numeric stored limit becomes 0; with a maximum of 0, every positive
        // amount fails the maximum check.
        int maxAmt = parseIntSafe(PrefUtils.getData(requireContext(), "max_add_funds"));

        // Set text
        minAmtText.setText("Minimum: $" + minAmt);
        maxAmtText.setText("Maximum: $" + maxAmt);

        String usdt_address = PrefUtils.getData(requireContext(), "usdt_address1");
        String wallet_address = PrefUtils.getData(requireContext(), "wallet_address");

        btn_ok.setOnClickListener(view -> {
            String userInput = input_amount.getText().toString().trim();
            // Parsed before the empty check, but the empty branch comes first, so an empty input
            // never reaches the range checks; "12.5" parses to 0 and fails any minimum above 0.
            int amount = parseIntSafe(userInput);

            if (userInput.isEmpty()) {
                input_amount.setError("Enter amount");
                UiUtils.showToast(requireActivity(), "Please Enter amount");

            } else if (amount < minAmt) {
                UiUtils.showToast(requireContext(), "Minimum amount is $" + minAmt);

            } else if (amount > maxAmt) {
                UiUtils.showToast(requireContext(), "Maximum amount is $" + maxAmt);

            } else {
                // The address must be non-null, non-empty and not the literal text "null" before
                // the payment sheet opens; otherwise the user is asked to add one.
                if (wallet_address != null && !wallet_address.equalsIgnoreCase("null") && !wallet_address.isEmpty()) {
                    dialog.dismiss();

                    // The sheet gets the trimmed input string, not the parsed int, so " 50 " is
                    // passed as "50".
                    VerifyPaymentBottomSheet bottomSheet = new VerifyPaymentBottomSheet(usdt_address, userInput, requireActivity());
                    bottomSheet.setOnPaymentVerifiedListener(() -> {
                        // Refresh balance after payment success
                        getDetailsApi();
                    });

                    // Shown with the activity's fragment manager, so the sheet is not tied to the
                    // dismissed dialog.
                    bottomSheet.show(requireActivity().getSupportFragmentManager(), bottomSheet.getTag());

                } else {
                    // The add-funds dialog is dismissed right after this alert is shown, so
                    // choosing Cancel leaves neither dialog open.
                    new AlertDialog.Builder(requireActivity())
                            .setTitle("Crypto address required")
                            .setMessage("Add Your crypto wallet address to Add funds.")
                            .setPositiveButton("Add Now", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The activity call runs only when the host is a HomeActivity;
                                    // under any other host, "Add Now" just closes the alert.
                                    if (requireActivity() instanceof HomeActivity) {
                                        ((HomeActivity) requireActivity()).addWalletAddressCall();
                                    }
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                    dialog.dismiss();
                }
            }
        });

    }



    /**
     * GETs the top-up details with the bearer token. On success it fills both balance fields and
     * fields, sets the empty-state view, and builds a fresh history adapter. A non-success status
     * shows the server's message instead.
     */
    private void getDetailsApi() {
        String url = getString(R.string.api) + "topup/get_topup_details.php";
        // Both callbacks hide this loader before checking the binding, so it is dismissed even
        // when the view is already gone.
        UiUtils.showLoading( requireActivity(),"Loading...");

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    UiUtils.hideLoading();
                    // Nothing to show once the user has left this screen and its view is gone.
                    if (binding == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");

                        // Any status other than "success" shows the server's message; if that key
                        // is missing, the JSONException branch shows the parse-error toast
                        // instead.
                        if (status.equals("success")) {
                            walletBalance = jsonObject.getDouble("wallet_balance");
                            topupBalance = jsonObject.getDouble("topup_balance");

                            // Double concatenation prints at least one decimal: 12.5 shows "$12.5"
                            // and 10 shows "$10.0".
                            binding.walletBal.setText("$"+walletBalance);
                            binding.topUpBal.setText("$"+topupBalance);

                            // A missing or non-array "history" key throws JSONException after the
                            // balances above are already shown, so the result is updated balances
                            // plus the parse-error toast.
                            JSONArray history = jsonObject.getJSONArray("history");
                            List<ModelTopupHis> historyList = new ArrayList<>();

                            // Show the empty state when there is no history
                            if (history == null || history.length() == 0) {
                                binding.noDataLy.setVisibility(View.VISIBLE);
                            } else {
                                binding.noDataLy.setVisibility(View.GONE);
                            }


                            // Every field is read with getString, so one entry missing any key
                            // throws and stops the loop before an adapter is set, leaving the
                            // previous list on screen.
                            for (int i = 0; i < history.length(); i++) {
                                JSONObject obj = history.getJSONObject(i);
                                String type = obj.getString("type");
                                String amount = obj.getString("amount");
                                String txn_hash = obj.getString("txn_hash");
                                String package_name = obj.getString("package_name");
                                String txn_status = obj.getString("status");
                                String created_at = obj.getString("created_at");

                                historyList.add(new ModelTopupHis(amount, type, txn_hash, created_at, txn_status, package_name));
                            }

                            // A new adapter is built on each successful fetch, replacing the whole
                            // previous list.
                            AdapterTopupHis adapter = new AdapterTopupHis(historyList, requireActivity());
                            binding.recviewTopupHis.setAdapter(adapter);


                        } else {
                            String message = jsonObject.getString("message");
                            UiUtils.showToast(requireActivity(), message);
                        }
                    } catch (JSONException e) {
                        Log.d("logcat", e.getMessage());
                        UiUtils.showToast(requireActivity(),"Error parsing response!");
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    UiUtils.showToast(requireActivity(), "Failed! Check Internet.");
                    Log.d("MyLog", String.valueOf(error.getMessage()));
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is read from preferences each time Volley builds the headers, so a
                // refreshed token is picked up on retries.
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(requireActivity()));
                return headers;
            }
        };

        // Each call goes through the app's one request queue. The retry policy is set on the
        // request after it is queued.
        UiUtils.getRequestQueue(requireActivity()).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }


    /**
     * Opens the top-up dialog, which shows the cached wallet balance and package ranges from
     * preferences. The button accepts a whole-number amount of at least 1 and sends it to
     * topUpApi.
     */
    private void dialogTopUpNow() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_topup_now);
        dialog.setCancelable(true);
        dialog.show();

        RecyclerView rv = dialog.findViewById(R.id.recview_packages);
        rv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        EditText walletBal = dialog.findViewById(R.id.input_wallet_bal);
        EditText pkgAmount = dialog.findViewById(R.id.input_pkg_amount);
        MaterialButton btn_top_up_now = dialog.findViewById(R.id.btn_top_up_now);

        // Shows the value cached by the last getDetailsApi, not a fresh server value.
        walletBal.setText("Wallet bal: $"+walletBalance);

        // Get package JSON from SharedPreferences
        try {
            // If the stored text is not a valid JSON array, the dialog still opens, with an empty
            // package list and a snackbar.
            String packageJson = PrefUtils.getData(requireActivity(), "packages_json");
            JSONArray jsonArray = new JSONArray(packageJson);
            List<ModelInfoList> packageList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);

                // Missing keys fall back to defaults, e.g.
                // {"name":"Gold","min_amount":"100","max_amount":"500"} gives "Gold: $100 to
                // $500", and {} gives "Pkg: $0 to $0".
                String name = obj.optString("name", "Pkg");
                String minAmount = obj.optString("min_amount", "0");
                String maxAmount = obj.optString("max_amount", "0");

                String displayText = name + ": $" + minAmount + " to $" + maxAmount;
                packageList.add(new ModelInfoList(displayText));
            }

            rv.setAdapter(new AdapterInfoList(packageList));
        } catch (JSONException e) {
            e.printStackTrace();
            UiUtils.showSnackbar(requireActivity(),"Error parsing packages JSON" );
        }


        btn_top_up_now.setOnClickListener(v -> {
            String amountStr = pkgAmount.getText().toString().trim();

            if (amountStr.isEmpty()) {
                pkgAmount.setError("Enter amount");
                UiUtils.showToast(requireActivity(), "Enter package amount");
            }
            else if (parseIntSafe(amountStr) < 1) {
                UiUtils.showToast(requireActivity(), "Enter package amount");
            }
            else {
                // The trimmed string is sent rather than the parsed int, so "007" reaches the
                // server as "007".
                dialog.dismiss();
                topUpApi(amountStr);
            }
        });


        // Window size, background, animation and gravity are set here after show(), while
        // dialogAddFunds sets them before show().
        dialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);
    }



    /**
     * POSTs the amount as a form parameter with the bearer token. On success it stores the
     * returned package name in preferences, shows the message, and asks the host activity to
     * reload the app.
     */
    private void topUpApi(String amount) {
        String url = getString(R.string.api) + "topup/activate_topup.php";
        UiUtils.showLoading(requireActivity(),"Please wait...");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    UiUtils.hideLoading();
                    // Nothing to show once the user has left this screen and its view is gone.
                    if (binding == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        // The message key is read before the status is checked, so a response
                        // without it ends in the parse-error toast even on success.
                        String message = jsonObject.getString("message");

                        if (status.equals("success")) {
                            String packageName = jsonObject.getString("package_name");
                            // Stored under "packages_name" before the reload, so the reloaded
                            // screens can read the new package name.
                            PrefUtils.saveData(requireContext(), "packages_name", packageName);
                            UiUtils.showToast(requireActivity(), message);
                            ((HomeActivity) requireActivity()).reloadApp();

                        } else {
                            UiUtils.showToast(requireActivity(), message);
                        }
                    } catch (JSONException e) {
                        Log.d("logcat", e.getMessage());
                        UiUtils.showToast(requireActivity(),"Error parsing response!");
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    UiUtils.showToast(requireActivity(), "Failed! Check Internet.");
                    Log.d("MyLog", String.valueOf(error.getMessage()));
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends these params form-encoded in the body of the POST.
                Map<String, String> params = new HashMap<>();
                params.put("amount", amount);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(requireActivity()));
                return headers;
            }
        };

        UiUtils.getRequestQueue(requireActivity()).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }


    // Helper to safely parse integers
    public int parseIntSafe(String value) {
        // Surrounding whitespace is ignored; "", "abc", "12.5" and values beyond int range all
        // return 0, so callers cannot tell a typed 0 from invalid input.
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets pending network callbacks see that the view is gone and skip
        // UI updates.
        binding = null;
    }
}
