/*
 * Shows a RecyclerView of images whose stored paths are joined to a fixed server prefix before
 * loading, and opens an image pager when a row is tapped. The adapter keeps the path list it is
 * given, and the row count follows that list's size. Each bind loads one path and sets a tap
 * handler that passes the tapped position along with the whole path list, so the pager can start
 * at the tapped image.
 */
package com.velviro.ybsjyxiongan.adapter.image;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.Image.ImageViewPagerActivity;

import java.util.ArrayList;

public class ListImageAdapter extends RecyclerView.Adapter<ListImageAdapter.ViewHolder> {

    public Context context;
    /**
     * The empty list only applies until the constructor assigns the caller's list, which is then
     * shared by reference rather than copied.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ListImageAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.item_list_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Stored paths carry no host, so a path such as img/a.jpg is loaded as the fixed prefix
        // followed by img/a.jpg.
        ImageLoadUtils.loadImage("https://api.travel.example/" + imageUrls.get(position), holder.image);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager receives the tapped index under position and the full path list under
                // mlist, so it can page through every image starting at the tapped one.
                context.startActivity(new Intent(context, ImageViewPagerActivity.class).putExtra("position", position)
                        .putStringArrayListExtra("mlist", imageUrls));
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public TextView title;
        public TextView caseText;
        public LinearLayout itemLayout;
        /**
         * Views are looked up once per inflated row, so later binds reuse these references instead
         * of searching the view tree again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgID);
            title = itemView.findViewById(R.id.titleID);
            caseText = itemView.findViewById(R.id.ajiID);
            itemLayout = itemView.findViewById(R.id.ll_01);
        }
    }
}
