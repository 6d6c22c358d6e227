/*
 * Pairs a boolean selection flag with two strings. The no-argument constructor leaves choice false
 * and both strings null. Only choice and str1 have setters, though all fields are public.
 */
package com.velviro.ybsjyxiongan.entity;

public class ChoiceBean {
    public boolean choice;
    public String str1;
    public String str2;

    public ChoiceBean() {
    }

    public ChoiceBean(boolean choice, String str1, String str2) {
        this.choice = choice;
        this.str1 = str1;
        this.str2 = str2;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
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
}
