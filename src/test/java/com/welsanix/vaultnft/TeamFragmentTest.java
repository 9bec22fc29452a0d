/*
 * Checks the team tab of home: team counts, member rows and the detail dialog, copying the
 * referral link, and sharing it with an image. The team answer is put after home opens and before
 * the tab is clicked, because the tab requests it as it opens. Rows, dialogs and started intents
 * are read as the fragment builds them.
 */
package com.welsanix.vaultnft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.vaultnft.frags.TeamFragment;

import org.junit.Test;

/** Team counts and members with their details, copying and sharing the referral link. */
public class TeamFragmentTest extends AppTest {

    /**
     * Two members in different cases: an active Team A member at level 1 with an activation date,
     * and an inactive B+C member at level 2 with an empty one.
     */
    static final String TEAM = "{\"status\":\"success\",\"total_team\":3,\"team_a_count\":2,\"team_bc_count\":1,\"active_team\":2,\"team\":["
            + "{\"name\":\"Ravi\",\"email\":\"ravi@example.com\",\"status\":\"active\",\"topup_balance\":100,\"team_topup_balance\":50,"
            + "\"join_date\":\"2025-03-05 09:00:00\",\"activation_date\":\"2025-03-06 09:00:00\",\"level\":1,\"team_type\":\"A\"},"
            + "{\"name\":\"Mina\",\"email\":\"mina@example.com\",\"status\":\"inactive\",\"topup_balance\":0,\"team_topup_balance\":0,"
            + "\"join_date\":\"2025-03-07 09:00:00\",\"activation_date\":\"\",\"level\":2,\"team_type\":\"B+C\"}]}";
    /**
     * The referral link is the server address with the user's member code as the code parameter.
     */
    static final String LINK = "http://127.0.0.1:8080/refer/?code=ASHA01";

    @Test
    public void teamMembersDetailsAndReferralLink() throws Exception {
        HomeActivity home = openHome(USER);
        answers.put("team/get_team_tree.php", TEAM);
        click(home.binding.tabTeam);
        View view = fragment(home, TeamFragment.class).requireView();
        // The counts appear only after the team answer is bound, so the A count is waited for.
        waitUntil(() -> text(view, R.id.tv_a_team).equals("2"));
        assertEquals("2", text(view, R.id.tv_total_team));
        assertEquals("1", text(view, R.id.tv_bc_team));
        assertEquals(LINK, text(view, R.id.ref_link));

        RecyclerView team = view.findViewById(R.id.history_listview);
        View ravi = row(team, 0);
        // A row shows the team type and the join time, five and a half hours after the stored
        // 09:00.
        assertEquals("Team A", text(ravi, R.id.frnd_id));
        assertEquals("05 Mar 2025, 02:30 PM", text(ravi, R.id.date));
        click(ravi.findViewById(R.id.main));
        Dialog details = dialogWith(R.id.self_topup);
        assertEquals("ravi@example.com", ((TextView) details.findViewById(R.id.frnd_id)).getText().toString());
        // The detail dialog prints the whole-number top-up as a decimal, so 100 shows as $100.0.
        assertEquals("$100.0", ((TextView) details.findViewById(R.id.self_topup)).getText().toString());
        // The level line joins the team type with the numeric level.
        assertEquals("Team A (Lvl 1)", ((TextView) details.findViewById(R.id.level)).getText().toString());
        assertEquals("06 Mar 2025, 02:30 PM", ((TextView) details.findViewById(R.id.activated_date)).getText().toString());
        click(row(team, 1).findViewById(R.id.main));
        // An empty activation date shows four dashes in the detail dialog.
        assertEquals("----", ((TextView) dialogWith(R.id.self_topup).findViewById(R.id.activated_date)).getText().toString());

        click(view.findViewById(R.id.btn_copy_link));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Sharing is awaited, since the share image is prepared before the chooser starts.
        click(view.findViewById(R.id.btn_share_link));
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The share goes through a chooser, so the send intent is read from its EXTRA_INTENT; its
        // text ends with the link.
        Intent share = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(LINK));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared through the app's own file provider authority.
        assertEquals("com.welsanix.vaultnft.provider", image.getAuthority());
    }
}
