/*
 * Holds one flat entry of int ids, a name, a remark and code strings, plus a boolean select flag,
 * with accessors that only read or write their public field. It has the same field set as
 * GetDictionaryEntertainmentBean but shares no supertype with it, so an instance of one cannot be
 * passed where the other is expected.
 */
package com.velviro.ybsjyxiongan.entity;

public class GetDictionaryShoppingBean {

    /**
     * dicsn, dicid and dicpid start at 0, so an unset id looks the same as an id explicitly set to
     * 0.
     */
    public int dicsn;
    public int dicid;
    public int dicpid;
    public String dicname;
    public String dicremark;
    public String timestamp;
    public String dicpcode;
    public String pidnum;
    public String dicnum;

    /**
     * select starts false on every instance, and isSelect returns it unchanged. Nothing else in
     * the class reads it.
     */
    public boolean select;

    public int getDicsn() {
        return dicsn;
    }

    public void setDicsn(int dicsn) {
        this.dicsn = dicsn;
    }

    public int getDicid() {
        return dicid;
    }

    public void setDicid(int dicid) {
        this.dicid = dicid;
    }

    public int getDicpid() {
        return dicpid;
    }

    public void setDicpid(int dicpid) {
        this.dicpid = dicpid;
    }

    public String getDicname() {
        return dicname;
    }

    public void setDicname(String dicname) {
        this.dicname = dicname;
    }

    public String getDicremark() {
        return dicremark;
    }

    public void setDicremark(String dicremark) {
        this.dicremark = dicremark;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDicpcode() {
        return dicpcode;
    }

    public void setDicpcode(String dicpcode) {
        this.dicpcode = dicpcode;
    }

    public String getPidnum() {
        return pidnum;
    }

    public void setPidnum(String pidnum) {
        this.pidnum = pidnum;
    }

    public String getDicnum() {
        return dicnum;
    }

    public void setDicnum(String dicnum) {
        this.dicnum = dicnum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
