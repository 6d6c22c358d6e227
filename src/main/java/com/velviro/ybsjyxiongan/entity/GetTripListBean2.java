/*
 * Holds a status, six strings str1 to str6 and a list of strings, with a getter and a setter for
 * every field, so unlike most of the other beans here it can be filled through methods as well as
 * through its public fields. Nothing in the class ties any slot to a particular content, so writer
 * and reader must agree on what each strN holds.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetTripListBean2 {
    public int status;
    public String str1;
    public String str2;
    public String str3;
    public String str4;
    public String str5;
    public String str6;
    public List<String> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr5() {
        return str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public String getStr6() {
        return str6;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * setList keeps the given reference rather than a copy, so later changes to that list show
     * through getList.
     */
    public void setList(List<String> list) {
        this.list = list;
    }
}
