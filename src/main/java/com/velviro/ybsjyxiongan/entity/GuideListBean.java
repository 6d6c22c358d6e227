/*
 * Uses a different envelope from the other beans: errorCode and errorMsg as strings instead of an
 * int status and msg, and a result nested three levels deep. Reaching entries takes
 * getResult().getScenic_list().getItems(), and each of those calls can return null, so a caller
 * must check at every level.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GuideListBean {
    /**
     * errorCode is a String, so checking it needs equals rather than ==; an unset code is null.
     */
    public String errorCode;
    public String errorMsg;
    public ResultBean result;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public ScenicListBean scenic_list;

        public ScenicListBean getScenic_list() {
            return scenic_list;
        }

        public static class ScenicListBean {
            public List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean {
                public String id;
                public String name;
                public String short_intro;
                public String intro_pic_id;
                public String mapurl;
                /**
                 * cate_names wraps each name in a CateNamesBean rather than a plain string, so a
                 * caller collecting names maps each element through getName().
                 */
                public List<CateNamesBean> cate_names;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getShort_intro() {
                    return short_intro;
                }

                public String getIntro_pic_id() {
                    return intro_pic_id;
                }

                public String getMapurl() {
                    return mapurl;
                }

                public List<CateNamesBean> getCate_names() {
                    return cate_names;
                }

                public static class CateNamesBean {
                    public String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
