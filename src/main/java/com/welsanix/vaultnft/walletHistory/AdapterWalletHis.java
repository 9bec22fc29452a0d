/*
 * Shows a list of wallet history records as RecyclerView rows. Each row shows the amount with a
 * dollar sign, the date, the transaction id and a colored status badge. Tapping a row copies its
 * transaction id through UiUtils, or shows a toast when the row has none. The adapter keeps the
 * list and the Activity by reference and reads them at bind time.
 */
package com.welsanix.vaultnft.walletHistory;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;

import java.util.List;

public class AdapterWalletHis extends RecyclerView.Adapter<AdapterWalletHis.myViewHolder> {

    List<ModelWalletHis> data;
    /**
     * Used for color lookups and for the clipboard and toast calls in row taps.
     */
    Activity context;

    public AdapterWalletHis(List<ModelWalletHis> data, Activity context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterWalletHis.myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params, while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recview_withdraw_his, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        String status = data.get(position).getStatus();
        String date = data.get(position).getDate();
        String txnId = data.get(position).getId();
        String amt = data.get(position).getAmount();

        holder.amount.setText("$" + amt);
        holder.date.setText(date);
        // An id counts as missing when it is null, empty or the literal text "null" in any case,
        // so "NULL" shows "Txn Id: ----".
        if (txnId != null && !txnId.isEmpty() && !txnId.equalsIgnoreCase("null")) {
            holder.id.setText("Txn Id: " + txnId);
        } else {
            holder.id.setText("Txn Id: ----");
        }

        // status must not be null because equalsIgnoreCase is called on it. Any value other than
        // success or rejected, such as "processing", shows as Pending with the same orange styling
        // as Rejected.
        if (status.equalsIgnoreCase("success")) {
            holder.status.setText("Success");
            holder.statusLy.setBackgroundResource(R.drawable.shape_active_green_bg);
            holder.statusDot.setBackgroundResource(R.drawable.shape_dot);
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.primary));
        } else if (status.equalsIgnoreCase("rejected")) {
            holder.status.setText("Rejected");
            holder.statusLy.setBackgroundResource(R.drawable.shape_inactive_orng_bg);
            holder.statusDot.setBackgroundResource(R.drawable.shape_dot_orng);
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.secondary));
        } else {
            holder.status.setText("Pending");
            holder.statusLy.setBackgroundResource(R.drawable.shape_inactive_orng_bg);
            holder.statusDot.setBackgroundResource(R.drawable.shape_dot_orng);
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.secondary));
        }

        // The listener captures this bind's txnId, and every bind sets a new listener, so a
        // recycled row never copies an earlier row's id.
        holder.mainLy.setOnClickListener(view -> {
            if (txnId != null && !txnId.isEmpty() && !txnId.equalsIgnoreCase("null")) {
                UiUtils.copyToClipboard(context, txnId, "Txn ID copied");
            } else {
                UiUtils.showToast(context, "No Txn ID to copy");
            }
        });

        // Hide the divider only under the last row; recycled holders get it back
        if(position == data.size() -1 )
        {
            holder.divider.setVisibility(View.GONE);
        }
        else
        {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // The row count comes from the live list, so rows follow whatever the list holds when
        // RecyclerView asks.
        return data.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {

        ImageView ic;
        TextView amount, id, status, date;
        ConstraintLayout mainLy;
        LinearLayout statusDot, statusLy;
        LinearLayout icLy;
        View divider;


        public myViewHolder(@NonNull View itemView) {
            super(itemView);


            ic = itemView.findViewById(R.id.ic);
            amount = itemView.findViewById(R.id.amount);
            // The id TextView is found under R.id.frnd_id.
            id = itemView.findViewById(R.id.frnd_id);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);
            statusDot = itemView.findViewById(R.id.status_dot);
            statusLy = itemView.findViewById(R.id.status_ly);
            divider = itemView.findViewById(R.id.divider);
            mainLy =  itemView.findViewById(R.id.main);
        }
    }
}
