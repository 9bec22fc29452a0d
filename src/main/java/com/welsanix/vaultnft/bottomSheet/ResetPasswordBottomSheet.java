/*
 * Bottom sheet that asks for an email and posts it to reset_password. A success reply hides the
 * form section, shows the success section and calls the optional listener, while a failure shows
 * the server's message. The context comes from the constructor, or from onAttach when the system
 * re-creates the sheet through the empty constructor. Both sections are looked up in onCreateView
 * and used by the reply handler in resetApi, which only the view's button starts.
 */
package com.welsanix.vaultnft.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordBottomSheet extends BottomSheetDialogFragment {

    /**
     * Optional; it stays null when no caller sets one, and then a success only swaps the sections.
     */
    private OnResetSuccessListener listener;

    LinearLayout resetSectionLy,successSection;
    Context context;

    public interface OnResetSuccessListener {
        void onResetPasswordReset();
    }

    public void setOnResetSuccessListener(OnResetSuccessListener listener) {
        this.listener = listener;
    }

    public ResetPasswordBottomSheet(Context context)
    {
        this.context = context;
    }

    /**
     * The system re-creates the sheet through this constructor after a rotation or a restore;
     * onAttach then hands it its host as the context.
     */
    public ResetPasswordBottomSheet() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept; the attached host is used only when none was
        // set.
        if (this.context == null) this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_reset_pass, container, false);

        EditText editEmail = view.findViewById(R.id.editEmail);
        MaterialButton btnReset = view.findViewById(R.id.btnResetPassword);

         resetSectionLy = view.findViewById(R.id.resetSection);
       successSection = view.findViewById(R.id.passwordResetSuccessSection);


        btnReset.setOnClickListener(v -> {

           // Haptic feedback runs on every tap, before any validation.
           v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            String email = editEmail.getText().toString().trim();

            // Only two checks apply, non-empty and containing "@": "user.mail" is rejected with a
            // toast, while "a@" passes and goes to the server.
            if (email.isEmpty()) {
                editEmail.setError("Enter email");
                UiUtils.showToast(context,"Please enter email");
                return;
            }

            if(!email.contains("@"))
            {
                UiUtils.showToast(context,"Please enter valid email");
                return;
            }

            resetApi(email);
        });

        return view;
    }

    private void resetApi(String email)
    {
        // This getString is the fragment's own method, so the sheet must still be attached when
        // resetApi runs.
        String url = getString(R.string.api) + "reset_password.php";

        UiUtils.showLoading(context,"Verifying...");

        StringRequest request = new StringRequest(
                Request.Method.POST,
                url,
                response -> {
                    UiUtils.hideLoading();
                    try {
                        JSONObject ob = new JSONObject(response);
                        String status  = ob.getString("status");
                        String message = ob.getString("message");
                        // Only the exact status "success" swaps the sections. Status and message
                        // are both read first, so a reply missing either one shows the parse error
                        // toast instead.
                        if(status.equals("success")) {
                          resetSectionLy.setVisibility(View.GONE);
                          successSection.setVisibility(View.VISIBLE);
                          if (listener != null) listener.onResetPasswordReset();
                        }
                        else {
                            // failed, so show message that is given by server in json object.
                           UiUtils.showToast(context,message);
                        }

                    } catch (JSONException e) {
                        Log.d("logcat", e.getMessage());
                        UiUtils.showToast(context, "Error parsing response!");
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    UiUtils.showToast(context, "Failed! Check Internet.");
                    Log.d("MyLog", String.valueOf(error.getMessage()));
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("email", email);
                return map;
            }
        };

        // The request is queued through the context this sheet kept, and the retry policy is set
        // on the request that add returns.
        UiUtils.getRequestQueue(context)
                .add(request)
                .setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }


}
