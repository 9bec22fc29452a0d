/*
 * Shows the user's home dashboard: a balance card, income and trading-profit figures, an account
 * summary and a sideways list of crypto prices. onCreateView inflates the binding, wires the
 * navigation listeners and queues two GET requests, each sending a bearer token from PrefUtils.
 * The summary response stores its numbers in fields and then calls initializeValues, which joins
 * them with values saved in preferences and writes them all to the views. The crypto response
 * fills the list and stores the link for the view-all text. Both callbacks stop once onDestroyView
 * has cleared the binding.
 */
package com.welsanix.vaultnft.frags;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.welsanix.vaultnft.HomeActivity;
import com.welsanix.vaultnft.IncomeHistoryActivity;
import com.welsanix.vaultnft.PrefUtils;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;
import com.welsanix.vaultnft.crypto.AdapterCrypto;
import com.welsanix.vaultnft.crypto.ModelCrypto;
import com.welsanix.vaultnft.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; the network callbacks and the delayed
     * scroll check it before touching any view.
     */
    FragmentHomeBinding binding;
    private Animation click_anim, card_anim;
    /**
     * viewAllURL stays null until the crypto response sets it, so until then a tap on view-all
     * only plays the animation.
     */
    private String name, status, walletBalance, topupBalance, viewAllURL;
    /**
     * These start at 0.0 and change only on a successful summary response; they are shown as "$"
     * plus Java's double text, so 0.0 shows "$0.0" and 12.5 shows "$12.5".
     */
    private double incomeBalance = 0.0, todayIncome = 0.0, yesterdayIncome = 0.0,
                referralBonus = 0.0,
                levelIncome = 0.0,
                passiveIncome = 0.0,
                totalIncome = 0.0,
                tradeToday = 0.0,
                tradeYesterday = 0.0,
                tradeTotal = 0.0;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        click_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_click);
        card_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_home_card);

        // Load Profile Pic
        String profilePic = PrefUtils.getData(requireActivity(), "profile_pic");

        // Loads only when the saved path is non-empty and contains ".jpg", so "pic.png" is skipped
        // and the layout's own images stay; the preference is read again for each of the two image
        // views.
        if (!profilePic.isEmpty() && profilePic.contains(".jpg")) {
            Glide.with(getActivity()).load(PrefUtils.getData(getActivity(), "profile_pic")).into(binding.ivProfile);
            Glide.with(getActivity()).load(PrefUtils.getData(getActivity(), "profile_pic")).into(binding.imageView3);
        }

        binding.recviewCrypto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Both requests are only queued here; their callbacks run later, after this method has
        // returned the view.
        fetchHomeSummary();
        fetchCryptoData();

        binding.btnSlideBar.setOnClickListener(view -> view.startAnimation(click_anim));

        // Set event listeners
        binding.ivProfile.setOnClickListener(view -> {
            ((HomeActivity) requireActivity()).switchFragment("profile");
            ((HomeActivity) requireActivity()).selectTab("1");
        });

        // Each navigation handler casts the host to HomeActivity, so these listeners work only
        // inside that activity; the tab key passed to selectTab must match the fragment being
        // switched to.
        binding.btnTopUp.setOnClickListener(view -> {
            binding.btnTopUp.startAnimation(click_anim);
            ((HomeActivity) requireActivity()).switchFragment("topUp");
            ((HomeActivity) requireActivity()).selectTab("plus");
        });

        binding.btnWithdraw.setOnClickListener(view -> {
            binding.btnWithdraw.startAnimation(click_anim);
            ((HomeActivity) requireActivity()).switchFragment("wallet");
            ((HomeActivity) requireActivity()).selectTab("2");
        });

        binding.mainCard.startAnimation(card_anim);
        binding.cardShadow.startAnimation(card_anim);

        binding.weInvest.setOnClickListener(view ->
                UiUtils.showToolTip(getContext(),
                        "Invested Assets 🚀",
                        "We invest your funds in crypto & NFTs to generate returns for you securely!")
        );

        binding.txViewall.setOnClickListener(view -> {
            view.startAnimation(click_anim);

            if (viewAllURL != null && !viewAllURL.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewAllURL));
                startActivity(intent);
            }
        });

        // Both income cards open the same history screen.
        binding.cardTodayIn.setOnClickListener(view -> startActivity(new Intent(getContext(), IncomeHistoryActivity.class)));
        binding.cardMyIn.setOnClickListener(view -> startActivity(new Intent(getContext(), IncomeHistoryActivity.class)));

        // Both balance cards lead to the top-up tab like btnTopUp, but without the click
        // animation.
        binding.cardTotalTopup.setOnClickListener(view -> {
            ((HomeActivity) requireActivity()).switchFragment("topUp");
            ((HomeActivity) requireActivity()).selectTab("plus");
        });

        binding.cardWallBal.setOnClickListener(view -> {
            ((HomeActivity) requireActivity()).switchFragment("topUp");
            ((HomeActivity) requireActivity()).selectTab("plus");
        });

        binding.btnSlideBar.setOnClickListener(view -> {
            view.startAnimation(click_anim);
            ((HomeActivity) requireActivity()).openDrawer();
        });

        return binding.getRoot();
    }

    /**
     * Called only from a successful summary response, after the income fields are set. It also
     * reads name, status and balances from preferences, so those show whatever was saved at that
     * moment, and each call sets the summary click listeners again, replacing the earlier ones.
     */
    private void initializeValues() {
        // Initialize values

        // user data from preferences
        name = PrefUtils.getData(requireActivity(), "name");
        status = PrefUtils.getData(requireActivity(), "account_status");
        walletBalance = PrefUtils.getData(requireActivity(), "wallet_balance");
        topupBalance = PrefUtils.getData(requireActivity(), "topup_balance");

        // user name
        binding.cardName.setText(name.isEmpty() ? getString(R.string.dummy_name) : name);

        // income balance
        updateIncomeBalance();

        // status
        if (status.equalsIgnoreCase("active")) {
            // The match ignores case, so "Active" or "ACTIVE" takes the primary colour; any other
            // value, empty included, takes the error branch.
            binding.tvCardStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary));
            binding.statusDot.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary))
            );
        } else {
            binding.tvCardStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_color));
            binding.statusDot.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_color))
            );

            // Only the inactive branch relabels the top-up button and tints it white.
            binding.btnTopUp.setText("Activate Now");
            binding.btnTopUp.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
            );
        }
        // The raw saved text is shown, so the label keeps the casing it was stored with.
        binding.tvCardStatus.setText(status);

        // wallet balance
        binding.walletBal.setText(walletBalance.isEmpty() ? "$0.00" : "$"+walletBalance);

        // topup balance
        binding.topupBal.setText(!topupBalance.isEmpty() ? "$"+topupBalance : "$0.00");

        // income today and yesterday
        binding.todayIncome.setText("$"+todayIncome);
        // A double prints as Java writes it, so 3.25 shows "$3.25" and 1.0 shows "$1.0", unlike
        // the fixed "$0.00" used when the wallet balance is empty.
        binding.yesterdayIncome.setText("$"+yesterdayIncome);

        // Trading Profits
        binding.tradeProfitsLy.today.setText("$"+tradeToday);
        binding.tradeProfitsLy.lastDay.setText("$"+tradeYesterday);
        binding.tradeProfitsLy.total.setText("$"+tradeTotal);

        // Account summary incomes
        binding.accountSummaryLy.tvReferBonus.setText("$"+referralBonus);
        binding.accountSummaryLy.tvLevelIncome.setText("$"+levelIncome);
        binding.accountSummaryLy.tvPassiveIncome.setText("$"+passiveIncome);
        binding.accountSummaryLy.tvTotalIncome.setText("$"+totalIncome);

        // On Income Info click
        binding.accountSummaryLy.referBonusLy.setOnClickListener(view -> {
            // All four summary rows follow this pattern: click animation, then a tooltip with a
            // fixed title and text.
            view.startAnimation(click_anim);
            UiUtils.showToolTip(requireActivity(), "Referral Bonus", "Bonus earned from team you directly invited when they top-up");
        });

        binding.accountSummaryLy.levelIncomeLy.setOnClickListener(view -> {
            view.startAnimation(click_anim);
            UiUtils.showToolTip(requireActivity(), "Team Income", "Earnings from your team's daily trade profit across levels.");
        });

        binding.accountSummaryLy.passiveIncomeLy.setOnClickListener(view -> {
            view.startAnimation(click_anim);
            UiUtils.showToolTip(requireActivity(), "Passive Income", "Daily earnings based on your income balance from trade profits (Daily interest on Your income balance).");
        });

        binding.accountSummaryLy.totalIncomeLy.setOnClickListener(view -> {
            view.startAnimation(click_anim);
            UiUtils.showToolTip(requireActivity(), "Total Incomes", "Your total earnings so far (Trade + Passive + Referral + Team).");
        });
    }

    /**
     * The token is read in getHeaders, when Volley sends the request, not when the request is
     * built.
     */
    private void fetchCryptoData(){
        String baseURL = getString(R.string.api);
        String jsonURL = baseURL+"home/crypto_data.php";

        StringRequest stringRequest = new StringRequest(Request.Method.GET, jsonURL,

                response -> {
                    // Nothing to show once the user has left this screen and its view is gone.
                    if (binding == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");
                        // web_url is read before status is checked, so the link is kept even when
                        // status is false; a missing key throws JSONException and only the parsing
                        // toast appears.
                        viewAllURL = jsonObject.getString("web_url");

                        if (status) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            List<ModelCrypto> list = new ArrayList<>();

                            // Every item needs all five fields; one missing field aborts the whole
                            // loop, so no partial list is shown.
                            for (int i=0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // parse data
                                String img = object.getString("img");
                                String name = object.getString("name");
                                String shortForm = object.getString("short_form");
                                String price = object.getString("price");
                                String percent = object.getString("percent");

                                //add to list
                                list.add(new ModelCrypto(img, name, shortForm, price, percent));
                            }

                            // Each response builds a new adapter, which replaces any earlier one.
                            AdapterCrypto adapterCrypto = new AdapterCrypto(list, requireActivity());
                            binding.recviewCrypto.setAdapter(adapterCrypto);

                            // Auto-scroll
                            try {
                                // Scrolls 400 px right once, 500 ms after the adapter is set. The
                                // try covers only the scheduling, so the delayed scroll checks
                                // itself that the view is still there.
                                binding.recviewCrypto.postDelayed(() -> {
                                    if (binding != null) binding.recviewCrypto.smoothScrollBy(400, 0);
                                }, 500);

                            } catch (Exception ignored) {}

                        }else {
                            UiUtils.showToast(requireActivity(), "Data not found!");
                        }

                    } catch (JSONException e) {
                        Log.e("MyLog", e.getMessage());
                        UiUtils.showToast(requireActivity(), "Crypto Parsing error!");
                    }
                },
                error -> {
                    if (binding == null) return;
                    UiUtils.showToast(requireActivity(), "Unable to fetch crypto data!");
                }){
            @Override
            public Map<String, String> getHeaders() {
                //Generating Header Token
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + PrefUtils.getToken(requireActivity()));
                return params;
            }
        };

        // RequestQueue.add returns the same request, so the retry policy is applied to the request
        // just queued.
        UiUtils.getRequestQueue(requireActivity())
                .add(stringRequest)
                .setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    private void fetchHomeSummary() {
        String baseURL = getString(R.string.api);
        String jsonURL = baseURL+"home/get_home_summary.php";

        // Both callbacks hide this loader before the binding check, so it is dismissed even when
        // the view is already gone.
        UiUtils.showLoading(requireActivity(), "Loading...");

        StringRequest request = new StringRequest(Request.Method.GET, jsonURL,
                response -> {
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Here status is a string compared exactly with "success", unlike the
                        // boolean in the crypto response; any other value shows the server's
                        // message.
                        if (obj.getString("status").equals("success")) {

                            // Update income fields
                            todayIncome = obj.getDouble("today_income");
                            yesterdayIncome = obj.getDouble("yesterday_income");
                            referralBonus = obj.getDouble("referral_bonus");
                            levelIncome = obj.getDouble("level_income");
                            passiveIncome = obj.getDouble("passive_income");
                            totalIncome = obj.getDouble("total_income");

                            // trade_profit must be a nested object with today, yesterday and total
                            // keys.
                            JSONObject trade = obj.getJSONObject("trade_profit");
                            tradeToday = trade.getDouble("today");
                            tradeYesterday = trade.getDouble("yesterday");
                            tradeTotal = trade.getDouble("total");

                            // Runs only after all nine numbers have parsed, so the views never mix
                            // old and new values of these fields.
                            initializeValues();

                        } else {
                            UiUtils.showToast(requireActivity(), obj.getString("message"));
                        }
                    } catch (Exception e) {
                        UiUtils.showToast(requireActivity(), "Parsing error: " + e.getMessage());
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    UiUtils.showToast(requireActivity(), "Connection failed: Check Internet");
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(requireContext()));
                return headers;
            }
        };

        UiUtils.getRequestQueue(requireActivity())
                .add(request)
                .setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what makes late responses and the delayed scroll return early
        // instead of writing to views that are gone.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires on show and hide, not on first creation; on reshowing, only the card balance is
        // reread from preferences, and the other figures keep their last values.
        if (!hidden) {
            updateIncomeBalance();
        }
    }

    private void updateIncomeBalance() {
        // income balance
        incomeBalance = Double.parseDouble(PrefUtils.getData(requireActivity(), "income_balance"));
        binding.cardBal.setText("$"+incomeBalance);
    }
}
