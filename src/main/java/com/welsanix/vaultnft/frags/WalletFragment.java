/*
 * Fetches the income balance, total withdrawn amount and withdrawal history from the server and
 * shows them, and opens a withdrawal bottom sheet. fetchData runs when the view is created and
 * again whenever the sheet reports a submitted withdrawal. A successful fetch also caches the
 * income balance in preferences as text. The binding is cleared in onDestroyView, and the
 * callbacks hide the loader and then stop once it is null.
 */
package com.welsanix.vaultnft.frags;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.welsanix.vaultnft.PrefUtils;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;
import com.welsanix.vaultnft.bottomSheet.WithdrawalBottomSheet;
import com.welsanix.vaultnft.databinding.FragmentWalletBinding;
import com.welsanix.vaultnft.walletHistory.AdapterWalletHis;
import com.welsanix.vaultnft.walletHistory.ModelWalletHis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks check it for null before
     * updating views.
     */
    FragmentWalletBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentWalletBinding.inflate(inflater, container, false);

        binding.recviewWalletHis.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Called before the button listener is set, which does not matter because the response
        // arrives asynchronously.
        fetchData();

        binding.btnWithdraw.setOnClickListener(v -> {
            WithdrawalBottomSheet withdrawalBottomSheet = new WithdrawalBottomSheet(requireActivity());
            // The sheet calls back into fetchData after a submission, so balances and history
            // refresh without leaving the screen.
            withdrawalBottomSheet.setOnWithdrawalSubmittedListener(this::fetchData);
            withdrawalBottomSheet.show(requireActivity().getSupportFragmentManager(), withdrawalBottomSheet.getTag());
        });

        return binding.getRoot();
    }


    /**
     * GETs the withdrawal data with the bearer token. On success it fills both amounts, caches the
     * income balance, and rebuilds the history list. A non-success status shows the server's
     * message.
     */
    private void fetchData() {
        String url = getString(R.string.api) + "wallet/get_withdrawals.php";
        // Both callbacks hide this loader before the binding check, so it closes even if the view
        // was destroyed meanwhile.
        UiUtils.showLoading(requireContext(),"Loading...");

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    UiUtils.hideLoading();
                    // Nothing to show once the user has left this screen and its view is gone.
                    if (binding == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        if (status.equals("success")) {
                            double income_balance = jsonObject.getDouble("income_balance");
                            double total_withdrawn = jsonObject.getDouble("total_withdrawn");

                            binding.incomeBal.setText("$"+income_balance);
                            binding.totalWithdrawnBal.setText("$"+total_withdrawn);
                            // Saved via String.valueOf(double), so an income of 25 is stored as
                            // "25.0".
                            PrefUtils.saveData(requireContext(), "income_balance", String.valueOf(income_balance));

                            // A missing or non-array "withdrawals" key throws JSONException after
                            // the amounts are shown, ending in the parse-error toast.
                            JSONArray history = jsonObject.getJSONArray("withdrawals");
                            List<ModelWalletHis> modelList = new ArrayList<>();

                            // Show the empty state when there are no withdrawals
                            if (history == null || history.length() == 0) {
                                binding.noDataLy.setVisibility(View.VISIBLE);
                            } else {
                                binding.noDataLy.setVisibility(View.GONE);
                            }


                            for (int i = 0; i < history.length(); i++) {
                                JSONObject object = history.getJSONObject(i);
                                String amount = object.getString("amount");
                                String his_status = object.getString("status");
                                // Only txn_hash is optional, defaulting to an empty string; a
                                // missing amount, status or created_at throws and stops building
                                // the list.
                                String txn_hash = object.optString("txn_hash","");
                                String created_at = object.getString("created_at");

                                // The raw server timestamp is converted by formatToIST before it
                                // goes into the model.
                                String date = UiUtils.formatToIST(created_at);

                                // Every entry gets the fixed currency label "USDT", whatever the
                                // server returns.
                                modelList.add(new ModelWalletHis(amount, txn_hash, his_status, date, "USDT"));
                            }

                            // A new adapter is built on each successful fetch, replacing the whole
                            // previous list.
                            AdapterWalletHis adapter = new AdapterWalletHis(modelList, getActivity());
                            binding.recviewWalletHis.setAdapter(adapter);


                        } else {
                            String message = jsonObject.getString("message");
                            UiUtils.showToast(requireContext(),message);
                        }
                    } catch (JSONException e) {
                        Log.d("logcat", e.getMessage());
                        UiUtils.showToast(requireContext(),"Error parsing response!");
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    UiUtils.showToast(requireContext(), "Failed! Check Internet.");
                    Log.d("MyLog", String.valueOf(error.getMessage()));
                })
        {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(requireContext()));
                return headers;
            }
        };

        UiUtils.getRequestQueue(requireContext()).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets late network callbacks detect that the view is gone.
        binding = null;
    }

}
