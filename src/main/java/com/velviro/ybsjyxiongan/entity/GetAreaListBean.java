/*
 * Holds a status, a message and one payload. The payload combines a list of ScenicListBean points
 * with text, logo, audio and map strings and two corner coordinate pairs.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetAreaListBean {
    /**
     * A String here, while the sibling beans use int, so compare it as text, for example
     * "1".equals(status), not with ==.
     */
    public String status;
    public String msg;
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is null when nothing was assigned, so check it before looping.
         */
        public List<ScenicListBean> scenicList;
        public String acontent;
        public String alogo;
        public String audioUrl;
        public String mapUrl;
        /**
         * All four corner values are strings and must be parsed before any arithmetic.
         */
        public String leftTopLat;
        public String leftTopLng;
        public String rightBottomLat;
        public String rightBottomLng;

        public List<ScenicListBean> getScenicList() {
            return scenicList;
        }

        public String getAcontent() {
            return acontent;
        }

        public String getAlogo() {
            return alogo;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getMapUrl() {
            return mapUrl;
        }

        public String getLeftTopLat() {
            return leftTopLat;
        }

        public String getLeftTopLng() {
            return leftTopLng;
        }

        public String getRightBottomLat() {
            return rightBottomLat;
        }

        public String getRightBottomLng() {
            return rightBottomLng;
        }

        /**
         * One entry of scenicList; it uses lon, where the outer payload uses Lng in its corner
         * names.
         */
        public static class ScenicListBean {
            public String id;
            public String cname;
            public String lat;
            public String lon;
            public String videourl;

            public String getId() {
                return id;
            }

            public String getCname() {
                return cname;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getVideourl() {
                return videourl;
            }
        }
    }
}
