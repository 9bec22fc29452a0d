/*
 * Takes a withdrawal amount, confirms it with an OTP and submits it to the server, moving through
 * three sections of one layout: amount entry, OTP entry and the submitted notice. The send-OTP
 * button checks the amount against stored limits and the balance, stores it in the amount field
 * and posts an OTP request; only a success reply swaps to the OTP section. The submit button then
 * posts the OTP together with that stored amount, so a send-OTP click must come before any submit.
 * Both requests carry a bearer token from preferences and report their result through toasts.
 */
package com.welsanix.vaultnft.bottomSheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.HomeActivity;
import com.welsanix.vaultnft.PrefUtils;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalBottomSheet extends BottomSheetDialogFragment {
    Context context;
    /**
     * These sections are switched by visibility. The response handlers still read them after
     * onCreateView has returned, which is why they are fields and not locals.
     */
    LinearLayout amountSectionLy;
    LinearLayout otpSectionLy;
    LinearLayout withdrawSubmittedLy;
    /**
     * Fires only on a success reply to the withdrawal request, and only while the sheet is still
     * added.
     */
    public interface OnWithdrawalSubmittedListener {
        void onWithdrawalSubmitted();
    }

    private OnWithdrawalSubmittedListener listener;

    public void setOnWithdrawalSubmittedListener(OnWithdrawalSubmittedListener listener) {
        this.listener = listener;
    }
    public WithdrawalBottomSheet(Context context) {
        this.context = context;
    }

    /**
     * The system re-creates the sheet through this constructor after a rotation or a restore;
     * onAttach then hands it its host as the context.
     */
    public WithdrawalBottomSheet() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; the attach context is used only when the
        // sheet came through the no-argument constructor.
        if (this.context == null) this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_withdraw, container, false);

        EditText editAmount = view.findViewById(R.id.editAmount);
        EditText editOtp = view.findViewById(R.id.editOtp);

        MaterialButton btnSendOtp = view.findViewById(R.id.btnSendOtp);
        MaterialButton btnSubmitWithdraw = view.findViewById(R.id.btnSubmitWithdraw);
        MaterialButton btnCancelOtp = view.findViewById(R.id.btnCancelOtp);

        TextView minimumTxt=view.findViewById(R.id.minimum_txt);
        TextView feeTxt=view.findViewById(R.id.fee_txt);
        TextView netPayableTxt=view.findViewById(R.id.netPayable);

        amountSectionLy=view.findViewById(R.id.resetSection);
        otpSectionLy=view.findViewById(R.id.otpSection);
        withdrawSubmittedLy=view.findViewById(R.id.passwordResetSuccessSection);

        // Both preference values must be whole-number strings when the view is built.
        // Integer.parseInt throws on anything else, including a decimal such as "10.5".
        int min_withdrawal_amount=Integer.parseInt(PrefUtils.getData(context,"min_withdraw_amount"));
        int withdraw_fee_percent=Integer.parseInt(PrefUtils.getData(context,"withdraw_fee_percent"));

        minimumTxt.setText("Minimum: $"+min_withdrawal_amount);
        feeTxt.setText("Fee: "+withdraw_fee_percent+"%");

        // A one-element array, because the watcher may only capture effectively final locals yet
        // must update this figure on every edit.
        double netPayable[] = {0};

        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();

                if (!input.isEmpty()) {
                    try {
                        // Input that is not a plain int, such as "12.5", lands in the empty catch.
                        // The label and netPayable[0] then keep their last values.
                        int amount = Integer.parseInt(input);
                        // The product is an int, and dividing by 100.0 makes it a double so
                        // fractions survive. For example, amount 15 at 3 percent gives 45 / 100.0
                        // = 0.45, a net of 14.55 and the label "$14.55".
                        double fee = (amount * withdraw_fee_percent) / 100.0;
                        netPayable[0] = amount - fee;
                        netPayableTxt.setText("$" + String.format("%.2f", netPayable[0]));
                    } catch (NumberFormatException e) {
                        // ignore
                    }
                } else {
                    netPayableTxt.setText("---");
                    netPayable[0] = 0;
                }
            }
        });

        btnSendOtp.setOnClickListener(v -> {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            // Read on every click so the checks use the latest stored balance and address. The
            // balance must parse as a double below.
            String incomeBalance=PrefUtils.getData(context,"income_balance");
            String amountString = editAmount.getText().toString().trim();

            String address= PrefUtils.getData(context,"wallet_address");

            if (amountString.isEmpty()) {
                editAmount.setError("Please enter amount");
                UiUtils.showToast(context,"Please enter amount");
                return;
            }

            // Checks run in order: empty, a valid number, minimum, balance, address. An OTP is
            // requested only when all of them pass.
            double iBalance=Double.parseDouble(incomeBalance);
            try {
                // The parse writes straight into the amount field, so the field keeps the typed
                // value even when a later check rejects it. The submit request sends whatever the
                // last send-OTP click stored here.
                amount=Integer.parseInt(amountString);
            } catch (NumberFormatException e) {
                editAmount.setError("Please enter a valid amount");
                UiUtils.showToast(context,"Please enter a valid amount");
                return;
            }

            // With a minimum of 50, typing 49 stops here and 50 passes on to the balance check.
            if (amount < min_withdrawal_amount) {
                editAmount.setError("Minimum $"+min_withdrawal_amount);
                UiUtils.showToast(context,"Minimum withdrawal is $"+min_withdrawal_amount);
                return;
            }

            // The balance is a double compared against the int amount. A balance of 99.5 rejects
            // 100 but accepts 99.
            if (iBalance<amount){
                UiUtils.showToast(context,"Insufficient income balance");
                return;
            }


            // An address counts as absent when it is null, empty, or the text "null" in any letter
            // case.
            if (address == null || address.equalsIgnoreCase("null") || address.isEmpty()) {
                new AlertDialog.Builder(context)
                        .setTitle("Crypto address required")
                        .setMessage("Add Wallet Address to Withdraw Funds")
                        .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only a HomeActivity host can start adding an address; with any
                                // other context the button just closes the dialog.
                                if(context instanceof HomeActivity)
                                ((HomeActivity)context).addWalletAddressCall();
                            }
                        })
                        .setNegativeButton("Cancel",null)
                        .show();
                // The sheet closes at once. The dialog is built on the stored context, not on the
                // sheet, so it stays up on its own.
                dismiss();
            } else {
                sendOtp();
            }
        });

        // While the OTP section shows, this button is the only way to close the sheet, because the
        // sheet is non-cancelable there.
        btnCancelOtp.setOnClickListener(v -> {
            dismiss();
        });

        btnSubmitWithdraw.setOnClickListener(v -> {
            String otp = editOtp.getText().toString().trim();

            if (otp.isEmpty()) {
                editOtp.setError("Enter OTP");
                return;
            }
            // Length counts characters, not digits, so any four characters pass here.
            if (otp.length() != 4) {
                editOtp.setError("Enter 4 digit OTP");
                return;
            }
            requestWithdrawal(otp);
        });

        return view;
    }

    /**
     * Written by the send-OTP click and read by getParams of the withdrawal request. It stays 0
     * until a click parses an amount.
     */
    int amount;
    private void sendOtp(){
        // The URL is the api string resource with the endpoint path appended. This request sends
        // only the auth header, no body fields.
        String otpUrl=getString(R.string.api)+"wallet/send_withdraw_otp.php";

        UiUtils.showLoading(context,"Sending OTP...");
        StringRequest sendOtpRequest=new StringRequest(Request.Method.POST, otpUrl, response -> {
            UiUtils.hideLoading();
            try{
                // The reply must be JSON with string fields status and message. A missing field
                // throws JSONException and ends in the parse-error toast.
                JSONObject jsonObject=new JSONObject(response);
                String status=jsonObject.getString("status");
                String message=jsonObject.getString("message");

                if (status.equals("success")){
                    UiUtils.showToast(context,message);
                    amountSectionLy.setVisibility(View.GONE);
                    otpSectionLy.setVisibility(View.VISIBLE);

                    // Outside taps and back no longer close the sheet while the OTP section is up.
                    setCancelable(false);
                }
                else{
                    UiUtils.showToast(context,message);
                }

            } catch (JSONException e) {
                Log.d("logcat",e.getMessage());
                UiUtils.showToast(context,"Error parsing response!");
            }
        }, error -> {
            UiUtils.hideLoading();
            UiUtils.showToast(context,"Failed! Check Internet.");
            Log.d("MyLog",String.valueOf(error.getMessage()));
        }){
            @Override
            public Map<String, String> getHeaders(){
                Map<String, String> params = new HashMap<>();
                // The token is read inside getHeaders, so the request carries whatever the
                // preferences hold when Volley asks for headers.
                params.put("Authorization","Bearer "+ PrefUtils.getToken(context));
                return params;
            }
        };

        // Each call goes through the app's one request queue.
        UiUtils.getRequestQueue(context).add(sendOtpRequest).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }


    private void requestWithdrawal(String otp){
        String submitWithdrawalRequestUrl=getString(R.string.api)+"wallet/request_withdrawal.php";

        UiUtils.showLoading(context,"Please wait...");
        StringRequest withdrawRequest=new StringRequest(Request.Method.POST, submitWithdrawalRequestUrl, response -> {
            UiUtils.hideLoading();
            try{
                JSONObject jsonObject=new JSONObject(response);
                String status=jsonObject.getString("status");
                String message=jsonObject.getString("message");

                if (status.equals("success")){

                    otpSectionLy.setVisibility(View.GONE);
                    withdrawSubmittedLy.setVisibility(View.VISIBLE);
                    // Cancelable again once the submitted section shows, so the sheet can be
                    // swiped or tapped away.
                    setCancelable(true);
                    // A sheet the user has rotated away from no longer has a screen to refresh.
                    if (listener != null && isAdded()) {
                        listener.onWithdrawalSubmitted();
                    }
                }
                else{
                    UiUtils.showToast(context,message);
                }

            } catch (JSONException e) {
                Log.d("logcat",e.getMessage());
                UiUtils.showToast(context,"Error parsing response!");
            }
        }, error -> {
            UiUtils.hideLoading();
            UiUtils.showToast(context,"Failed! Check Internet.");
            Log.d("MyLog",String.valueOf(error.getMessage()));
        }){
            @Override
            protected Map<String, String> getParams(){
                // Sent as form fields; the amount goes as its decimal text, so 150 becomes "150".
                Map<String, String> params = new HashMap<>();
                params.put("otp", otp);
                params.put("amount",amount+"");
                return params;
            }
            @Override
            public Map<String, String> getHeaders(){
                Map<String, String> params = new HashMap<>();
                params.put("Authorization","Bearer "+ PrefUtils.getToken(context));
                return params;
            }
        };

        UiUtils.getRequestQueue(context).add(withdrawRequest).setRetryPolicy(UiUtils.getDefaultRetryPolicy());
    }
}
