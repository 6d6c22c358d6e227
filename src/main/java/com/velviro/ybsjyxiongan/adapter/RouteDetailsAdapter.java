/*
 * Lays out one row per day of a route detail. Each row shows a "D"-prefixed day number, the trip
 * name, meal and hotel text decoded from HTML, and the day's HTML content rendered in an embedded
 * WebView. Every bind reconfigures the row's WebView settings and reloads its content, so a
 * recycled row shows the current item's HTML. The holder also looks up an image and two spare text
 * views that binding never fills.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.DisplayUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetDetailLineBean;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailsAdapter extends RecyclerView.Adapter<RouteDetailsAdapter.ViewHolder> {

    public List<GetDetailLineBean.DataBean.DetialListBean> items = new ArrayList<>();
    public Context context;

    public RouteDetailsAdapter(Context context, List<GetDetailLineBean.DataBean.DetialListBean> items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_route_details, parent, false);
        return new RouteDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getDaynums() is appended to "D"; for example, 2 gives "D2".
        holder.dayText.setText("D" + items.get(position).getDaynums());
        holder.titleText.setText(items.get(position).getTripname());
        // Html.fromHtml parses the markup, and the "" + concatenation turns the result back into a
        // plain String, so tags are removed and their styling is lost; for example, "<b>Lunch</b>"
        // shows as "Lunch".
        holder.dinnerText.setText("" + Html.fromHtml(items.get(position).getDinner()));
        holder.hotelText.setText("" + Html.fromHtml(items.get(position).getLhotel()));


        WebSettings webSettings = holder.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //支持view能够更好的比例显示
        webSettings.setLoadWithOverviewMode(true);
        //设置窗口支持
        webSettings.setUseWideViewPort(true);
        //支持内容的缩放
        webSettings.setSupportZoom(true);
        // This SINGLE_COLUMN setting is replaced a few lines below, where the version check
        // decides the final layout algorithm.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持view能够更好的比例显示
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultFontSize(DisplayUtils.dpToPx(9.0f));

        // TEXT_AUTOSIZING is available from API 19; older versions use NORMAL, and either one
        // replaces the SINGLE_COLUMN value set above.
        webSettings.setLayoutAlgorithm(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING : WebSettings.LayoutAlgorithm.NORMAL);

        // With a null base URL the HTML loads with no page origin, so relative links and images
        // inside getLcontent() have nothing to resolve against. The charset is given both in the
        // MIME type and in the encoding argument.
        holder.webView.loadDataWithBaseURL(null, items.get(position).getLcontent(), "text/html;charset=utf-8", "utf-8", null);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText, titleText, dinnerText, spareText1, spareText2, hotelText;
        public WebView webView;
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_03);
            dayText = itemView.findViewById(R.id.tv_01);
            titleText = itemView.findViewById(R.id.tv_02);
            dinnerText = itemView.findViewById(R.id.tv_03);
            spareText1 = itemView.findViewById(R.id.tv_04);
            spareText2 = itemView.findViewById(R.id.tv_05);
            hotelText = itemView.findViewById(R.id.tv_06);

            // The WebView is found under the tv_07 id, so the row layout must put that id on a
            // WebView or the cast in findViewById fails.
            webView = itemView.findViewById(R.id.tv_07);
        }
    }


}
