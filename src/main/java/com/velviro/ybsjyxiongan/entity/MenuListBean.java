/*
 * Models a two-level selection list. It holds buildings, each with an id, a name, a select flag
 * and a list of floors, and each floor has its own id, name and select flag. Every field has a
 * setter, so a deserializer can fill the same objects and code can later change them in place.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class MenuListBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public List<FloorsInfoBean> floorsInfo;
        public String buildId;
        public String buildName;
        /**
         * setSelect changes only this building. Nothing here clears the flag on other buildings or
         * on this building's floors, so the caller must enforce a single selection if one is
         * wanted.
         */
        public boolean select;

        public List<FloorsInfoBean> getFloorsInfo() {
            return floorsInfo;
        }

        public void setFloorsInfo(List<FloorsInfoBean> floorsInfo) {
            this.floorsInfo = floorsInfo;
        }

        public String getBuildId() {
            return buildId;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class FloorsInfoBean {
            public String floorId;
            public String floorName;
            /**
             * A floor's select flag is independent of its building's flag; these classes do not
             * keep the two in sync.
             */
            public boolean select;

            public String getFloorId() {
                return floorId;
            }

            public void setFloorId(String floorId) {
                this.floorId = floorId;
            }

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
