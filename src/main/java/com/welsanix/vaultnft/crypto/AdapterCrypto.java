/*
 * Fills a RecyclerView with one row per ModelCrypto. Each bind loads the coin image, copies name,
 * symbol, price and percent into text views, and picks graph, arrow and text color from the sign
 * of the percent string. The adapter keeps the caller's list itself, so the item count is that
 * list's current size.
 */
package com.welsanix.vaultnft.crypto;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.welsanix.vaultnft.R;
import com.welsanix.vaultnft.UiUtils;

import java.util.List;

public class AdapterCrypto extends RecyclerView.Adapter<AdapterCrypto.myViewHolder> {

    List<ModelCrypto> data;
    Context context;
    public AdapterCrypto(List<ModelCrypto> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recview_crypto_home,parent,false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {

        //Image
        if (!"".equals(data.get(position).img)){
            Glide.with(context).load(data.get(position).img).into(holder.cryptoImg);
        } else {
            // An empty img string shows the default icon, not the one a recycled holder last
            // showed.
            Glide.with(context).clear(holder.cryptoImg);
            holder.cryptoImg.setImageResource(R.drawable.ic_avatar);
        }

        // getPercent must not return null, since contains is called on the result below.
        String percent=data.get(position).getPercent();

        holder.cryptoName.setText(data.get(position).getName());
        holder.cryptoShortForm.setText(data.get(position).getShort_form());
        holder.cryptoPrice.setText(data.get(position).getPrice());
        holder.cryptoPercent.setText(percent);



        // A minus sign anywhere in the string counts as a fall. "-2.4%" gets the red graph and
        // down arrow, while "3.1%" gets the green graph and up arrow. Both branches set all three
        // views, so a recycled row never keeps the other state.
        if(percent.contains("-"))
        {
            holder.cryptoGraph.setImageResource(R.drawable.img_red_graph);
            holder.cryptoArrow.setImageResource(R.drawable.ic_arrow_down);

            holder.cryptoPercent.setTextColor(Color.parseColor("#F93827"));
        }
        else
        {

            holder.cryptoGraph.setImageResource(R.drawable.img_green_graph);
            holder.cryptoArrow.setImageResource(R.drawable.ic_arrow_up);

            holder.cryptoPercent.setTextColor(Color.parseColor("#FF16C47F"));
        }

        // Every row shows the same tooltip. The listener is replaced on each bind rather than
        // added.
        holder.mainLy.setOnClickListener(v -> {
            UiUtils.showToolTip(context,"Invested Assets 🚀","We invest your funds in crypto & NFTs to generate returns for you securely!");
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks each child view up once per holder, so later binds reuse these references.
     */
    class myViewHolder extends RecyclerView.ViewHolder{
        ImageView cryptoImg,cryptoGraph,cryptoArrow;
        MaterialCardView mainLy;
        TextView cryptoName,cryptoShortForm,cryptoPrice,cryptoPercent;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            cryptoImg=itemView.findViewById(R.id.crypto_img);
            cryptoGraph=itemView.findViewById(R.id.crypto_graph);
            cryptoArrow=itemView.findViewById(R.id.crypto_arrow);
            mainLy=itemView.findViewById(R.id.mainLy);

            cryptoName=itemView.findViewById(R.id.crypto_name);
            cryptoShortForm=itemView.findViewById(R.id.crypto_short_form);
            cryptoPrice=itemView.findViewById(R.id.crypto_price);
            cryptoPercent=itemView.findViewById(R.id.crypto_percent);
        }
    }
}
