/*
 * Holds one reply as a tree of plain value objects. The outer envelope has an error code, a
 * message and a single result. Under the result sit nested holders for city, country and goods
 * details, grouped points of interest, routes made of nodes, and spots whose bpots entries carry
 * their own pictures. Each class has public fields plus a getter and setter per field, so writing
 * through the field or the accessor touches the same storage. No method validates, copies or
 * converts a value, and most numbers and coordinates stay as text for callers to parse.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

/**
 * Top-level holder with no constructor and no logic. Whatever fills it may assign the public
 * fields directly or call the setters, and both leave the object in the same state.
 */
public class Map11Bean1 {

    /**
     * An int field starts at 0 when nothing assigns it, so by value alone an unset code looks the
     * same as an explicit 0.
     */
    public int errorCode;
    /**
     * Stored exactly as given. It stays null until set, and nothing ties it to errorCode.
     */
    public String errorMsg;
    /**
     * Null until set, and every nested reference below it is also null by default. A chain such as
     * getResult().getSpots().get(0).getBpots() needs a null check at each step, or it throws
     * NullPointerException at the first missing level.
     */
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

    /**
     * Plain assignment with no range check. Negative or very large values are stored as they are.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the reference it is given, null included. The caller's object becomes the envelope's
     * result, so later changes through that object show up here.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so new Map11Bean1.ResultBean() works without an outer instance. It can
     * be built on its own and attached with setResult. Most fields are text, and the few typed
     * fields are noted where they differ from similar fields in sibling classes.
     */
    public static class ResultBean {

        /**
         * The id is kept as a String, like the other id fields here. Nothing checks that it is
         * set, unique or non-empty.
         */
        public String id;
        public String name;
        public String en_name;
        public String address;
        /**
         * Coordinates are text. Double.parseDouble("116.40") gives 116.4, but a null value throws
         * NullPointerException and non-numeric text throws NumberFormatException, so code that
         * draws or measures with them must parse defensively.
         */
        public String lng;
        public String lat;
        /**
         * The four corner fields are independent strings. Nothing ties left_top to right_bottom or
         * checks that the corners form a box, so code that builds bounds from them must parse and
         * order the values itself.
         */
        public String left_top_lng;
        public String left_top_lat;
        public String right_bottom_lng;
        public String right_bottom_lat;
        public String intro_pic_id;
        public String intro;
        public String short_intro;
        /**
         * Kept as raw text with no date parsing. Any comparison between two mdate values is a
         * string comparison unless the caller converts them first.
         */
        public String mdate;
        public String thumbnail_id;
        public String tips;
        public String traffic_line;
        public String tel;
        public String business_time;
        /**
         * zoom, map_type, map_level and map_pic are all strings even where the content may be
         * numeric. A caller that needs a zoom number must parse it, for example
         * Integer.parseInt("16") gives 16.
         */
        public String zoom;
        public String map_type;
        public String map_pic;
        /**
         * The setter stores any string, so nothing limits map_level to a range.
         */
        public String map_level;
        public String is_auto_nav;
        public String sys_user_id;
        /**
         * The flag-like fields here are Strings rather than booleans, and the code defines no
         * fixed set of values for them. Tests must compare text, for example with equals, instead
         * of reading a true or false value.
         */
        public String is_ocr_code_available;
        public String is_guider_available;
        public String is_museum_online;
        public String website;
        public String city_id;
        /**
         * Declared as int here, while SpotsBean.radius is a String. To compare this radius with a
         * spot's radius, parse the spot side first, for example Integer.parseInt("50") gives 50 to
         * compare with this int.
         */
        public int radius;
        public String recommend_play_time;
        public String zg_country_id;
        /**
         * A count held as text. It is not computed from the spots or their bpots lists, so it can
         * differ from the number of entries those lists actually hold.
         */
        public String bpots_cnt;
        /**
         * An int that defaults to 0. audio_time_str is a separate field with no link to it, so
         * setting one never updates the other. A caller that changes audio_time must also set
         * audio_time_str if both are shown.
         */
        public int audio_time;
        public String audio_time_str;
        /**
         * audio_size and audio_size_str are two unrelated strings in the same way. Neither is
         * derived from the other.
         */
        public String audio_size;
        public String audio_size_str;
        /**
         * The price is text. For arithmetic or comparison with GoodsInfoBean.sell_price, parse
         * both first, for example new BigDecimal("12.50"), so that decimal places are kept
         * exactly.
         */
        public String normal_price;
        public String audio_id;
        /**
         * A text flag like the is_ fields above, with no fixed set of values in this code.
         */
        public String in_china;
        /**
         * city_info, goods_info and country_info are single nested objects and are null until set.
         * Read them with a null check.
         */
        public CityInfoBean city_info;
        public GoodsInfoBean goods_info;
        public CountryInfoBean country_info;
        /**
         * Stored as a plain string. This class does no lookup of the parent, and nothing stops the
         * value from naming this record's own id.
         */
        public String parent_scenic_id;
        /**
         * Each InterestPointsBean in this list carries its own name, type and list of pois.
         * Grouping is decided entirely by how the list is filled.
         */
        public List<InterestPointsBean> interest_points;

