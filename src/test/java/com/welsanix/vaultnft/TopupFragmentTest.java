/*
 * Checks the top-up tab of home: balances and history, adding funds through the amount dialog and
 * the payment sheet, and topping up a package. Requests are answered by path, and the test checks
 * the form each one sent. One test re-creates home while the payment answer is held, so the sheet
 * must come back with its address and amount. Another checks the amount limits and the prompt to
 * add a missing wallet address.
 */
package com.welsanix.vaultnft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.vaultnft.bottomSheet.VerifyPaymentBottomSheet;
import com.welsanix.vaultnft.frags.ProfileFragment;
import com.welsanix.vaultnft.frags.TopupFragment;

import java.util.Map;

import org.junit.Test;

/** Balances and history, add funds with the payment sheet, and top up a package. */
public class TopupFragmentTest extends AppTest {

    /**
     * One funds row with a transaction hash and no package, and one top-up row with a package and
     * no hash.
     */
    static final String DETAILS = "{\"status\":\"success\",\"wallet_balance\":150,\"topup_balance\":500,\"history\":["
            + "{\"type\":\"Add Funds\",\"amount\":\"150\",\"txn_hash\":\"0xabc\",\"package_name\":\"\",\"status\":\"success\",\"created_at\":\"2025-03-05 09:00:00\"},"
            + "{\"type\":\"TopUp\",\"amount\":\"500\",\"txn_hash\":\"\",\"package_name\":\"Silver\",\"status\":\"success\",\"created_at\":\"2025-03-06 09:00:00\"}]}";
    /**
     * A 66-character hash: 0x followed by 16 copies of a 4-character group.
     */
    static final String HASH = "0x" + "ab12".repeat(16);

    /**
     * The details answer is put before the tab opens, and the wallet balance is awaited as the
     * sign that it was bound.
     */
    private View openTopup(HomeActivity home) throws Exception {
        answers.put("topup/get_topup_details.php", DETAILS);
        click(home.binding.tabPlusBtn);
        View view = fragment(home, TopupFragment.class).requireView();
        waitUntil(() -> text(view, R.id.wallet_bal).equals("$150.0"));
        return view;
    }

    /**
     * Counts how many times the details were asked for, to see a reload after a change.
     */
    private long detailsRequests() {
        return requests.stream().filter(r -> path(r).equals("topup/get_topup_details.php")).count();
    }

