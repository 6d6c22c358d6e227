/*
 * Holds a status, a msg and a list of DataBean groups, where each group holds five lists: scenic,
 * hotel, foodshop, shopping and entertainment. The five element types declare the same eight
 * fields (id, NAME, logo, address, phone, a double distance and lat/lon strings) with the same
 * getters, yet share no supertype, so code treating them alike must repeat itself per type or copy
 * fields across. Because data is itself a list, a caller first picks a DataBean from it and then
 * one of its five lists.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetnearBean {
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
        /**
         * Each category list is set separately; any of them can be null or empty while the others
         * hold entries.
         */
        public List<ScenicBean> scenic;
        public List<HotelBean> hotel;
        public List<FoodshopBean> foodshop;
        public List<ShoppingBean> shopping;
        public List<EntertainmentBean> entertainment;

        public List<ScenicBean> getScenic() {
            return scenic;
        }

        public List<HotelBean> getHotel() {
            return hotel;
        }

        public List<FoodshopBean> getFoodshop() {
            return foodshop;
        }

        public List<ShoppingBean> getShopping() {
            return shopping;
        }

        public List<EntertainmentBean> getEntertainment() {
            return entertainment;
        }

        public static class ScenicBean {
            public String id;
            /**
             * NAME is upper-case, and its getter is getNAME, matching the field rather than the
             * usual camel-case form.
             */
            public String NAME;
            public String logo;
            public String address;
            public String phone;
            /**
             * distance is a primitive double, so a missing value reads as 0.0 and ranks nearest in
             * an ascending sort: Double.compare(0.0, 1.5) places it ahead of a real 1.5.
             */
            public double distance;
            /**
             * Unlike distance, the coordinates are Strings and must be parsed, e.g. with
             * Double.parseDouble, before any math.
             */
            public String lat;
            public String lon;

            public String getId() {
                return id;
            }

            public String getNAME() {
                return NAME;
            }

            public String getLogo() {
                return logo;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public double getDistance() {
                return distance;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }
        }

        /**
         * Same eight fields and getters as ScenicBean; a change to one category's fields has to be
         * made in each of the five classes to keep them matching.
         */
        public static class HotelBean {
            public String id;
            public String NAME;
            public String logo;
            public String address;
            public String phone;
            /**
             * As in ScenicBean, an unset distance reads as 0.0.
             */
            public double distance;
            public String lat;
            public String lon;

            public String getId() {
                return id;
            }

            public String getNAME() {
                return NAME;
            }

            public String getLogo() {
                return logo;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public double getDistance() {
                return distance;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }
        }

        /**
         * Field for field the same as ScenicBean and HotelBean but kept as its own class, so a
         * FoodshopBean cannot be passed where a HotelBean is expected.
         */
        public static class FoodshopBean {
            public String id;
            public String NAME;
            public String logo;
            public String address;
            public String phone;
            public double distance;
            public String lat;
            public String lon;

            public String getId() {
                return id;
            }

            public String getNAME() {
                return NAME;
            }

            public String getLogo() {
                return logo;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public double getDistance() {
                return distance;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }
        }

        /**
         * Same field set as the other category classes; only the list it sits in, shopping, tells
         * its entries apart.
         */
        public static class ShoppingBean {
            public String id;
            public String NAME;
            public String logo;
            public String address;
            public String phone;
            public double distance;
            public String lat;
            public String lon;

            public String getId() {
                return id;
            }

            public String getNAME() {
                return NAME;
            }

            public String getLogo() {
                return logo;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public double getDistance() {
                return distance;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }
        }

        /**
         * Last of the five matching category classes, used for the entertainment list with the
         * same eight fields.
         */
        public static class EntertainmentBean {
            public String id;
            public String NAME;
            public String logo;
            public String address;
            public String phone;
            public double distance;
            public String lat;
            public String lon;

            public String getId() {
                return id;
            }

            public String getNAME() {
                return NAME;
            }

            public String getLogo() {
                return logo;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public double getDistance() {
                return distance;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }
        }
    }
}