        /**
         * The only path in this tree to the bpots entries and their pictures: result, then spots,
         * then bpots, then pics.
         */
        public List<SpotsBean> spots;
        /**
         * Declared as List<?>, so the element type is not fixed. Items come out as Object and need
         * an instanceof check before a cast. Through a List<?> reference, only null can be added.
         */
        public List<?> free_spots;
        /**
         * Separate storage from SpotsBean.inside_scenic even though the name is the same. Setting
         * one never fills the other.
         */
        public List<?> inside_scenic;
        /**
         * Each RoutesBean holds its own node list. The order of routes is whatever order the
         * supplied list has, and nothing sorts by sort_num.
         */
        public List<RoutesBean> routes;

        public String getAddress() {
            return address;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public String getAudio_size() {
            return audio_size;
        }

        public String getAudio_size_str() {
            return audio_size_str;
        }

        public int getAudio_time() {
            return audio_time;
        }

        public String getAudio_time_str() {
            return audio_time_str;
        }

        public String getBpots_cnt() {
            return bpots_cnt;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public String getCity_id() {
            return city_id;
        }

        public CityInfoBean getCity_info() {
            return city_info;
        }

        public CountryInfoBean getCountry_info() {
            return country_info;
        }

        public String getEn_name() {
            return en_name;
        }

        /**
         * Returns the stored list itself, not a copy. If a caller adds or removes items through
         * the returned list, the bean's own contents change.
         */
        public List<?> getFree_spots() {
            return free_spots;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public String getId() {
            return id;
        }

        public String getIn_china() {
            return in_china;
        }

        public List<?> getInside_scenic() {
            return inside_scenic;
        }

        /**
         * Like the other list getters here, it returns the live reference. It gives null if
         * nothing was set and an empty list if an empty one was stored, so callers must handle
         * both cases.
         */
        public List<InterestPointsBean> getInterest_points() {
            return interest_points;
        }

        public String getIntro() {
            return intro;
        }

        public String getIntro_pic_id() {
            return intro_pic_id;
        }

        public String getIs_auto_nav() {
            return is_auto_nav;
        }

        public String getIs_guider_available() {
            return is_guider_available;
        }

        public String getIs_museum_online() {
            return is_museum_online;
        }

        public String getIs_ocr_code_available() {
            return is_ocr_code_available;
        }

        /**
         * Returns the raw text. Parsing is left to the caller, as described for the coordinate
         * fields.
         */
        public String getLat() {
            return lat;
        }

        public String getLeft_top_lat() {
            return left_top_lat;
        }

        public String getLeft_top_lng() {
            return left_top_lng;
        }

        public String getLng() {
            return lng;
        }

        public String getMap_level() {
            return map_level;
        }

        public String getMap_pic() {
            return map_pic;
        }

        public String getMap_type() {
            return map_type;
        }

        public String getMdate() {
            return mdate;
        }

        public String getName() {
            return name;
        }

        public String getNormal_price() {
            return normal_price;
        }

        public String getParent_scenic_id() {
            return parent_scenic_id;
        }

        /**
         * Returns 0 when radius was never assigned.
         */
        public int getRadius() {
            return radius;
        }

        public String getRecommend_play_time() {
            return recommend_play_time;
        }

        public String getRight_bottom_lat() {
            return right_bottom_lat;
        }

        public String getRight_bottom_lng() {
            return right_bottom_lng;
        }

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public String getShort_intro() {
            return short_intro;
        }
        public List<SpotsBean> getSpots() {
            return spots;
        }

        public String getSys_user_id() {
            return sys_user_id;
        }

        public String getTel() {
            return tel;
        }

        public String getThumbnail_id() {
            return thumbnail_id;
        }

        public String getTips() {
            return tips;
        }

        public String getTraffic_line() {
            return traffic_line;
        }

        public String getWebsite() {
            return website;
        }

        public String getZg_country_id() {
            return zg_country_id;
        }

        public String getZoom() {
            return zoom;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        public void setAudio_size(String audio_size) {
            this.audio_size = audio_size;
        }

        public void setAudio_size_str(String audio_size_str) {
            this.audio_size_str = audio_size_str;
        }

        /**
         * No check on the value, so negative durations are stored as given. It does not touch
         * audio_time_str.
         */
        public void setAudio_time(int audio_time) {
            this.audio_time = audio_time;
        }

        public void setAudio_time_str(String audio_time_str) {
            this.audio_time_str = audio_time_str;
        }

        public void setBpots_cnt(String bpots_cnt) {
            this.bpots_cnt = bpots_cnt;
        }

        public void setBusiness_time(String business_time) {
            this.business_time = business_time;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCity_info(CityInfoBean city_info) {
            this.city_info = city_info;
        }

        public void setCountry_info(CountryInfoBean country_info) {
            this.country_info = country_info;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        /**
         * Because the parameter is List<?>, any list type is accepted, such as a List<String> or a
         * List<Object>. The reference is kept without copying.
         */
        public void setFree_spots(List<?> free_spots) {
            this.free_spots = free_spots;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIn_china(String in_china) {
            this.in_china = in_china;
        }

        public void setInside_scenic(List<?> inside_scenic) {
            this.inside_scenic = inside_scenic;
        }

        /**
         * Keeps the caller's list reference. Later edits to that list are visible through
         * getInterest_points, and null is accepted.
         */
        public void setInterest_points(List<InterestPointsBean> interest_points) {
            this.interest_points = interest_points;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIntro_pic_id(String intro_pic_id) {
            this.intro_pic_id = intro_pic_id;
        }

        public void setIs_auto_nav(String is_auto_nav) {
            this.is_auto_nav = is_auto_nav;
        }

        public void setIs_guider_available(String is_guider_available) {
            this.is_guider_available = is_guider_available;
        }

        public void setIs_museum_online(String is_museum_online) {
            this.is_museum_online = is_museum_online;
        }

        public void setIs_ocr_code_available(String is_ocr_code_available) {
            this.is_ocr_code_available = is_ocr_code_available;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLeft_top_lat(String left_top_lat) {
            this.left_top_lat = left_top_lat;
        }

        public void setLeft_top_lng(String left_top_lng) {
            this.left_top_lng = left_top_lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMap_level(String map_level) {
            this.map_level = map_level;
        }

        public void setMap_pic(String map_pic) {
            this.map_pic = map_pic;
        }

        public void setMap_type(String map_type) {
            this.map_type = map_type;
        }

        public void setMdate(String mdate) {
            this.mdate = mdate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNormal_price(String normal_price) {
            this.normal_price = normal_price;
        }

        public void setParent_scenic_id(String parent_scenic_id) {
            this.parent_scenic_id = parent_scenic_id;
        }

        /**
         * Plain int assignment. No sign or range check.
         */
        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setRecommend_play_time(String recommend_play_time) {
            this.recommend_play_time = recommend_play_time;
        }

        public void setRight_bottom_lat(String right_bottom_lat) {
            this.right_bottom_lat = right_bottom_lat;
        }

        public void setRight_bottom_lng(String right_bottom_lng) {
            this.right_bottom_lng = right_bottom_lng;
        }

        /**
         * Stores the given list as is. Passing null clears the routes, and a later getRoutes()
         * then returns null.
         */
        public void setRoutes(List<RoutesBean> routes) {
            this.routes = routes;
        }

        public void setShort_intro(String short_intro) {
            this.short_intro = short_intro;
        }
        /**
         * Stores the reference without copying. Spots added to the original list afterwards appear
         * here too.
         */
        public void setSpots(List<SpotsBean> spots) {
            this.spots = spots;
        }

        public void setSys_user_id(String sys_user_id) {
            this.sys_user_id = sys_user_id;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setThumbnail_id(String thumbnail_id) {
            this.thumbnail_id = thumbnail_id;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTraffic_line(String traffic_line) {
            this.traffic_line = traffic_line;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setZg_country_id(String zg_country_id) {
            this.zg_country_id = zg_country_id;
        }

        public void setZoom(String zoom) {
            this.zoom = zoom;
        }

        /**
         * Six text fields for a city. Here province_id and province_name are Strings, while the
         * same-named fields in CountryInfoBean are declared as Object, so the two classes can't
         * share code that reads those fields with one type.
         */
        public static class CityInfoBean {

            public String id;
            public String name;
            public String en_name;
            public String pic;
            public String province_id;
            public String province_name;

            public String getEn_name() {
                return en_name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }
        }

        /**
         * Holder for one goods entry. Every field is text except is_purchased.
         */
        public static class GoodsInfoBean {

            public String obj_id;
            public String obj_type;
            public String pid;
            public String tag_id;
            public String name;
            /**
             * The price is text, with the same parsing need as normal_price. Nothing here ties the
             * two values together.
             */
            public String sell_price;
            public String ticket_product_id;
            /**
             * The only numeric field in this class. It defaults to 0 when unset, the same value an
             * explicit 0 would give, so its meaning for a given number comes from whatever fills
             * it.
             */
            public int is_purchased;

            public int getIs_purchased() {
                return is_purchased;
            }

            public String getName() {
                return name;
            }

            public String getObj_id() {
                return obj_id;
            }

            public String getObj_type() {
                return obj_type;
            }

            public String getPid() {
                return pid;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getTag_id() {
                return tag_id;
            }

            public String getTicket_product_id() {
                return ticket_product_id;
            }

            public void setIs_purchased(int is_purchased) {
                this.is_purchased = is_purchased;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setObj_id(String obj_id) {
                this.obj_id = obj_id;
            }

            public void setObj_type(String obj_type) {
                this.obj_type = obj_type;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public void setTag_id(String tag_id) {
                this.tag_id = tag_id;
            }

            public void setTicket_product_id(String ticket_product_id) {
                this.ticket_product_id = ticket_product_id;
            }
        }

        /**
         * Same shape as CityInfoBean, but the two province fields are Object. Any value, including
         * a number or null, can be stored in them without conversion.
         */
        public static class CountryInfoBean {

            public String id;
            public String name;
            public String en_name;
            public String pic;
            /**
             * Since these fields are Object, reading them as text needs an instanceof check or
             * String.valueOf. Note that String.valueOf on a null Object returns the four-character
             * string "null", not null.
             */
            public Object province_id;
            public Object province_name;

            public String getEn_name() {
                return en_name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public Object getProvince_id() {
                return province_id;
            }

            public Object getProvince_name() {
                return province_name;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            /**
             * Accepts any object and stores it as is. Nothing checks its type.
             */
            public void setProvince_id(Object province_id) {
                this.province_id = province_id;
            }

            public void setProvince_name(Object province_name) {
                this.province_name = province_name;
            }
        }

        /**
         * One named group of points of interest, with a type label kept as text and its own pois
         * list.
         */
        public static class InterestPointsBean {

            public String name;
            public String type;
            /**
             * Owned only by this group. The same PoisBean object could be placed in two groups'
             * lists, and then a change made through one group would show in both.
             */
            public List<PoisBean> pois;

            public String getName() {
                return name;
            }

            public List<PoisBean> getPois() {
                return pois;
            }

            public String getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Keeps the caller's list reference and accepts null.
             */
            public void setPois(List<PoisBean> pois) {
                this.pois = pois;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Static nested class with every field a String. Times, coordinates, order and status
             * all need parsing by the caller before numeric or date use.
             */
            public static class PoisBean {

                public String id;
                public String name;
                public String intro;
                /**
                 * The price is text with no currency or format checks.
                 */
                public String price;
                /**
                 * Both timestamps are raw strings. Comparing them without parsing gives text
                 * order, not time order.
                 */
                public String create_time;
                public String update_time;
                public String icon_pic_id;
                /**
                 * Same text coordinates as ResultBean.lat and lng, with the same parsing caveats.
                 */
                public String lat;
                public String lng;
                public String lable_id;
                public String language;
                public String scenic_id;
                public String type;
                /**
                 * Kept as text, so sorting with String.compareTo puts "10" before "9". Parse with
                 * Integer.parseInt to get numeric order, which gives 9 before 10.
                 */
                public String sequence;
                public String status;
                public String version_id;
                public String online_app;

                public String getCreate_time() {
                    return create_time;
                }

                public String getIcon_pic_id() {
                    return icon_pic_id;
                }

                public String getId() {
                    return id;
                }

                public String getIntro() {
                    return intro;
                }

                public String getLable_id() {
                    return lable_id;
                }

                public String getLanguage() {
                    return language;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getName() {
                    return name;
                }

                public String getOnline_app() {
                    return online_app;
                }

                public String getPrice() {
                    return price;
                }

                public String getScenic_id() {
                    return scenic_id;
                }

                public String getSequence() {
                    return sequence;
                }

                public String getStatus() {
                    return status;
                }

                public String getType() {
                    return type;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public String getVersion_id() {
                    return version_id;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setIcon_pic_id(String icon_pic_id) {
                    this.icon_pic_id = icon_pic_id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setLable_id(String lable_id) {
                    this.lable_id = lable_id;
                }

                public void setLanguage(String language) {
                    this.language = language;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOnline_app(String online_app) {
                    this.online_app = online_app;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setScenic_id(String scenic_id) {
                    this.scenic_id = scenic_id;
                }

                public void setSequence(String sequence) {
                    this.sequence = sequence;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public void setVersion_id(String version_id) {
                    this.version_id = version_id;
                }
            }
        }
        /**
         * A route has a title, a duration and counts stored as text, plus an ordered list of
         * nodes. Its scenic_id and scenic_name are stored on their own and are not checked against
         * the enclosing result.
         */
        public static class RoutesBean {

            public String id;
            /**
             * Text, so it has the same ordering caveat as PoisBean.sequence: as strings, "2" sorts
             * after "10".
             */
            public String sort_num;
            /**
             * A count kept as a string. It is not derived from nodes, so it may not equal
             * nodes.size().
             */
            public String spot_cnt;
            public String title;
            public String scenic_id;
            public String scenic_name;
            /**
             * The duration is free text with no unit or parsing applied.
             */
            public String duration;
            /**
             * The nodes keep the order of the list passed to setNodes. Any drawing of the route in
             * sequence depends on that order.
             */
            public List<NodesBean> nodes;

            public void setId(String id) {
                this.id = id;
            }
            public String getId() {
                return id;
            }

            public void setSort_num(String sort_num) {
                this.sort_num = sort_num;
            }
            public String getSort_num() {
                return sort_num;
            }

            public void setSpot_cnt(String spot_cnt) {
                this.spot_cnt = spot_cnt;
            }
            public String getSpot_cnt() {
                return spot_cnt;
            }

            public void setTitle(String title) {
                this.title = title;
            }
            public String getTitle() {
                return title;
            }

            public void setScenic_id(String scenic_id) {
                this.scenic_id = scenic_id;
            }
            public String getScenic_id() {
                return scenic_id;
            }

            public void setScenic_name(String scenic_name) {
                this.scenic_name = scenic_name;
            }
            public String getScenic_name() {
                return scenic_name;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
            public String getDuration() {
                return duration;
            }

            /**
             * Stores the reference it is given, without copying and without checking for null.
             */
            public void setNodes(List<NodesBean> nodes) {
                this.nodes = nodes;
            }
            public List<NodesBean> getNodes() {
                return nodes;
            }

            /**
             * One point on a route: text coordinates, the owning route's id and scenic id, and an
             * optional spot reference. Nothing checks that route_id matches the enclosing
             * RoutesBean.id.
             */
            public static class NodesBean {

                public String lng;
                public String lat;
                public String route_id;
                public String scenic_id;
                /**
                 * Unlike the String ids around it, this is declared as Object. It may hold a
                 * number, text or null, so use instanceof or String.valueOf before comparing it
                 * with a SpotsBean id.
                 */
                public Object spot_id;
                public String spot_name;

                public void setLng(String lng) {
                    this.lng = lng;
                }
                public String getLng() {
                    return lng;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }
                public String getLat() {
                    return lat;
                }

                public void setRoute_id(String route_id) {
                    this.route_id = route_id;
                }
                public String getRoute_id() {
                    return route_id;
                }

                public void setScenic_id(String scenic_id) {
                    this.scenic_id = scenic_id;
                }
                public String getScenic_id() {
                    return scenic_id;
                }

                /**
                 * Stores any object without conversion. Passing a Number leaves a later string
                 * comparison with SpotsBean.id false unless the caller converts it.
                 */
                public void setSpot_id(Object spot_id) {
                    this.spot_id = spot_id;
                }
                public Object getSpot_id() {
                    return spot_id;
                }

                public void setSpot_name(String spot_name) {
                    this.spot_name = spot_name;
                }
                public String getSpot_name() {
                    return spot_name;
                }

            }
        }
        /**
         * One spot with text coordinates, a text radius, audio length fields, and a list of bpots
         * that each carry their own pictures.
         */
        public static class SpotsBean {

            public String id;
            public String name;
            public String inside_type;
            public String lat;
            public String lng;
            /**
             * Text here but int in ResultBean. Parse before any distance check, for example
             * Integer.parseInt("30") gives 30.
             */
            public String radius;
            public String can_listen;
            /**
             * An int here, while BpotsBean.audio_time is a String. Summing child durations into
             * this value therefore needs parsing on the child side.
             */
            public int audio_time;
            public String audio_time_str;
            /**
             * This per-spot list is separate from ResultBean.inside_scenic. Its element type is
             * unspecified, so items are read as Object.
             */
            public List<?> inside_scenic;
            /**
             * The only link from a spot to its bpots entries. It is null until set.
             */
            public List<BpotsBean> bpots;

            public void setId(String id) {
                this.id = id;
            }
            public String getId() {
                return id;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setInside_type(String inside_type) {
                this.inside_type = inside_type;
            }
            public String getInside_type() {
                return inside_type;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
            public String getLat() {
                return lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
            public String getLng() {
                return lng;
            }

            /**
             * Stores the text as is, with no check that it is numeric.
             */
            public void setRadius(String radius) {
                this.radius = radius;
            }
            public String getRadius() {
                return radius;
            }

            public void setCan_listen(String can_listen) {
                this.can_listen = can_listen;
            }
            public String getCan_listen() {
                return can_listen;
            }

            /**
             * No range check. It does not update audio_time_str.
             */
            public void setAudio_time(int audio_time) {
                this.audio_time = audio_time;
            }
            public int getAudio_time() {
                return audio_time;
            }

            public void setAudio_time_str(String audio_time_str) {
                this.audio_time_str = audio_time_str;
            }
            public String getAudio_time_str() {
                return audio_time_str;
            }

            /**
             * Accepts a list of any element type and keeps the reference.
             */
            public void setInside_scenic(List<?> inside_scenic) {
                this.inside_scenic = inside_scenic;
            }
            public List<?> getInside_scenic() {
                return inside_scenic;
            }

            public void setBpots(List<BpotsBean> bpots) {
                this.bpots = bpots;
            }
            public List<BpotsBean> getBpots() {
                return bpots;
            }

            /**
             * One entry under a spot, with a code, an audio key, text coordinates, audio length
             * and size as text, and an optional list of pictures. It also has a single pic_id
             * field that nothing links to the pics list.
             */
            public static class BpotsBean {

                public String id;
                public String code;
                public String name;
                public String audio_key;
                public String lat;
                public String lng;
                /**
                 * A String here, unlike the int audio_time fields elsewhere. For example, "125"
                 * must go through Integer.parseInt to give 125 before it can be added to
                 * SpotsBean.audio_time.
                 */
                public String audio_time;
                public String audio_time_str;
                public String audio_size;
                public String audio_size_str;
                public String intro;
                public String icon_url;
                public String mdate;
                public String pic_id;
                /**
                 * Each PicsBean in this list has only a path and a name. The entries keep the
                 * order of the supplied list.
                 */
                public List<PicsBean> pics;

                public void setId(String id) {
                    this.id = id;
                }
                public String getId() {
                    return id;
                }

                public void setCode(String code) {
                    this.code = code;
                }
                public String getCode() {
                    return code;
                }

                public void setName(String name) {
                    this.name = name;
                }
                public String getName() {
                    return name;
                }

                public void setAudio_key(String audio_key) {
                    this.audio_key = audio_key;
                }
                public String getAudio_key() {
                    return audio_key;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }
                public String getLat() {
                    return lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }
                public String getLng() {
                    return lng;
                }

                /**
                 * Stores text as given. Any non-numeric value only fails later, when a caller
                 * parses it.
                 */
                public void setAudio_time(String audio_time) {
                    this.audio_time = audio_time;
                }
                public String getAudio_time() {
                    return audio_time;
                }

                public void setAudio_time_str(String audio_time_str) {
                    this.audio_time_str = audio_time_str;
                }
                public String getAudio_time_str() {
                    return audio_time_str;
                }

                public void setAudio_size(String audio_size) {
                    this.audio_size = audio_size;
                }
                public String getAudio_size() {
                    return audio_size;
                }

                public void setAudio_size_str(String audio_size_str) {
                    this.audio_size_str = audio_size_str;
                }
                public String getAudio_size_str() {
                    return audio_size_str;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }
                public String getIntro() {
                    return intro;
                }

                public void setIcon_url(String icon_url) {
                    this.icon_url = icon_url;
                }
                public String getIcon_url() {
                    return icon_url;
                }

                public void setMdate(String mdate) {
                    this.mdate = mdate;
                }
                public String getMdate() {
                    return mdate;
                }

                public void setPic_id(String pic_id) {
                    this.pic_id = pic_id;
                }
                public String getPic_id() {
                    return pic_id;
                }

                /**
                 * Keeps the caller's list reference, so later edits to that list appear here. Null
                 * is accepted.
                 */
                public void setPics(List<PicsBean> pics) {
                    this.pics = pics;
                }
                public List<PicsBean> getPics() {
                    return pics;
                }

                /**
                 * The innermost holder in the tree, a path and a name pair with no validation of
                 * either.
                 */
                public static class PicsBean {

                    /**
                     * The path is stored exactly as text. Nothing here resolves, joins or checks
                     * it.
                     */
                    public String path;
                    public String name;

                    public void setPath(String path) {
                        this.path = path;
                    }
                    public String getPath() {
                        return path;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                    public String getName() {
                        return name;
                    }

                }
            }
        }
    }
}