    @Test
    public void addFundsVerifiesPaymentThenTopsUpAPackage() throws Exception {
        HomeActivity home = openHome(USER);
        View view = openTopup(home);
        assertEquals("$500.0", text(view, R.id.top_up_bal));
        RecyclerView history = view.findViewById(R.id.recview_topup_his);
        waitUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
        // A funds row is labelled Fund Added and shows its hash as the id; a top-up row shows its
        // package name.
        assertEquals("Fund Added", text(row(history, 0), R.id.status));
        assertEquals("ID: 0xabc", text(row(history, 0), R.id.frnd_id));
        assertEquals("Silver", text(row(history, 1), R.id.status));

        click(view.findViewById(R.id.btn_add_crypto));
        Dialog amount = dialogWith(R.id.input_amount);
        // The minimum comes from the user's stored minimum withdraw amount of 10.
        assertEquals("Minimum: $10", ((TextView) amount.findViewById(R.id.min_amt)).getText().toString());
        ((TextView) amount.findViewById(R.id.input_amount)).setText("50");
        click(amount.findViewById(R.id.btn_ok));
        assertFalse(amount.isShowing());

        View sheet = fragment(home, VerifyPaymentBottomSheet.class).requireView();
        assertEquals("TDepositAddress9", text(sheet, R.id.address));
        // The sheet shows the deposit address and the amount chosen in the dialog.
        assertEquals("$50", text(sheet, R.id.txtOverlay));
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) sheet.findViewById(R.id.imgQrCode)).getDrawable();
        // The QR code is drawn 500 pixels wide.
        assertEquals(500, qr.getBitmap().getWidth());
        answers.put("topup/add_funds.php", "{\"status\":\"success\",\"wallet_balance\":\"200\"}");
        type(sheet, R.id.input_txn_hash, HASH);
        click(sheet.findViewById(R.id.btn_verify));
        // Verify sends the typed hash and the amount from the dialog.
        assertEquals(Map.of("txn_hash", HASH, "amount", "50"), form(sent("topup/add_funds.php")));
        waitUntil(() -> "200 Funds added successfully".equals(toast()));
        // A verified payment makes the tab ask for its details again, giving two requests.
        waitUntil(() -> detailsRequests() == 2);

        click(view.findViewById(R.id.btn_top_up));
        Dialog topUp = dialogWith(R.id.input_pkg_amount);
        // The dialog shows the wallet balance from the details.
        assertEquals("Wallet bal: $150.0", ((TextView) topUp.findViewById(R.id.input_wallet_bal)).getText().toString());
        RecyclerView packages = topUp.findViewById(R.id.recview_packages);
        assertEquals(1, packages.getAdapter().getItemCount());
        // Packages come from the stored package JSON, shown as name, minimum and maximum.
        assertEquals("Silver: $100 to $999", text(row(packages, 0), R.id.tv_info));
        ((TextView) topUp.findViewById(R.id.input_pkg_amount)).setText("0");
        click(topUp.findViewById(R.id.btn_top_up_now));
        assertEquals("Enter package amount", toast());
        assertTrue(topUp.isShowing());

        answers.put("topup/activate_topup.php", "{\"status\":\"success\",\"message\":\"Activated\",\"package_name\":\"Gold\"}");
        ((TextView) topUp.findViewById(R.id.input_pkg_amount)).setText("200");
        click(topUp.findViewById(R.id.btn_top_up_now));
        assertEquals(Map.of("amount", "200"), form(sent("topup/activate_topup.php")));
        // The returned package name is stored before the app restarts at the splash and home
        // finishes.
        waitUntil(() -> "Gold".equals(PrefUtils.getData(app, "packages_name")));
        assertEquals(SplashActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void paymentSheetIsRestoredWithItsAddressAndAmount() throws Exception {
        // Up to the verify click this repeats the first test, with the answer held.
        HomeActivity first = openHome(USER);
        click(openTopup(first).findViewById(R.id.btn_add_crypto));
        Dialog amount = dialogWith(R.id.input_amount);
        ((TextView) amount.findViewById(R.id.input_amount)).setText("50");
        click(amount.findViewById(R.id.btn_ok));
        View sheet = fragment(first, VerifyPaymentBottomSheet.class).requireView();
        answers.put("topup/add_funds.php", "{\"status\":\"success\",\"wallet_balance\":\"200\"}");
        type(sheet, R.id.input_txn_hash, HASH);
        holdAnswers();
        click(sheet.findViewById(R.id.btn_verify));

        // The screen is re-created, e.g. on a rotation, before the payment is answered.
        HomeActivity home = homeController.recreate().get();
        // Release after re-creation, so the payment answer lands on the new home.
        release();
        waitUntil(() -> "200 Funds added successfully".equals(toast()));
        // The restored sheet must show the same address and amount as before.
        View restored = fragment(home, VerifyPaymentBottomSheet.class).requireView();
        assertEquals("TDepositAddress9", text(restored, R.id.address));
        assertEquals("$50", text(restored, R.id.txtOverlay));
    }

    @Test
    public void addFundsAmountRulesAndMissingWalletAddress() throws Exception {
        // Blanking the wallet address in the user data makes the address check fail after a valid
        // amount.
        HomeActivity home = openHome(USER.replace("TWalletAddress1", ""));
        View view = openTopup(home);
        click(view.findViewById(R.id.btn_add_crypto));
        Dialog amount = dialogWith(R.id.input_amount);
        TextView input = amount.findViewById(R.id.input_amount);
        // An empty amount, one below the $10 minimum and one above the $1000 maximum are each
        // refused with their toast, and the dialog stays open.
        String[] typed = {"", "5", "5000"};
        String[] toasts = {"Please Enter amount", "Minimum amount is $10", "Maximum amount is $1000"};
        for (int i = 0; i < typed.length; i++) {
            input.setText(typed[i]);
            click(amount.findViewById(R.id.btn_ok));
            assertEquals(toasts[i], toast());
            assertTrue(amount.isShowing());
        }

        input.setText("50");
        click(amount.findViewById(R.id.btn_ok));
        assertFalse(amount.isShowing());
        // A valid amount closes the dialog, and the missing address then raises a prompt instead
        // of the payment sheet.
        AlertDialog prompt = (AlertDialog) dialog();
        assertEquals("Add Your crypto wallet address to Add funds.",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming moves to the profile tab; idling 1500 ms lets that switch finish.
        idle(1500);
        ProfileFragment profile = fragment(home, ProfileFragment.class);
        assertTrue(profile.isVisible());
        // The wallet address field must carry an error so the user knows what to fill in.
        assertEquals("Enter address", ((TextView) profile.requireView().findViewById(R.id.et_wallet_address)).getError());
        assertEquals(View.VISIBLE, home.binding.titleProfile.getVisibility());
    }
}
