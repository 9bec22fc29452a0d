/*
 * Shows the user's referral link with copy and share actions, and loads the team tree to fill the
 * count fields and a list of members. The team tree is fetched with an authorized GET, and each
 * entry of the "team" array becomes a ModelTeamHis shown through AdapterTeamHis. Sharing scales a
 * bundled banner on a background thread, writes it to the cache and offers it with the message
 * through a FileProvider Uri. Callbacks return early once onDestroyView has cleared binding.
 */
package com.welsanix.vaultnft.frags;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.welsanix.vaultnft.PrefUtils;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;
import com.welsanix.vaultnft.databinding.FragmentTeamBinding;
import com.welsanix.vaultnft.teamHistory.AdapterTeamHis;
import com.welsanix.vaultnft.teamHistory.ModelTeamHis;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeamFragment extends Fragment {
    FragmentTeamBinding binding;
    Animation click_anim;

    /**
     * Built once in onCreateView from the API base string, "refer/?code=" and the stored referral
     * code; used by both copy and share.
     */
    String referLink;

    public TeamFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTeamBinding.inflate(inflater, container, false);
        click_anim = AnimationUtils.loadAnimation(getContext(), R.anim.animation_click);

        referLink = getString(R.string.api) + "refer/?code=" + PrefUtils.getData(requireActivity(), "referral_code");
        binding.refLink.setText(referLink);

        binding.btnCopyLink.setOnClickListener(view -> {
            view.startAnimation(click_anim);
            UiUtils.copyToClipboard(requireActivity(), referLink, "Link Copied");
        });

        binding.btnShareLink.setOnClickListener(view -> {
            view.startAnimation(click_anim);
            shareAppWithImage();
        });

        // The layout manager is set before fetchHistory so the adapter that the callback attaches
        // has one.
        binding.historyListview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fetchHistory();

        return binding.getRoot();
    }

    private void fetchHistory() {
        String url = getString(R.string.api) + "team/get_team_tree.php";
        UiUtils.showLoading(requireActivity(), "Loading...");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    UiUtils.hideLoading();
                    // Nothing to show once the user has left this screen and its view is gone.
                    if (binding == null) return;
                    try {
                        JSONObject json = new JSONObject(response);
                        // The total shown is "active_team". All count keys are read with getInt,
                        // so a missing key throws and the response is reported as a parsing error.
                        if (json.getString("status").equals("success")) {
                            json.getInt("total_team");
                            int teamA = json.getInt("team_a_count");
                            int teamB = json.getInt("team_bc_count");
                            int activeTeam = json.getInt("active_team");

                            binding.tvTotalTeam.setText("" + activeTeam);
                            binding.tvATeam.setText("" + teamA);
                            binding.tvBcTeam.setText("" + teamB);

                            JSONArray teamArray = json.getJSONArray("team");
                            List<ModelTeamHis> list = new ArrayList<>();

                            // An empty array shows the no-data layout, and an empty adapter is
                            // still set below.
                            if (teamArray == null || teamArray.length() == 0) {
                                binding.noDataLy.setVisibility(View.VISIBLE);
                            } else {
                                binding.noDataLy.setVisibility(View.GONE);
                            }

                            // Every field of a member is required; one missing key or wrong type
                            // aborts the whole list through the catch below. Balances go through
                            // double, so 25 becomes "25.0".
                            for (int i = 0; i < teamArray.length(); i++) {
                                JSONObject obj = teamArray.getJSONObject(i);
                                String name = obj.getString("name");
                                String mail = obj.getString("email");
                                String status = obj.getString("status");
                                String selfBal = "" + obj.getDouble("topup_balance");
                                String teamBal = "" + obj.getDouble("team_topup_balance");
                                String joinDate = obj.getString("join_date");
                                String actDate = obj.getString("activation_date");
                                String level = "" + obj.getInt("level");
                                String team = obj.getString("team_type");

                                list.add(new ModelTeamHis(name, mail, status, selfBal, teamBal, joinDate, actDate, level, team));
                            }

                            // A new adapter is created on each fetch and replaces the previous
                            // one.
                            AdapterTeamHis adapter = new AdapterTeamHis(list, requireActivity());
                            binding.historyListview.setAdapter(adapter);

                        } else {
                            UiUtils.showToast(requireActivity(), json.getString("message"));
                        }

                    } catch (Exception e) {
                        UiUtils.showToast(requireActivity(), "Parsing error: " + e.getMessage());
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    UiUtils.showToast(requireActivity(), "Connection failed: Check Internet");
                }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(requireContext()));
                return headers;
            }
        };

        RequestQueue queue = UiUtils.getRequestQueue(requireActivity());
        queue.add(stringRequest).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    /**
     * The referral link is placed on the last line of the share text.
     */
    private void shareAppWithImage() {
        String message = "🚀 Join " + getString(R.string.app_name) + " and earn daily profits!\n" +
                "💰 Top-up today, grow your income.\n" +
                "👉 Use my link to start \n" +
                "🌟 Teamwork pays- refer & earn more!\n" +
                referLink;
        // Decoding, scaling and the file write run off the main thread. Toasts and startActivity
        // go back through runOnUiThread. The activity is taken here, on the main thread, because
        // the user may leave this screen before the thread is done.
        Activity activity = requireActivity();
        new Thread(() -> {
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_share_bnn);
                if (bitmap == null) {
                    Log.d("shareapp", "Bitmap is null");
                    activity.runOnUiThread(() -> {
                        Toast.makeText(activity, "Image not found", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }

                // Width is fixed at 800 px and height keeps the source ratio, truncated to an int;
                // for example, 1200x600 gives a ratio of 0.5 and a size of 800x400.
                int targetWidth = 800;
                double aspectRatio = (double) bitmap.getHeight() / bitmap.getWidth();
                int targetHeight = (int) (aspectRatio * targetWidth);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);

                // Each share overwrites the same file under the cache "images" folder; mkdirs
                // returns false when the folder already exists, and that result is not checked.
                File cachePath = new File(activity.getCacheDir(), "images");
                cachePath.mkdirs();
                File imageFile = new File(cachePath, "share_image.jpg");

                FileOutputStream outputStream = new FileOutputStream(imageFile);
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                outputStream.close();

                // The authority is the package name plus ".provider"; getUriForFile throws if no
                // provider with that authority covers this path, and the catch below reports the
                // error.
                Uri imageUri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".provider", imageFile);

                activity.runOnUiThread(() -> {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/*");
                    // The read grant lets the receiving app open the content Uri.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                });

            } catch (Exception e) {
                // Any failure in decoding, writing or Uri creation ends here and is shown as a
                // toast on the UI thread.
                e.printStackTrace();
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
