/*
 * Binds owned-truck rows to a RecyclerView. Each row has a detail area that reports the item to
 * the listener and a check area that toggles the selection. A tap on the check area changes
 * mSelectMan and rebinds every row through notifyDataSetChanged, so the row that was checked
 * before is redrawn unchecked. Callers read the result with getSelected after setData and an
 * optional setSelect.
 */
package com.meldedex.yunliwang.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;
import com.meldedex.yunliwang.databinding.ItemRvMotormanBinding;

import java.util.List;

/**
 * Lists owned trucks with single selection. The check marks and getSelected() follow the user name in
 * mSelectMan.
 */
public class MotormanAdapter extends RecyclerView.Adapter<MotormanAdapter.ViewHolder> {
    private List<OwnedTrucksInfo> data;
    /**
     * Position of the last row selected by a tap, or -1 after a deselect; the check marks do not
     * read it.
     */
    private int mSelect=-1;
    private String mSelectMan="";
    private OnItemClickListener onItemClickListener;


    public void setData(List<OwnedTrucksInfo> data) {
        this.data = data;
    }

    /**
     * Sets the name that drives the check marks and getSelected().
     */
    public void setSelect(String select) {
        mSelectMan = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRvMotormanBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_motorman, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ItemRvMotormanBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final OwnedTrucksInfo ownedTrucksInfo = data.get(position);
        binding.setMotorman(ownedTrucksInfo);
        binding.executePendingBindings();
        binding.layoutDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(ownedTrucksInfo);
                }
            }
        });
        // Rows are matched by user name, so several trucks with the same user name are all checked
        // together; the image is set on both branches because holders are recycled.
        if(ownedTrucksInfo.getTk().getUserName().equals(mSelectMan)){
            binding.ivState.setImageResource(R.drawable.selected);
        }else {
            binding.ivState.setImageResource(R.drawable.unselected);
        }
        binding.layoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the checked row clears the selection, and tapping another row moves it
                // there. For example, with rows A and B and A checked, a tap on B sets mSelectMan
                // to B's name, and the rebind then unchecks A.
                if (ownedTrucksInfo.getTk().getUserName().equals(mSelectMan)) {
                    mSelect = -1;
                    mSelectMan = "";
                    binding.ivState.setImageResource(R.drawable.unselected);
                } else {
                    mSelect = position;
                    mSelectMan = ownedTrucksInfo.getTk().getUserName();
                    binding.ivState.setImageResource(R.drawable.selected);

                }
                // Needed so the other visible rows drop their check mark; setting ivState above
                // only updates this row until the rebind runs.
                notifyDataSetChanged();

            }
        });



    }

    /**
     * Returns the item of the selected user name, or null when nothing is selected.
     */
    public OwnedTrucksInfo getSelected() {
        // The null check in the loop condition makes this return null before any data is set; with
        // duplicate names the first match wins.
        for (int i = 0; data != null && i < data.size(); i++) {
            if (data.get(i).getTk().getUserName().equals(mSelectMan)) {
                return data.get(i);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(OwnedTrucksInfo item);
    }
}
