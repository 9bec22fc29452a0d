package com.welsanix.vaultnft;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.welsanix.vaultnft.databinding.ActivityIncomeHistoryBinding;
import com.welsanix.vaultnft.databinding.LayoutFilterChipBinding;
import com.welsanix.vaultnft.incomeHistory.AdapterIncomeHis;
import com.welsanix.vaultnft.incomeHistory.ModelIncomeHis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's income rows, with one filter chip per income title plus "All".
 */
public class IncomeHistoryActivity extends AppCompatActivity {

    ActivityIncomeHistoryBinding binding;
    /**
     * allList holds every row of the answer; shownList, which the adapter reads, holds the rows of
     * the selected chip.
     */
    ArrayList<ModelIncomeHis> allList = new ArrayList<>();
    ArrayList<ModelIncomeHis> shownList = new ArrayList<>();
    List<LayoutFilterChipBinding> chips = new ArrayList<>();
    AdapterIncomeHis adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncomeHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.listIncomeHis.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterIncomeHis(shownList, this);
        binding.listIncomeHis.setAdapter(adapter);

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnFilter.setOnClickListener(v -> binding.chipsLy.setVisibility(
                binding.chipsLy.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        fetchIncomeHistory();
    }

    private void fetchIncomeHistory() {
        String url = getString(R.string.api) + "income/get_income_history.php";
        UiUtils.showLoading(this, "Loading...");

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    UiUtils.hideLoading();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getString("status").equals("success")) {
                            JSONArray history = json.getJSONArray("history");
                            allList.clear();
                            for (int i = 0; i < history.length(); i++) {
                                JSONObject obj = history.getJSONObject(i);
                                allList.add(new ModelIncomeHis(obj.getString("title"),
                                        obj.getString("amount"),
                                        obj.getString("percent"),
                                        obj.getString("level"),
                                        UiUtils.formatToIST(obj.getString("created_at"))));
                            }
                            addChips();
                            filterList("All");
                        } else {
                            UiUtils.showToast(this, json.getString("message"));
                        }
                    } catch (JSONException e) {
                        Log.d("logcat", String.valueOf(e.getMessage()));
                        UiUtils.showToast(this, "Error parsing response!");
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    UiUtils.showToast(this, "Failed! Check Internet.");
                    Log.d("logcat", String.valueOf(error.getMessage()));
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(IncomeHistoryActivity.this));
                return headers;
            }
        };

        UiUtils.getRequestQueue(this).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    // "All" first, then each title in the order it first appears in the answer.
    private void addChips() {
        binding.chipsContainer.removeAllViews();
        chips.clear();

        List<String> titles = new ArrayList<>();
        titles.add("All");
        for (ModelIncomeHis row : allList) {
            if (!titles.contains(row.getTitle())) {
                titles.add(row.getTitle());
            }
        }

        for (String title : titles) {
            LayoutFilterChipBinding chip = LayoutFilterChipBinding.inflate(getLayoutInflater(), binding.chipsContainer, true);
            chip.chipText.setText(title);
            chip.cardChip.setOnClickListener(v -> filterList(title));
            chips.add(chip);
        }
    }

    /**
     * Shows the rows whose title matches ("All" shows every row) and marks the matching chip.
     */
    private void filterList(String title) {
        shownList.clear();
        for (ModelIncomeHis row : allList) {
            if (title.equals("All") || row.getTitle().equals(title)) {
                shownList.add(row);
            }
        }
        adapter.notifyDataSetChanged();
        binding.noDataLy.setVisibility(shownList.isEmpty() ? View.VISIBLE : View.GONE);

        for (LayoutFilterChipBinding chip : chips) {
            boolean selected = chip.chipText.getText().toString().equals(title);
            chip.cardChip.setCardBackgroundColor(ContextCompat.getColor(this, selected ? R.color.primary : R.color.white));
            chip.chipText.setTextColor(selected ? Color.WHITE : Color.BLACK);
        }
    }
}
