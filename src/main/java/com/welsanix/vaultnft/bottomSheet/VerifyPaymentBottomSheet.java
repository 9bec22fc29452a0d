/*
 * Bottom sheet for a top-up. It shows the deposit address as text and as a QR code, the amount,
 * and the stored wallet address the user must pay from, then posts the entered transaction hash
 * with the amount to add_funds. The request carries the token saved at login as a bearer header.
 * On success it shows the new balance, calls the listener and closes, both only while it is still
 * added. Address and amount survive re-creation through onSaveInstanceState and onCreate.
 */
package com.welsanix.vaultnft.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welsanix.vaultnft.HomeActivity;
import com.welsanix.vaultnft.PrefUtils;
import com.welsanix.vaultnft.QRGenerator;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyPaymentBottomSheet extends BottomSheetDialogFragment {
    /**
     * Both stay strings as the caller gave them; they are shown and sent without parsing, so the
     * server gets the amount text exactly as displayed after the "$".
     */
    private String usdtAddress,amount;


    private Context context;

    private OnPaymentVerifiedListener listener;

    public void setOnPaymentVerifiedListener(OnPaymentVerifiedListener listener) {
        this.listener = listener;
    }

    public VerifyPaymentBottomSheet(String usdtAddress, String amount,Context context) {
        this.usdtAddress = usdtAddress;
        this.amount = amount;
        this.context = context;
    }

    /**
     * The system re-creates the sheet through this constructor after a rotation or a restore;
     * onAttach hands it its host as the context, and onCreate takes back the address and amount.
     */
    public VerifyPaymentBottomSheet() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the constructor's context when one was given, and otherwise uses the attached
        // host.
        if (this.context == null) this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the constructor values stay. After re-creation
        // the bundle is their only source, since the empty constructor leaves both null.
        if (savedInstanceState != null) {
            usdtAddress = savedInstanceState.getString("usdtAddress");
            amount = savedInstanceState.getString("amount");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putString("usdtAddress", usdtAddress);
        outState.putString("amount", amount);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_verify_payment, container, false);

        TextView addressText = view.findViewById(R.id.address);
       TextView txtViewamount = view.findViewById(R.id.txtOverlay);
        EditText editHash = view.findViewById(R.id.input_txn_hash);
        ImageView qrImage = view.findViewById(R.id.imgQrCode);
        Button verifyBtn = view.findViewById(R.id.btn_verify);
        ImageView copyBtn = view.findViewById(R.id.btn_copy_address);
        TextView note = view.findViewById(R.id.note);
        TextView needHelp = view.findViewById(R.id.needHelp);

        addressText.setText(usdtAddress);
        // The amount gets a leading "$", so "25" displays as "$25".
        txtViewamount.setText("$"+amount);
        // The wallet address is read from preferences under the key "wallet_address".
        note.setText("Note: Pay only from your address: "+PrefUtils.getData(context,"wallet_address"));

        // The QR encodes the same address string shown above, with 500 as the size argument.
        qrImage.setImageBitmap(QRGenerator.generateQRCode(usdtAddress, 500));

        verifyBtn.setOnClickListener(v -> {
            String hash = editHash.getText().toString().trim();

            // An empty hash sets an error on the field and sends nothing; any non-empty text is
            // sent as it is.
            if (hash.isEmpty()) {
                editHash.setError("Enter transaction hash");
                return;
            }

            verifyPayment(hash,amount);
        });

        copyBtn.setOnClickListener(v -> {
            UiUtils.copyToClipboard(requireActivity(), usdtAddress, "Address Copied");
        });

        needHelp.setOnClickListener(v -> {

            // Only a HomeActivity host can open the support dialog, and the sheet is dismissed
            // before it opens; with any other host the tap does nothing.
            if (context instanceof HomeActivity) {
                this.dismiss();
                ((HomeActivity)context).showSupportDialog();
            }

        });

        return view;
    }


    public void verifyPayment(String txn_hash,String amount)
    {

        // The amount parameter shadows the field, though the verify button passes the field's
        // value.
        String url = getString(R.string.api) + "topup/add_funds.php";
        UiUtils.showLoading(context, "Verifying...");

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    UiUtils.hideLoading();

                    try {
                        JSONObject responseObject = new JSONObject(response);
                        String status = responseObject.getString("status");

                        // Only the exact status "success" counts. The balance, or on failure the
                        // message, is read from the reply, so a missing key lands in the parse
                        // error toast.
                        if (status.equals("success"))
                        {
                            // success
                            String balance = responseObject.getString("wallet_balance");
                            // For example, a balance of "125.00" gives the toast "125.00 Funds
                            // added successfully".
                            UiUtils.showToast(context,balance+" Funds added successfully");
                            // A sheet the user has rotated away from no longer has a screen to
                            // refresh or to close.
                            if (listener != null && isAdded()) listener.onPaymentVerified();

                            if (isAdded()) dismiss();
                        }
                        else
                        {
                            // failed
                            String message = responseObject.getString("message");
                            UiUtils.showToast(context,message);
                        }
                    } catch (JSONException e) {
                        Log.d("logcat", e.getMessage());
                        UiUtils.showToast(context,"Error parsing response!");
                    }
                },
                error -> {
                    UiUtils.hideLoading();
                    UiUtils.showToast(context,"Failed! Check Internet.");
                    Log.d("MyLog", String.valueOf(error.getMessage()));
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("txn_hash", txn_hash);
                map.put("amount",amount);
                return map;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                // The token is the one PrefUtils.saveToken stored at login; Volley reads these
                // headers when it sends the request.
                map.put("Authorization", "Bearer " + PrefUtils.getToken(context));
                return map;
            }

        };

        UiUtils.getRequestQueue(context).add(request).setRetryPolicy(UiUtils.getDefaultRetryPolicy());

    }

    public interface OnPaymentVerifiedListener {
        void onPaymentVerified();
    }

}
