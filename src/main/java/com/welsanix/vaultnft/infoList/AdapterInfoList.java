package com.welsanix.vaultnft.infoList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.vaultnft.databinding.RecviewInfoListBinding;

import java.util.List;

/**
 * Shows each ModelInfoList as one line of text, e.g. the package ranges of the top-up dialog.
 */
public class AdapterInfoList extends RecyclerView.Adapter<AdapterInfoList.myViewHolder> {
    List<ModelInfoList> data;

    public AdapterInfoList(List<ModelInfoList> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(RecviewInfoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        holder.binding.tvInfo.setText(data.get(position).getInfo());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        RecviewInfoListBinding binding;

        public myViewHolder(@NonNull RecviewInfoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
