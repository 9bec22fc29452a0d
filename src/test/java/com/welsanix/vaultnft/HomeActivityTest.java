/*
 * Drives the home screen through Robolectric against canned server answers keyed by request path.
 * It covers the summary and coin list, the tooltip and tab switching with Back, re-creation while
 * answers are held back, and the drawer with the refer pop-up, help and logout. Each test opens
 * home for a logged-in user and then clicks views. It checks texts, visibility, the requests sent
 * and the intents started, in the order the screen produces them.
 */
package com.welsanix.vaultnft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.vaultnft.frags.HomeFragment;
import com.welsanix.vaultnft.frags.ProfileFragment;
import com.welsanix.vaultnft.frags.TeamFragment;
import com.welsanix.vaultnft.frags.WalletFragment;

import org.junit.Test;

/** The home tab with its tab bar and Back, and the drawer with the refer pop-up. */
public class HomeActivityTest extends AppTest {

    @Test
    public void homeTabShowsSummaryCryptoAndLeadsToTheOtherTabs() throws Exception {
        // Opening home sends the summary request, so its fields stay empty until the answer
        // arrives and is bound.
        HomeActivity home = openHome(USER);
        View view = fragment(home, HomeFragment.class).requireView();
        // The first field checked is the one to wait on; once it shows, the rest of the summary
        // has been bound in the same pass.
        waitUntil(() -> text(view, R.id.today_income).equals("$1.5"));
        // Authenticated requests carry the stored token as a Bearer header, here built from the
        // logged-in token tok123.
        assertEquals("Bearer tok123", sent("home/get_home_summary.php").getHeader("Authorization"));
        assertEquals("Asha", text(view, R.id.card_name));
        assertEquals("active", text(view, R.id.tv_card_status));
        assertEquals("$150", text(view, R.id.wallet_bal));
        assertEquals("$500", text(view, R.id.topup_bal));
        assertEquals("$40.5", text(view, R.id.card_bal));
        assertEquals("$2.0", text(view, R.id.yesterdayIncome));
        assertEquals("$0.5", text(view, R.id.today));
        assertEquals("$3.0", text(view, R.id.total));
        assertEquals("$5.0", text(view, R.id.tv_refer_bonus));
        assertEquals("$5.25", text(view, R.id.tv_total_income));

        RecyclerView coins = view.findViewById(R.id.recview_crypto);
        // The coin list has no adapter until its own answer arrives, so both the adapter and its
        // two rows are awaited before any row is read.
        waitUntil(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() == 2);
        TextView rise = row(coins, 0).findViewById(R.id.crypto_percent);
        TextView drop = row(coins, 1).findViewById(R.id.crypto_percent);
        // The percent colour depends on the sign of the change, so the rising and falling rows
        // must differ; the exact values pin the two colours the adapter uses.
        assertEquals(0xFF16C47F, rise.getCurrentTextColor());
        assertEquals(0xFFF93827, drop.getCurrentTextColor());

        click(view.findViewById(R.id.tx_viewall));
        Intent viewAll = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, viewAll.getAction());
        assertEquals("https://coins.example", viewAll.getDataString());

        // The tooltip is found as the dialog holding tv_welcome, and its close button must dismiss
        // it.
        click(view.findViewById(R.id.we_invest));
        Dialog tooltip = dialogWith(R.id.tv_welcome);
        assertEquals("Invested Assets 🚀", ((TextView) tooltip.findViewById(R.id.tv_welcome)).getText().toString());
        click(tooltip.findViewById(R.id.btn_close));
        assertFalse(tooltip.isShowing());

        // Withdraw switches to the wallet tab inside the same activity, not a new screen, and
        // shows the wallet title.
        click(view.findViewById(R.id.btn_withdraw));
        assertTrue(fragment(home, WalletFragment.class).isVisible());
        assertEquals(View.VISIBLE, home.binding.titleWallet.getVisibility());
        // Back from another tab returns to home rather than leaving; idling 700 ms lets queued
        // work run before visibility is checked.
        home.onBackPressed();
        idle(700);
        assertTrue(fragment(home, HomeFragment.class).isVisible());
        assertFalse(fragment(home, WalletFragment.class).isVisible());
        assertEquals(View.VISIBLE, home.binding.titleHome.getVisibility());

