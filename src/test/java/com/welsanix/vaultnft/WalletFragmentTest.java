/*
 * Drives the wallet tab of a home screen opened by openHome, feeding it the canned WITHDRAWALS
 * reply and checking the balances, history rows and withdrawal sheet it shows. openWallet has to
 * run before openSheet: it registers the reply, switches tab and waits until the balance is bound,
 * so later checks do not race the load. The first test follows one withdrawal from amount through
 * OTP to submission and a second history fetch. The second test re-creates the activity with the
 * sheet open and checks that amount and wallet-address checks stop the flow before any OTP
 * request.
 */
package com.welsanix.vaultnft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.vaultnft.bottomSheet.WithdrawalBottomSheet;
import com.welsanix.vaultnft.frags.WalletFragment;

import java.util.Map;

import org.junit.Test;

/** Income balance and withdrawal history, and the withdrawal sheet with its checks. */
public class WalletFragmentTest extends AppTest {

    /**
     * Three rows in success, rejected, pending order, and only the first has a txn_hash, so row 0
     * can be copied and row 2 cannot. The screen shows total_withdrawn 60 as "$60.0", and
     * income_balance 40.5 is the value openWallet waits for.
     */
    static final String WITHDRAWALS = "{\"status\":\"success\",\"income_balance\":40.5,\"total_withdrawn\":60,\"withdrawals\":["
            + "{\"amount\":\"20\",\"status\":\"success\",\"txn_hash\":\"0xdef\",\"created_at\":\"2025-03-05 09:00:00\"},"
            + "{\"amount\":\"30\",\"status\":\"rejected\",\"created_at\":\"2025-03-06 09:00:00\"},"
            + "{\"amount\":\"10\",\"status\":\"pending\",\"created_at\":\"2025-03-07 09:00:00\"}]}";

    /**
     * The reply is registered before the tab click because the fragment fetches withdrawals when
     * it opens. The method returns only once incomeBal reads "$40.5", which shows that the
     * response has been bound.
     */
    private View openWallet(HomeActivity home) throws Exception {
        answers.put("wallet/get_withdrawals.php", WITHDRAWALS);
        click(home.binding.tabWallet);
        View view = fragment(home, WalletFragment.class).requireView();
        waitUntil(() -> text(view, R.id.incomeBal).equals("$40.5"));
        return view;
    }

    /**
     * Takes the wallet view from openWallet and returns the sheet's root view, so callers can find
     * its fields by id.
     */
    private View openSheet(HomeActivity home, View wallet) {
        click(wallet.findViewById(R.id.btn_withdraw));
        return fragment(home, WithdrawalBottomSheet.class).requireView();
    }

