/*
 * Holds one evaluation: user, content, a long time value and a float grade, each with a getter and
 * a setter. A new instance starts with null strings, time 0 and grade 0.0.
 */
package com.velviro.ybsjyxiongan.entity;

public class EvaluateListBean {
    public String user;
    public String content;
    public long time;
    public float grade;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }
}
