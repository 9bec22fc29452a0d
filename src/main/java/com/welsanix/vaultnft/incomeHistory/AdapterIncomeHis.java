/*
 * Turns a list of ModelIncomeHis records into RecyclerView rows, one inflated recview_income_his
 * layout per record. The holder finds its four text views and root layout once. onBindViewHolder
 * fills them from the record at that position: the amount gets a "+ $" prefix and the percent a
 * "%" suffix. A readable level string then replaces the percent text with a team label. The
 * adapter keeps a reference to the list it was given, and the list's size is the row count.
 */
package com.welsanix.vaultnft.incomeHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.vaultnft.R;

import java.util.ArrayList;

public class AdapterIncomeHis extends RecyclerView.Adapter<AdapterIncomeHis.myViewHolder> {
    ArrayList<ModelIncomeHis> data;
    Context context;

    public AdapterIncomeHis(ArrayList<ModelIncomeHis> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recview_income_his, parent, false);
        return new myViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        String title = data.get(position).getTitle();
        String amount = data.get(position).getAmount();
        String percent = data.get(position).getPercent();
        String level = data.get(position).getLevel();
        holder.title.setText(title);
        holder.amount.setText("+ $" + amount);
        // The percent text is set first, so it stays shown when the level is missing, empty or not
        // a number.
        holder.percent.setText(percent + "%");
        holder.date.setText(data.get(position).getDate());

        // A known level replaces the percentage with the team label
        if (level != null) {
            // Integer.parseInt throws on text such as "2a". The catch swallows that, so the row
            // keeps its percent text.
            try {
                // The literal text "null", in any case, counts as no level, the same as an empty
                // string.
                if (!level.isEmpty() && !level.equalsIgnoreCase("null")) {
                    int lvl = Integer.parseInt(level);
                    // Examples: "1" gives "Team A", "4" gives "Team B+C", and "7", "0" or "-1"
                    // fall through to "Level: 7" and so on.
                    if (lvl == 1) {
                        holder.percent.setText("Team A");
                    } else if (lvl >= 2 && lvl <= 6) {
                        holder.percent.setText("Team B+C");
                    } else {
                        holder.percent.setText("Level: " + level);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        holder.main.setOnClickListener(v -> {

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        TextView title, amount, percent, date;
        ConstraintLayout main;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_profit_type);
            amount = itemView.findViewById(R.id.tv_amount);
            percent = itemView.findViewById(R.id.tv_percent);
            date = itemView.findViewById(R.id.tv_date);
            main = itemView.findViewById(R.id.main);
        }
    }
}