    @Test
    public void historyStylesAndWithdrawalWithOtp() throws Exception {
        HomeActivity home = openHome(USER);
        View view = openWallet(home);
        assertEquals("$60.0", text(view, R.id.totalWithdrawnBal));
        // Besides showing the income balance, the fragment saves it as text under the
        // "income_balance" preference.
        assertEquals("40.5", PrefUtils.getData(app, "income_balance"));
        RecyclerView history = view.findViewById(R.id.recview_wallet_his);
        // The lowercase JSON statuses are shown with a capital first letter.
        String[] statuses = {"Success", "Rejected", "Pending"};
        // Rejected and pending rows share one colour value, so only a success row differs.
        int[] colours = {0xFF16C47F, 0xFFFF9D23, 0xFFFF9D23};
        for (int i = 0; i < 3; i++) {
            TextView status = row(history, i).findViewById(R.id.status);
            assertEquals(statuses[i], status.getText().toString());
            assertEquals(colours[i], status.getCurrentTextColor());
        }
        View paid = row(history, 0);
        assertEquals("Txn Id: 0xdef", text(paid, R.id.frnd_id));
        // Tapping a row that has a hash copies the bare hash, without the "Txn Id: " prefix.
        click(paid.findViewById(R.id.main));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0xdef", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        View pending = row(history, 2);
        // A row without txn_hash shows dashes, and tapping it gives a toast instead of copying.
        assertEquals("Txn Id: ----", text(pending, R.id.frnd_id));
        click(pending.findViewById(R.id.main));
        assertEquals("No Txn ID to copy", toast());

        View sheet = openSheet(home, view);
        assertEquals("Minimum: $10", text(sheet, R.id.minimum_txt));
        assertEquals("Fee: 5%", text(sheet, R.id.fee_txt));
        type(sheet, R.id.editAmount, "30");
        // Net payable is the amount less the 5% fee, shown to two decimals: 30 − 1.50 = 28.50.
        assertEquals("$28.50", text(sheet, R.id.netPayable));
        answers.put("wallet/send_withdraw_otp.php", "{\"status\":\"success\",\"message\":\"OTP sent\"}");
        click(sheet.findViewById(R.id.btnSendOtp));
        // The OTP request is authorised with a Bearer header built from the session token.
        assertEquals("Bearer tok123", sent("wallet/send_withdraw_otp.php").getHeader("Authorization"));
        View otpSection = sheet.findViewById(R.id.otpSection);
        // The reply is handled asynchronously, so the test waits for the OTP section to appear
        // before checking that the reset section is hidden.
        waitUntil(() -> otpSection.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.findViewById(R.id.resetSection).getVisibility());

        type(sheet, R.id.editOtp, "12");
        click(sheet.findViewById(R.id.btnSubmitWithdraw));
        // A two-digit OTP is refused with an error on the field itself, before any reply for
        // request_withdrawal has been registered.
        assertEquals("Enter 4 digit OTP", ((TextView) sheet.findViewById(R.id.editOtp)).getError());
        answers.put("wallet/request_withdrawal.php", "{\"status\":\"success\",\"message\":\"Submitted\"}");
        type(sheet, R.id.editOtp, "1234");
        click(sheet.findViewById(R.id.btnSubmitWithdraw));
        // The form holds only the OTP and the amount as typed, with no fee or address.
        assertEquals(Map.of("otp", "1234", "amount", "30"), form(sent("wallet/request_withdrawal.php")));
        View submitted = sheet.findViewById(R.id.passwordResetSuccessSection);
        waitUntil(() -> submitted.getVisibility() == View.VISIBLE);
        // A second get_withdrawals request shows that the wallet reloads its history after a
        // successful submission.
        waitUntil(() -> requests.stream().filter(r -> path(r).equals("wallet/get_withdrawals.php")).count() == 2);
    }

    @Test
    public void minimumBalanceAndAddressAreCheckedBeforeAnOtp() throws Exception {
        // With TWalletAddress1 removed from the user data, the address check later in this test
        // fails.
        HomeActivity first = openHome(USER.replace("TWalletAddress1", ""));
        openSheet(first, openWallet(first));
        // The sheet is restored when the screen is re-created, e.g. on a rotation.
        HomeActivity home = homeController.recreate().get();
        // The sheet is looked up again on the new activity, because the old views belong to the
        // destroyed one.
        View sheet = fragment(home, WithdrawalBottomSheet.class).requireView();
        // Each amount trips a different check: 5 is under the $10 minimum, 3000000000 is refused
        // as not valid, and 100 is more than the 40.5 income balance.
        String[] typed = {"5", "3000000000", "100"};
        String[] toasts = {"Minimum withdrawal is $10", "Please enter a valid amount", "Insufficient income balance"};
        for (int i = 0; i < typed.length; i++) {
            type(sheet, R.id.editAmount, typed[i]);
            click(sheet.findViewById(R.id.btnSendOtp));
            assertEquals(toasts[i], toast());
        }

        // Because 20 passes every amount check, the missing address is what stops it, and a dialog
        // prompts for one.
        type(sheet, R.id.editAmount, "20");
        click(sheet.findViewById(R.id.btnSendOtp));
        AlertDialog prompt = (AlertDialog) dialog();
        assertEquals("Add Wallet Address to Withdraw Funds",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The sheet has been removed from the wallet's fragment manager, leaving only the prompt.
        assertFalse(fragment(home, WalletFragment.class).getParentFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof WithdrawalBottomSheet));
        // No OTP request went out at any step, including the refused amounts.
        assertFalse(requests.stream().anyMatch(r -> path(r).equals("wallet/send_withdraw_otp.php")));
    }
}
