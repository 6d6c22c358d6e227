/*
 * Mirrors a nested map description: an errorCode/errorMsg pair and a result holding the map's
 * name, intro, picture and audio ids, a zoom level, two corner coordinates and three lists. Spots
 * contain bpots, each a named point with an intro, an audio key, an icon URL and coordinates.
 * Interest points group named pois, and routes pair a title with a list of coordinate nodes. Every
 * coordinate is a String, so callers must parse it before building map objects.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class Map11Bean2 {
    /**
     * The error code and message sit beside result rather than replacing it; nothing here ties a
     * non-zero code to a null result.
     */
    public int errorCode;
    public String errorMsg;
    public ResultBean result;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public List<SpotsBean> spots;
        public List<InterestPointsBean> interest_points;
        public List<RoutesBean> routes;
        public String name;
        public String intro;
        public String intro_pic_id;
        public String audio_id;
        public String map_pic;
        /**
         * Zoom is the only numeric field in the result; everything else, including the
         * coordinates, stays a String or a list.
         */
        public float zoom;
        /**
         * The four corner values are kept as text. Parsing them is left to the caller, so a
         * missing or non-numeric value fails at that parse and not during deserialization.
         */
        public String left_top_lat;
        public String left_top_lng;
        public String right_bottom_lat;
        public String right_bottom_lng;

        public List<SpotsBean> getSpots() {
            return spots;
        }

        public List<InterestPointsBean> getInterest_points() {
            return interest_points;
        }

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getIntro_pic_id() {
            return intro_pic_id;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public String getMap_pic() {
            return map_pic;
        }

        public float getZoom() {
            return zoom;
        }

        public String getLeft_top_lat() {
            return left_top_lat;
        }

        public String getLeft_top_lng() {
            return left_top_lng;
        }

        public String getRight_bottom_lat() {
            return right_bottom_lat;
        }

        public String getRight_bottom_lng() {
            return right_bottom_lng;
        }

        /**
         * Adds one level of nesting: each spot is only a list of bpots, so reaching a point takes
         * result.spots[i].bpots[j].
         */
        public static class SpotsBean {
            public List<BpotsBean> bpots;

            public List<BpotsBean> getBpots() {
                return bpots;
            }

            public static class BpotsBean {
                public String name;
                public String intro;
                public String audio_key;
                public String icon_url;
                public String lat;
                public String lng;

                public String getName() {
                    return name;
                }

                public String getIntro() {
                    return intro;
                }

                public String getAudio_key() {
                    return audio_key;
                }

                public String getIcon_url() {
                    return icon_url;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }
            }
        }

        /**
         * Each interest-point group pairs a name with its own list of pois. The grouping comes
         * from this nesting rather than from a field on each poi.
         */
        public static class InterestPointsBean {
            public List<PoisBean> pois;
            public String name;

            public List<PoisBean> getPois() {
                return pois;
            }

            public String getName() {
                return name;
            }

            public static class PoisBean {
                public String name;
                public String lat;
                public String lng;

                public String getName() {
                    return name;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }
            }
        }

        /**
         * A List keeps the nodes in the order they arrive. That order is the only sequence
         * information a route carries, because a node holds just lat and lng.
         */
        public static class RoutesBean {
            public List<NodesBean> nodes;
            public String title;

            public List<NodesBean> getNodes() {
                return nodes;
            }

            public String getTitle() {
                return title;
            }

            public static class NodesBean {
                public String lat;
                public String lng;

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }
            }
        }
    }
}
