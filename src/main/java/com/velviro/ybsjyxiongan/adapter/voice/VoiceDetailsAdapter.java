/*
 * Shows GetScenicAudioBean.DataBean records as rows with the getSname text and the getZannum and
 * getReadnum counts. A tap anywhere on the row layout rl_01 passes that row's position to the
 * registered OnItemClickListener. Rows are inflated from item_voice_details, the ViewHolder caches
 * its views once, and onBindViewHolder writes the values for position i.
 */
package com.velviro.ybsjyxiongan.adapter.voice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetScenicAudioBean;

import java.util.ArrayList;
import java.util.List;

public class VoiceDetailsAdapter extends RecyclerView.Adapter<VoiceDetailsAdapter.ViewHolder> {

    public List<GetScenicAudioBean.DataBean> items=new ArrayList<>();
    public Context context;

    public VoiceDetailsAdapter(Context context, List<GetScenicAudioBean.DataBean> items) {
        this.context = context;
        // The caller's list is stored by reference, not copied, so edits to it need a RecyclerView
        // notify call before rows change.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceDetailsAdapter.ViewHolder viewHolder, int i) {

        viewHolder.title.setText(items.get(i).getSname());
        // Concatenating with "" produces a String, so the text overload of setText is used. For an
        // int count such as 7, the row shows "7" and no resource id is looked up.
        viewHolder.zanCount.setText(items.get(i).getZannum()+"");
        viewHolder.readCount.setText(items.get(i).getReadnum()+"");

        // The position is fixed when the row is bound. Inserting or removing items without
        // rebinding leaves the listener reporting the earlier index.
        final int position = i;
        // The handler sits on rl_01, so taps across the whole row layout count, not only taps on
        // one child view.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is read at tap time and called without a check, so
                // setOnItemClickListener must run before the first tap.
                itemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public VoiceDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voice_details, viewGroup, false);
        return new VoiceDetailsAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title,zanCount,readCount;
        public RelativeLayout itemLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            title = view.findViewById(R.id.titleID);
            zanCount = view.findViewById(R.id.tv_01);
            readCount = view.findViewById(R.id.tv_02);
            itemLayout = view.findViewById(R.id.rl_01);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public VoiceDetailsAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(VoiceDetailsAdapter.OnItemClickListener itemClickListener) {
        // Replacing the listener takes effect for rows that are already bound, because their
        // handlers read this field when tapped.
        this.itemClickListener = itemClickListener;
    }
}
