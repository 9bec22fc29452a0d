/*
 * Shows team members as RecyclerView rows and opens a detail dialog when a row is tapped.
 * onBindViewHolder reads the record's fields and formats the join and activation dates with
 * UiUtils.formatToIST. It colours the status badge green for "active" and orange for anything
 * else, and hides the divider under the last row. It also slides in a row when its position is
 * above the last bound one. That lastPosition field is the only state kept between binds. The
 * click handler passes the values captured at bind time to dialogTeamDetails, which builds a new
 * Dialog on every tap.
 */
package com.welsanix.vaultnft.teamHistory;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;

import java.util.List;

public class AdapterTeamHis extends RecyclerView.Adapter<AdapterTeamHis.myViewHolder> {
    List<ModelTeamHis> data;
    Activity context;
    /**
     * Starts at -1, so the first bind at position 0 is greater and animates. Rebinding a lower
     * position skips the animation and still lowers this value. For example, after binding 10,
     * binding 7 does not animate and sets it to 7, so binding 8 animates again.
     */
    int lastPosition = -1;

    public AdapterTeamHis(List<ModelTeamHis> data, Activity context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recview_team_his, parent, false);
        return new myViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        // Any exception while binding is caught, for example a null status reaching
        // equalsIgnoreCase. A toast is shown and the message is logged, and the row keeps whatever
        // had already been set on it.
        try {

            String status = data.get(position).getStatus();
            String name = data.get(position).getName();
            String id = data.get(position).getId();
            String date = UiUtils.formatToIST(data.get(position).getJoinDate());
            String selfTopUp = data.get(position).getTopUpBalance();
            String teamTopUp = data.get(position).getTeamTopUp();
            String activatedDate = UiUtils.formatToIST(data.get(position).getActivationDate());
            String level = data.get(position).getLevel();
            String teamType = data.get(position).getTeamType();

            holder.name.setText(name);
            // The id view shows "Team " plus the team type, not the member id; the id appears only
            // in the dialog.
            holder.id.setText("Team " + teamType);
            holder.status.setText(status);
            holder.date.setText(date);
            // All three badge properties are set in both branches because recycled holders still
            // carry the previous row's styling. The match ignores case, so "Active" is green,
            // while an empty or other status is orange.
            if (status.equalsIgnoreCase("active")) {
                holder.statusLy.setBackgroundResource(R.drawable.shape_active_green_bg);
                holder.statusDot.setBackgroundResource(R.drawable.shape_dot);
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.primary));
            } else {
                holder.statusLy.setBackgroundResource(R.drawable.shape_inactive_orng_bg);
                holder.statusDot.setBackgroundResource(R.drawable.shape_dot_orng);
                holder.status.setTextColor(Color.parseColor("#FF9D23"));
            }

            // The lambda captures this bind's values, including the already formatted activation
            // date, so the dialog shows them as they were at bind time.
            holder.mainLy.setOnClickListener(v -> dialogTeamDetails(name,
                    id, status, selfTopUp, teamTopUp, level, activatedDate, teamType));

            // Visibility is set in both branches because a recycled holder may previously have
            // been the last row.
            if (position == data.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // lastPosition is compared before it is updated to this position.
            setAnimation(holder.itemView, position, lastPosition);
            lastPosition = position;

        } catch (Exception e) {
            UiUtils.showToast(context, "Team His adapter error");
            Log.d("logCat", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void dialogTeamDetails(String name, String id, String status, String selfTopUp,
                                  String teamTopUp, String level, String activatedDate,
                                  String teamType) {
        // A new Dialog and content view are created for each tap, so no styling is carried over
        // from an earlier dialog.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_team_his);
        dialog.setCancelable(true);
        dialog.show();

        LinearLayout statusLy = dialog.findViewById(R.id.status_ly);
        LinearLayout statusDot = dialog.findViewById(R.id.status_dot);
        TextView statusTxt = dialog.findViewById(R.id.status);
        MaterialButton okBtn = dialog.findViewById(R.id.btn_ok);
        TextView nameTxt = dialog.findViewById(R.id.name);
        TextView idTxt = dialog.findViewById(R.id.frnd_id);
        TextView selfTopUpTxt = dialog.findViewById(R.id.self_topup);
        TextView teamTopUpTxt = dialog.findViewById(R.id.team_topup);
        TextView levelTxt = dialog.findViewById(R.id.level);
        TextView activatedDateTxt = dialog.findViewById(R.id.activated_date);

        nameTxt.setText(name);
        idTxt.setText(id);
        statusTxt.setText(status);
        selfTopUpTxt.setText("$" + selfTopUp);
        teamTopUpTxt.setText("$" + teamTopUp);
        // Example: team type "B+C" and level "3" give "Team B+C (Lvl 3)".
        levelTxt.setText("Team " + teamType + " (Lvl " + level + ")");
        activatedDateTxt.setText(activatedDate);
        levelTxt.setOnClickListener(v -> {
            String tip = "Team A (Level 1): Your direct referrals.\n" +
                    "Team B+C (Levels 2–6): Referrals of your team.\n\n" +
                    "💰You earn a share of daily income whenever your active team members make profits.";
            UiUtils.showToolTip(context, "Level", tip);
        });

        // This check runs after the text was set, so it overwrites an empty or "null" (any case)
        // activation date with dashes.
        if (activatedDate.equalsIgnoreCase("null") || activatedDate.isEmpty())
            activatedDateTxt.setText("----");

        // Only the non-active case is restyled; an active status keeps the dialog layout's own
        // styling.
        if (!status.equalsIgnoreCase("active")) {
            statusLy.setBackgroundResource(R.drawable.shape_inactive_orng_bg);
            statusDot.setBackgroundResource(R.drawable.shape_dot_orng);
            statusTxt.setTextColor(Color.parseColor("#FF9D23"));
        }

        okBtn.setOnClickListener(v -> dialog.dismiss());

        // The window is sized, made transparent, animated and centred after show(), through
        // getWindow().
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Plays a 300 ms slide-in from the left only when position is greater than lastPosition;
     * otherwise the view is left alone.
     */
    public void setAnimation(View view, int position, int lastPosition) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                    android.R.anim.slide_in_left);
            animation.setDuration(300);
            view.startAnimation(animation);
        }
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        TextView name, id, status, list_no, date;
        LinearLayout statusDot, statusLy;
        View divider;
        ConstraintLayout mainLy;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            id = itemView.findViewById(R.id.frnd_id);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);
            statusDot = itemView.findViewById(R.id.status_dot);
            statusLy = itemView.findViewById(R.id.status_ly);
            divider = itemView.findViewById(R.id.divider);
            mainLy = itemView.findViewById(R.id.main);
        }
    }
}