        click(view.findViewById(R.id.card_today_in));
        assertEquals(IncomeHistoryActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void recreatedHomeKeepsTheShownTabAndDropsAnswersForTheOldScreens() throws Exception {
        // Answers for the wallet, team and top-up screens are ready up front, because each tab
        // clicked below requests its data as it opens.
        answers.put("wallet/get_withdrawals.php", WalletFragmentTest.WITHDRAWALS);
        answers.put("team/get_team_tree.php", TeamFragmentTest.TEAM);
        answers.put("topup/get_topup_details.php", TopupFragmentTest.DETAILS);
        // Answers are held back so the first home's requests are still open when the screen is
        // torn down.
        holdAnswers();
        openHome(USER);
        // The first home's list is set now and scrolls 500 ms later, when its view is already gone.
        release();
        // Holding again keeps the second home's answers from landing until it too has been
        // re-created.
        holdAnswers();
        HomeActivity second = homeController.recreate().get();
        // Idling past 500 ms lets the late scroll from the first home run against its dead view.
        idle(600);
        // Visiting team, top-up and then wallet leaves wallet as the shown tab, which the next
        // re-creation must keep.
        click(second.binding.tabTeam);
        click(second.binding.tabPlusBtn);
        click(second.binding.tabWallet);
        HomeActivity home = homeController.recreate().get();
        // Released answers now reach all three homes; only the last one's views may change.
        release();

        View wallet = fragment(home, WalletFragment.class).requireView();
        waitUntil(() -> text(wallet, R.id.incomeBal).equals("$40.5"));
        // Re-creation must restore fragments, not add a second HomeFragment next to the restored
        // one.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
        assertTrue(fragment(home, WalletFragment.class).isVisible());
        assertEquals(View.VISIBLE, home.binding.titleWallet.getVisibility());
        home.onBackPressed();
        idle(700);
        assertTrue(fragment(home, HomeFragment.class).isVisible());
        assertFalse(fragment(home, WalletFragment.class).isVisible());
    }

    @Test
    public void drawerOpensLinksSettingsHelpAndLogsOut() throws Exception {
        // Switching the flag in the user data to true makes home open with the refer pop-up
        // already showing.
        HomeActivity home = openHome(USER.replace("\"refer_popup_show\":\"false\"", "\"refer_popup_show\":\"true\""));
        Dialog refer = dialogWith(R.id.tvSubtitle);
        assertEquals("Refer friends", ((TextView) refer.findViewById(R.id.tvSubtitle)).getText().toString());
        // Refer now both closes the pop-up and moves to the team tab.
        click(refer.findViewById(R.id.btnReferNow));
        assertFalse(refer.isShowing());
        assertTrue(fragment(home, TeamFragment.class).isVisible());

        // Drawer entries are fired straight from the menu, so no drawer animation is needed.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_my_income, 0);
        assertEquals(IncomeHistoryActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The two arrays run in step: each link entry must open its URL at the same index with
        // ACTION_VIEW.
        int[] links = {R.id.nav_how_to_earn, R.id.nav_yt, R.id.nav_telegram};
        String[] urls = {"https://guide.example", "https://yt.example", "https://t.example"};
        for (int i = 0; i < links.length; i++) {
            home.binding.navigationView.getMenu().performIdentifierAction(links[i], 0);
            Intent link = nextStarted(home);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(urls[i], link.getDataString());
        }
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        idle(100);
        assertTrue(fragment(home, ProfileFragment.class).isVisible());

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_help, 0);
        Dialog help = dialogWith(R.id.tvEmail);
        assertEquals("help@example.com", ((TextView) help.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals("@helpdesk", ((TextView) help.findViewById(R.id.tvTelegram)).getText().toString());
        // The email button starts a chooser, so the mail intent is read from its EXTRA_INTENT.
        click(help.findViewById(R.id.btnEmail));
        Intent mail = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:help@example.com", mail.getDataString());
        // The Telegram link is built from the shown handle with its leading @ dropped.
        click(help.findViewById(R.id.btnTelegram));
        assertEquals("https://www.telegram.me/helpdesk", nextStarted(home).getDataString());

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logout asks first, and only the positive button logs out.
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(SplashActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Logout clears the stored token, restarts at the splash and finishes home.
        assertEquals("", PrefUtils.getToken(app));
        assertTrue(home.isFinishing());
    }
}
