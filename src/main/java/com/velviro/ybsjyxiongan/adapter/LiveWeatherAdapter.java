/*
 * Binds a list of weather records to RecyclerView rows. Each row shows a remote image, a title,
 * air-quality, humidity and temperature text, and a weather icon. The RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its child views in a ViewHolder, then
 * onBindViewHolder to fill that holder for a position, and getItemCount to learn how many rows
 * exist. The list given to the constructor is kept by reference, so later changes to it appear
 * only once the owner notifies the adapter.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.entity.GetWeatherListBean;

import java.util.ArrayList;
import java.util.List;

public class LiveWeatherAdapter extends RecyclerView.Adapter<LiveWeatherAdapter.ViewHolder> {
    /**
     * Used only to obtain a LayoutInflater when rows are created.
     */
    public Context context;
    /**
     * The constructor replaces this initial empty list with the caller's list, which getItemCount
     * and onBindViewHolder then read by position.
     */
    public List<GetWeatherListBean.DataBean> dataList = new ArrayList<>();

    /**
     * Holds a row's child views so the findViewById lookups run once per inflated row instead of
     * on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image,weatherIcon;
        public TextView title,aqiText,humidityText,temperatureText,firstText;
        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgID);
            title = view.findViewById(R.id.titleID);
            firstText = view.findViewById(R.id.tv_01);
            aqiText = view.findViewById(R.id.tv_03);
            humidityText = view.findViewById(R.id.tv_05);
            temperatureText = view.findViewById(R.id.tv_06);
            weatherIcon = view.findViewById(R.id.iv_01);
        }
    }

    public LiveWeatherAdapter(Context context, List<GetWeatherListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataList = dataBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_weather, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Builds the image address by prefixing the record's file path with a fixed server base,
        // then hands loading into the row's image view to ImageLoadUtils.
        ImageLoadUtils.loadImage("https://tourism-service.example/" + dataList.get(position).getFileurl() , holder.image);
        holder.title.setText(dataList.get(position).getScenicname());
        holder.aqiText.setText(dataList.get(position).getAqi());
        // String concatenation turns the humidity value into text with a percent sign, e.g. 65
        // becomes "65%"; the temperature gets a degree-Celsius sign the same way on the next line.
        holder.humidityText.setText(dataList.get(position).getHumidity()+"%");
        holder.temperatureText.setText(dataList.get(position).getTemperature() + "℃");
        // Default icon for any weather code not listed in the switch below, so a code such as 33
        // or 100 shows item_list_weather_00 rather than the icon left over from a recycled row.
        int imageResId = R.drawable.item_list_weather_00 ;
        // Each listed code picks the drawable whose name carries the same number: 0 through 32,
        // 49, 53 through 58, 99, 301 and 302. A new code needs both a drawable and a case here.
        switch (dataList.get(position).getWeatherscode()){
            case 0:
                imageResId = R.drawable.item_list_weather_00;
                break;
            case 1:
                imageResId = R.drawable.item_list_weather_01;
                break;
            case 2:
                imageResId = R.drawable.item_list_weather_02;
                break;
            case 3:
                imageResId = R.drawable.item_list_weather_03;
                break;
            case 4:
                imageResId = R.drawable.item_list_weather_04;
                break;
            case 5:
                imageResId = R.drawable.item_list_weather_05;
                break;
            case 6:
                imageResId = R.drawable.item_list_weather_06;
                break;
            case 7:
                imageResId = R.drawable.item_list_weather_07;
                break;
            case 8:
                imageResId = R.drawable.item_list_weather_08;
                break;
            case 9:
                imageResId = R.drawable.item_list_weather_09;
                break;
            case 10:
                imageResId = R.drawable.item_list_weather_10;
                break;
            case 11:
                imageResId = R.drawable.item_list_weather_11;
                break;
            case 12:
                imageResId = R.drawable.item_list_weather_12;
                break;
            case 13:
                imageResId = R.drawable.item_list_weather_13;
                break;
            case 14:
                imageResId = R.drawable.item_list_weather_14;
                break;
            case 15:
                imageResId = R.drawable.item_list_weather_15;
                break;
            case 16:
                imageResId = R.drawable.item_list_weather_16;
                break;
            case 17:
                imageResId = R.drawable.item_list_weather_17;
                break;
            case 18:
                imageResId = R.drawable.item_list_weather_18;
                break;
            case 19:
                imageResId = R.drawable.item_list_weather_19;
                break;
            case 20:
                imageResId = R.drawable.item_list_weather_20;
                break;
            case 21:
                imageResId = R.drawable.item_list_weather_21;
                break;
            case 22:
                imageResId = R.drawable.item_list_weather_22;
                break;
            case 23:
                imageResId = R.drawable.item_list_weather_23;
                break;
            case 24:
                imageResId = R.drawable.item_list_weather_24;
                break;
            case 25:
                imageResId = R.drawable.item_list_weather_25;
                break;
            case 26:
                imageResId = R.drawable.item_list_weather_26;
                break;
            case 27:
                imageResId = R.drawable.item_list_weather_27;
                break;
            case 28:
                imageResId = R.drawable.item_list_weather_28;
                break;
            case 29:
                imageResId = R.drawable.item_list_weather_29;
                break;
            case 30:
                imageResId = R.drawable.item_list_weather_30;
                break;
            case 31:
                imageResId = R.drawable.item_list_weather_31;
                break;
            case 32:
                imageResId = R.drawable.item_list_weather_32;
                break;
            case 49:
                imageResId = R.drawable.item_list_weather_49;
                break;
            case 53:
                imageResId = R.drawable.item_list_weather_53;
                break;

            case 54:
                imageResId = R.drawable.item_list_weather_54;
                break;

            case 55:
                imageResId = R.drawable.item_list_weather_55;
                break;

            case 56:
                imageResId = R.drawable.item_list_weather_56;
                break;

            case 57:
                imageResId = R.drawable.item_list_weather_57;
                break;

            case 58:
                imageResId = R.drawable.item_list_weather_58;
                break;

            case 99:
                imageResId = R.drawable.item_list_weather_99;
                break;

            case 301:
                imageResId = R.drawable.item_list_weather_301;
                break;


            case 302:
                imageResId = R.drawable.item_list_weather_302;
                break;

        }
        // Set on every bind, because the holder may still show the icon of the row it last
        // displayed.
        holder.weatherIcon.setImageResource(imageResId);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return dataList.size();
    }


}
