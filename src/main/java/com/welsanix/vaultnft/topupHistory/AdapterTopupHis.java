/*
 * Binds top-up and funding history records into recview_add_funds_his rows. The record's type
 * picks one of two looks. A type containing "top" shows the package name or "Top-up", a fixed
 * "USDT" label and a green badge, and the row has no tap action. Any other type shows "Fund Added"
 * and the record id with an orange badge, and a tap copies the id to the clipboard. Both kinds
 * show the amount with a "$" prefix and the date passed through UiUtils.formatToIST, and the last
 * row hides its divider.
 */
package com.welsanix.vaultnft.topupHistory;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;

import java.util.List;

public class AdapterTopupHis extends RecyclerView.Adapter<AdapterTopupHis.myViewHolder> {
    List<ModelTopupHis> data;
    Activity context;

    public AdapterTopupHis(List<ModelTopupHis> data, Activity context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recview_add_funds_his, parent, false);
        return new myViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        String amountTxt = "$" + data.get(position).getAmount();

        String type = data.get(position).getType();
        String pkg = data.get(position).getPkg();
        String id = data.get(position).getId();

        // The type is lower-cased before the match, so "TopUp" becomes "topup" and takes this
        // branch, while "deposit" takes the other one. Each branch sets the rotation, text,
        // listener and badge styling because holders are recycled.
        if (type.toLowerCase().contains("top")) {
            // An empty package name falls back to "Top-up".
            String topupTxt = pkg.isEmpty() ? "Top-up" : pkg;
            holder.status.setText(topupTxt);
            holder.ic.setRotation(230);
            holder.id.setText("USDT");
            // Clears any copy action a recycled holder kept from a "Fund Added" row.
            holder.mainLy.setOnClickListener(null);
            holder.statusLy.setBackgroundResource(R.drawable.shape_active_green_bg);
            holder.statusDot.setBackgroundResource(R.drawable.shape_dot);
            holder.status.setTextColor(Color.parseColor("#16C47F"));
        } else {
            // The icon is rotated 50 degrees here and 230 degrees in the top-up branch, which
            // tells the two kinds apart.
            holder.ic.setRotation(50);
            holder.status.setText("Fund Added");
            // An empty id shows just "ID:"; an id "abc" shows "ID: abc".
            String idTxt = id.isEmpty() ? "ID:" : "ID: " + id;
            holder.id.setText(idTxt);
            // The raw id is copied, even when it is empty.
            holder.mainLy.setOnClickListener(v -> UiUtils.copyToClipboard(context, id, "ID Copied"));
            holder.statusLy.setBackgroundResource(R.drawable.shape_inactive_orng_bg);
            holder.statusDot.setBackgroundResource(R.drawable.shape_dot_orng);
            holder.status.setTextColor(Color.parseColor("#FF9D23"));
        }
        holder.title.setText(amountTxt);
        holder.date.setText(UiUtils.formatToIST(data.get(position).getDate()));

        // The divider is set in both branches because a recycled holder may previously have been
        // the last row.
        if (position == data.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        TextView title, id, status, date;
        ImageView ic;
        View divider;
        LinearLayout statusDot, statusLy, icLy;
        ConstraintLayout mainLy;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            ic = itemView.findViewById(R.id.ic);
            title = itemView.findViewById(R.id.name);
            id = itemView.findViewById(R.id.frnd_id);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);
            statusDot = itemView.findViewById(R.id.status_dot);
            statusLy = itemView.findViewById(R.id.status_ly);
            divider = itemView.findViewById(R.id.divider);
            mainLy = itemView.findViewById(R.id.main);
            icLy = itemView.findViewById(R.id.crypto_img);
        }
    }
}
