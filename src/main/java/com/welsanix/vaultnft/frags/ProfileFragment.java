/*
 * Shows the signed-in user's profile from values kept in preferences, lets the user edit name,
 * mobile and wallet address, and lets the user replace the profile picture. A new picture goes
 * through the pick launcher, then a square crop into the cache, then is decoded, JPEG-compressed,
 * Base64-encoded and posted with a bearer token, and the returned URL is saved through PrefUtils.
 * The text fields are compared with the baseline that setupInitialValues captures, so an update
 * request is sent only when something changed, and a successful update re-reads the saved values
 * to reset that baseline. Each network callback hides the loading dialog first and then returns
 * early if onDestroyView has already cleared binding.
 */
package com.welsanix.vaultnft.frags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.welsanix.vaultnft.PrefUtils;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;
import com.welsanix.vaultnft.databinding.FragmentProfileBinding;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends Fragment {
    FragmentProfileBinding binding;
    Animation click_anim;
    private Uri imageUri;
    /**
     * Drawable ids that onCreateView adds, in this order, as slides of the view flipper.
     */
    private int[] images = {R.drawable.img_slider2, R.drawable.img_slider3};

    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * fragment is created, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick or a result without data is ignored, and no crop is started.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    imageUri = result.getData().getData();
                    if (imageUri != null) {
                        startCrop(imageUri);
                    }
                }
            }
    );

    /**
     * Receives the UCrop result; UCrop.getOutput reads the cropped file's Uri from the returned
     * intent, and a missing Uri counts as a failed crop.
     */
    private final ActivityResultLauncher<Intent> cropImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri resultUri = UCrop.getOutput(result.getData());
                    if (resultUri != null) {
                        // The crop always writes to the same file Uri, and ImageView skips a
                        // setImageURI call whose Uri equals the one it already shows, so clearing
                        // the drawable first forces the new crop to be loaded.
                        binding.profileImage.setImageDrawable(null);
                        binding.profileImage.setImageURI(resultUri);  // Update ImageView with the cropped image
                        uploadImage(resultUri);  // Upload cropped image
                    } else {
                        Toast.makeText(getContext(), "Cropping failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
    );

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding stays non-null from here until onDestroyView sets it back to null.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        click_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_click);

        // Tabs click
        binding.tabProfileSettings.setOnClickListener(v -> selectTab(binding.tabProfileSettings, binding.tabCryptoAddress, 0));
        // Index 0 shows the profile layout and index 1 shows the crypto layout; see selectTab.
        binding.tabCryptoAddress.setOnClickListener(v -> selectTab(binding.tabCryptoAddress, binding.tabProfileSettings, 1));

        //slider
        for (int image : images) {
            ImageView slide = new ImageView(getActivity());
            slide.setImageResource(image);
            slide.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.viewFlipper.addView(slide);
        }

        //profile pic from server
        String imgUrl = PrefUtils.getData(requireActivity(), "profile_pic");
        // The stored picture is loaded only when the value is non-empty and contains ".jpg";
        // otherwise the layout's default image stays in place.
        if (!imgUrl.isEmpty()) {
            if (imgUrl.contains(".jpg")) {
                Glide.with(requireActivity()).load(PrefUtils.getData(requireContext(), "profile_pic")).into(binding.profileImage);
            }
        }
        // This must run before any update click, because updateProfile compares the fields with
        // the values it captures here.
        setupInitialValues();

        //status and pkg
        String status = PrefUtils.getData(requireContext(), "account_status");
        String pkg = PrefUtils.getData(requireContext(), "packages_name");

        // An affiliate gets the text "Affiliate" in orange. Otherwise the text is the status, with
        // " | " and the package name added when one is stored, for example "active | Gold".
        if (PrefUtils.getData(requireContext(), "is_affiliate").equalsIgnoreCase("true")) {
            binding.status.setText("Affiliate");
            binding.statusLy.setBackgroundResource(R.drawable.shape_inactive_orng_bg);
            binding.statusDot.setBackgroundResource(R.drawable.shape_dot_orng);
            binding.status.setTextColor(Color.parseColor("#FF9D23"));
        } else if (pkg.isEmpty()) {
            binding.status.setText(status);
        } else {
            binding.status.setText(status + " | " + pkg);
        }
        // This check runs for affiliates and others alike, so any status other than "active" (case
        // ignored) gets the orange style; an "active" non-affiliate keeps the layout's default
        // style.
        if (!status.equalsIgnoreCase("active")) {
            binding.statusLy.setBackgroundResource(R.drawable.shape_inactive_orng_bg);
            binding.statusDot.setBackgroundResource(R.drawable.shape_dot_orng);
            binding.status.setTextColor(Color.parseColor("#FF9D23"));
        }

        binding.btnEditPfp.setOnClickListener(v -> {
            v.startAnimation(click_anim);
            pickImage();
        });

        binding.tvMemberId.setOnClickListener(v -> {
            // Copies the member id exactly as it is displayed.
            UiUtils.copyToClipboard(requireActivity(), binding.tvMemberId.getText().toString(), "Referral ID Copied");
        });
        binding.btnUpdate.setOnClickListener(v -> updateProfile());

        return binding.getRoot();
    }

    /**
     * Baseline for change detection in updateProfile; setupInitialValues overwrites it on view
     * creation and after each successful update.
     */
    private String initialName = "";
    private String initialMobile = "";
    private String initialWalletAddress = "";

    /**
     * The chosen image's Uri comes back through pickImageLauncher, which then starts the crop.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    /**
     * The crop target is one fixed cache file that each crop overwrites; the output is 1:1 and at
     * most 250 by 250 pixels.
     */
    private void startCrop(Uri sourceUri) {
        File file = new File(requireContext().getCacheDir(), "cropped.jpg");
        Uri destinationUri = Uri.fromFile(file);

        Intent intent = UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)  // Square crop
                .withMaxResultSize(250, 250)  // Max crop size
                .getIntent(requireContext());

        cropImageLauncher.launch(intent);
    }

    /**
     * The preview has already been updated by the caller, so an IOException here is only logged
     * and no request is sent.
     */
    public void uploadImage(Uri imageUri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);
            String encodedImage = encodeBitmap(bitmap);
            sendImageToServer(encodedImage);
        } catch (IOException e) {
            Log.e("myLog", "Error converting image: " + e.getMessage());
        }
    }

    /**
     * JPEG quality 90; Base64.DEFAULT wraps the output with line breaks every 76 characters.
     */
    private String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Sends the encoded image as the form field "image"; the loading dialog shown here is hidden
     * in both callbacks.
     */
    private void sendImageToServer(final String encodedImage) {
        String url = getString(R.string.api) + "profile/upload_profile.php";
        UiUtils.showLoading(requireActivity(), "Updating...");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    // The dialog is hidden before the binding check, so it is dismissed even when
                    // the view is gone.
                    UiUtils.hideLoading();
                    // Nothing to show once the user has left this screen and its view is gone.
                    if (binding == null) return;
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // On success the "image_url" key is required; if it is missing, a
                        // JSONException is thrown and reported as a parse error. Any other status
                        // shows the server's "message".
                        if (jsonResponse.getString("status").equals("success")) {
                            String imgUrl = jsonResponse.getString("image_url");
                            PrefUtils.saveProfilePic(requireActivity(), imgUrl);
                            Toast.makeText(getContext(), "Update Successful", Toast.LENGTH_SHORT).show();
                        } else {
                            String errorMsg = jsonResponse.getString("message");
                            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Log.d("myLog", e.getMessage());
                        Toast.makeText(getActivity(), "Error parsing response!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    Log.e("myLog", "Volley Error: " + error.getMessage());
                    Toast.makeText(getContext(), "Update Failed", Toast.LENGTH_SHORT).show();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("image", encodedImage);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is read when Volley builds the headers, not when the request is
                // created.
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(requireContext()));
                return headers;
            }
        };
        // Each upload goes through the app's one request queue. The retry policy is set on the
        // request after it is queued.
        RequestQueue requestQueue = UiUtils.getRequestQueue(requireContext());
        requestQueue.add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    /**
     * Values are trimmed before comparison, so a name of " Ann " against a baseline of "Ann"
     * counts as unchanged and no request is sent.
     */
    private void updateProfile() {
        String name = binding.etName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String walletAddress = binding.etWalletAddress.getText().toString().trim();

        // Compare with original SharedPref values
        if (name.equals(initialName)
                && mobile.equals(initialMobile)
                && walletAddress.equals(initialWalletAddress)) {
            UiUtils.showToast(getContext(), "No changes to update");
            return;
        }
        String url = getString(R.string.api) + "profile/update_profile.php";
        UiUtils.showLoading(requireActivity(), "Loading...");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d("UpdateProfile", response);
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getString("status").equals("success")) {
                            // Update UI
                            UiUtils.showToast(getContext(), "Profile updated successfully");

                            // Update SharedPreferences
                            SharedPreferences.Editor editor = requireActivity().getSharedPreferences("VaultNFTPrefs", Context.MODE_PRIVATE).edit();
                            editor.putString("name", name);
                            editor.putString("mobile", mobile);
                            editor.putString("wallet_address", walletAddress);
                            editor.apply();

                            setupInitialValues();
                        } else {
                            UiUtils.showToast(getContext(), json.getString("message"));
                        }
                    } catch (Exception e) {
                        UiUtils.showToast(getContext(), "Parsing error: " + e.getMessage());
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    if (binding == null) return;
                    UiUtils.showToast(getContext(), "Error: " + error.toString());
                    Log.d("vollyerror", "" + error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("mobile", mobile);
                params.put("wallet_address", walletAddress);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + PrefUtils.getToken(requireActivity()));
                return headers;
            }
        };

        UiUtils.getRequestQueue(requireActivity()).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }

    /**
     * name, mobile, wallet address, activation date and sponsor id pass through safeGet; email,
     * referral code and creation date are shown as read. An empty activation date shows "---", and
     * an empty name shows the placeholder string.
     */
    private void setupInitialValues() {
        initialName = safeGet(PrefUtils.getData(requireActivity(), "name"));
        initialMobile = safeGet(PrefUtils.getData(requireActivity(), "mobile"));
        initialWalletAddress = safeGet(PrefUtils.getData(requireActivity(), "wallet_address"));

        binding.etName.setText(initialName);
        binding.etMobile.setText(initialMobile);
        binding.etWalletAddress.setText(initialWalletAddress);
        binding.etEmail.setText(PrefUtils.getData(requireActivity(), "email"));

        String createdAt = UiUtils.formatToIST(PrefUtils.getData(requireActivity(), "created_at"));
        String activationAt = safeGet(PrefUtils.getData(requireActivity(), "activation_date"));
        String sponsorId = safeGet(PrefUtils.getData(requireActivity(), "referred_by"));

        binding.tvName.setText(initialName.isEmpty() ? getString(R.string.dummy_name) : initialName);
        binding.tvMemberId.setText(PrefUtils.getData(requireActivity(), "referral_code"));
        binding.tvSponsorId.setText(sponsorId);
        binding.tvCreatedAt.setText(createdAt);
        binding.tvActivationDate.setText(activationAt.isEmpty() ? "---" : UiUtils.formatToIST(activationAt));
    }

    /**
     * Turns null, a case-insensitive "null" and blank text into "" and trims anything else, for
     * example "NULL" gives "" and " Ann " gives "Ann".
     */
    private String safeGet(String value) {
        if (value == null || value.equalsIgnoreCase("null") || value.trim().isEmpty()) {
            return "";
        }
        return value.trim();
    }

    /**
     * Both layouts are hidden first and then only the one for the index is shown, so any index
     * other than 0 or 1 leaves both hidden.
     */
    private void selectTab(TextView selected, TextView unselected, int index) {
        selected.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_tab_selected_bg));
        unselected.setBackground(null);
        binding.profileLy.setVisibility(View.GONE);
        binding.cryptoLy.setVisibility(View.GONE);

        switch (index) {
            case 0:
                binding.profileLy.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.cryptoLy.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Switches to the crypto tab by calling its click listener, then after 500 ms scrolls the main
     * view to the settings section and puts focus and an error on the wallet field. The inner post
     * lets the scroll run after the tab change has been laid out.
     */
    public void handleWalletAdd() {
        binding.tabCryptoAddress.callOnClick();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.main.post(() -> {
                binding.main.smoothScrollTo(0, binding.settings.getTop());
            });
            binding.etWalletAddress.requestFocus();
            binding.etWalletAddress.setError("Enter address");
            Toast.makeText(getContext(), "Add your crypto address!", Toast.LENGTH_SHORT).show();
        }, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding here is what the null checks in the network callbacks detect.
        binding = null;
    }
}
