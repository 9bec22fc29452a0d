package com.welsanix.vaultnft;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Asks for the emailed OTP. Verify hands the code to the listener and leaves the dialog open; the
 * caller dismisses it once the server accepts the code.
 */
public class OTPDialog extends Dialog {

    public interface OTPDialogListener {
        void onOTPVerified(String otp);

        void onResendOTP();
    }

    private final OTPDialogListener listener;

    public OTPDialog(Context context, OTPDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_otp);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        EditText inputOtp = findViewById(R.id.input_otp);
        MaterialButton btnVerify = findViewById(R.id.btn_verify);
        TextView btnResend = findViewById(R.id.btn_resend);

        btnVerify.setOnClickListener(v -> {
            String otp = inputOtp.getText().toString().trim();
            // An empty code is refused here and never reaches the listener.
            if (otp.isEmpty()) {
                inputOtp.setError("Enter OTP");
            } else {
                listener.onOTPVerified(otp);
            }
        });

        btnResend.setOnClickListener(v -> listener.onResendOTP());
    }
}
