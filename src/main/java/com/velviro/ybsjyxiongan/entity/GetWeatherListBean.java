/*
 * Holds a status, a msg and a list of DataBean entries, each with scenicname, fileurl, weather
 * text, an int weatherscode and temperature, humidity and aqi as strings. Only weatherscode is
 * numeric; the other readings stay text, so comparing or averaging them needs parsing first.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetWeatherListBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String scenicname;
        public String fileurl;
        public String weather;
        /**
         * weatherscode is a primitive int, so an entry lacking it reads as 0 and cannot be told
         * from a stored 0.
         */
        public int weatherscode;
        public String temperature;
        public String humidity;
        public String aqi;

        public String getScenicname() {
            return scenicname;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getWeather() {
            return weather;
        }

        public int getWeatherscode() {
            return weatherscode;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getAqi() {
            return aqi;
        }
    }
}
