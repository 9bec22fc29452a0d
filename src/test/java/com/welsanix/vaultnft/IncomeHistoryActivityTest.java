/*
 * Checks the income history screen for a logged-in user. The open helper answers the history
 * request with the given rows and builds the activity. The tests then check row labels, amounts
 * and times, the filter chips, Back and the empty state.
 */
package com.welsanix.vaultnft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Income history with its level labels, filter chips, back and the empty state. */
public class IncomeHistoryActivityTest extends AppTest {

    /**
     * Answers are put before the activity is built, because setup sends the history request at
     * once; the sent request must carry the token.
     */
    private IncomeHistoryActivity open(String history) throws Exception {
        logIn(USER);
        answers.put("income/get_income_history.php", "{\"status\":\"success\",\"history\":[" + history + "]}");
        IncomeHistoryActivity income = Robolectric.buildActivity(IncomeHistoryActivity.class).setup().get();
        assertEquals("Bearer tok123", sent("income/get_income_history.php").getHeader("Authorization"));
        return income;
    }

    /**
     * Every row has amount and percent 5 and the same time, so rows differ only by title and
     * level.
     */
    private static String income(String title, String level) {
        return "{\"title\":\"" + title + "\",\"amount\":\"5\",\"percent\":\"5\",\"level\":\"" + level
                + "\",\"created_at\":\"2025-03-05 09:00:00\"}";
    }

    @Test
    public void rowsAreListedLabelledAndFilteredByKind() throws Exception {
        IncomeHistoryActivity income = open(income("Referral Bonus", "") + "," + income("Level Income", "1") + ","
                + income("Level Income", "4") + "," + income("Level Income", "7"));
        RecyclerView list = income.binding.listIncomeHis;
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // The label depends on the level: an empty level shows the percent, 1 shows Team A, 4
        // shows Team B+C and 7 shows the raw level.
        String[] labels = {"5%", "Team A", "Team B+C", "Level: 7"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(row(list, i), R.id.tv_percent));
        }
        assertEquals("+ $5", text(row(list, 0), R.id.tv_amount));
        // The shown time is five and a half hours after the stored 09:00.
        assertEquals("05 Mar 2025, 02:30 PM", text(row(list, 0), R.id.tv_date));
        assertEquals(View.GONE, income.binding.noDataLy.getVisibility());

        click(income.binding.btnFilter);
        assertEquals(View.VISIBLE, income.binding.chipsLy.getVisibility());
        ViewGroup chips = income.binding.chipsContainer;
        // Two distinct titles give three chips; the first chip shows all rows again.
        assertEquals(3, chips.getChildCount());
        assertEquals("Referral Bonus", text(chips.getChildAt(1), R.id.chip_text));
        // Choosing the Referral Bonus chip keeps only the one row with that title.
        click(chips.getChildAt(1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Referral Bonus", text(row(list, 0), R.id.tv_profit_type));
        click(chips.getChildAt(0));
        assertEquals(4, list.getAdapter().getItemCount());

        click(income.binding.btnBack);
        assertTrue(income.isFinishing());
    }

    @Test
    public void emptyHistoryShowsTheEmptyState() throws Exception {
        // An empty array gives no rows and must show the no-data layout instead of the list.
        IncomeHistoryActivity income = open("");
        waitUntil(() -> income.binding.noDataLy.getVisibility() == View.VISIBLE);
        assertEquals(0, income.binding.listIncomeHis.getAdapter().getItemCount());
    }
}
