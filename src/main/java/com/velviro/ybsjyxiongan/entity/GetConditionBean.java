/*
 * Holds a response envelope whose data splits into two lists. The first list holds sort entries,
 * each an id/name pair. The second holds attribute entries, each with a type, a name and a child
 * list whose entries carry dicname, dicnum and a selection flag. Every field is public and also
 * has a plain getter and setter, so both routes read and write the same storage with no checks or
 * copying. Unset references read as null, status reads as 0 and the flag reads as false.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetConditionBean {
    public String requestuuid;
    public String timestamp;
    public String msg;
    /**
     * totalcount is kept as a String here, so a caller needing a number must parse it first;
     * status is the only int in the envelope.
     */
    public String totalcount;
    public int status;
    public DataBean data;
    public String areacode;

    public String getRequestuuid() {
        return requestuuid;
    }

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public static class DataBean {
        /**
         * Both lists are handed out by reference, so code that edits a list obtained from getSort
         * or getAttribute changes this bean's data, and each list is null until set.
         */
        public List<SortBean> sort;
        public List<AttributeBean> attribute;

        public List<SortBean> getSort() {
            return sort;
        }

        public void setSort(List<SortBean> sort) {
            this.sort = sort;
        }

        public List<AttributeBean> getAttribute() {
            return attribute;
        }

        public void setAttribute(List<AttributeBean> attribute) {
            this.attribute = attribute;
        }

        public static class SortBean {
            public String id;
            public String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class AttributeBean {
            public String type;
            public String name;
            /**
             * child is returned by reference like the lists above, so toggling an entry's flag
             * through it changes the entry held by this attribute.
             */
            public List<ChildBean> child;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public static class ChildBean {
                public String dicname;
                public String dicnum;
                /**
                 * The field is named isSelect, but the accessor pair isSelect/setSelect makes the
                 * JavaBeans property "select", so tools that go by fields and tools that go by
                 * accessors see different names for it.
                 */
                public boolean isSelect;

                public String getDicname() {
                    return dicname;
                }

                public void setDicname(String dicname) {
                    this.dicname = dicname;
                }

                public String getDicnum() {
                    return dicnum;
                }

                public void setDicnum(String dicnum) {
                    this.dicnum = dicnum;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                /**
                 * Writes straight to the field, and no other code here changes it, so a newly
                 * created entry starts unselected (false).
                 */
                public void setSelect(boolean select) {
                    isSelect = select;
                }
            }
        }
    }
}
