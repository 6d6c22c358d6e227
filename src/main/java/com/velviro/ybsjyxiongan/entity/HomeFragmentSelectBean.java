/*
 * Carries one selectable home-screen entry (an id, an integer type, a name, an image and four more
 * strings) and makes it Parcelable so it can travel in an Intent or Bundle. writeToParcel flattens
 * the eight fields, and CREATOR rebuilds an instance through the protected Parcel constructor.
 * Both sides must keep the same field order and types, because Parcel reads are positional.
 */
package com.velviro.ybsjyxiongan.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeFragmentSelectBean implements Parcelable {
    public String id;
    public int type;
    public String name;
    public String image;
    public String lavel;
    public String str1;
    public String str2;
    public String str3;

    public HomeFragmentSelectBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLavel() {
        return lavel;
    }

    public void setLavel(String lavel) {
        this.lavel = lavel;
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

    /**
     * Reads the fields in exactly the order writeToParcel writes them: a string, an int, then six
     * strings. Adding, removing or reordering a field here without the matching change there
     * shifts every later read and corrupts the object.
     */
    protected HomeFragmentSelectBean(Parcel in) {
        id = in.readString();
        type = in.readInt();
        name = in.readString();
        image = in.readString();
        lavel = in.readString();
        str1 = in.readString();
        str2 = in.readString();
        str3 = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed, because writeString records a null and readString returns null
        // for it.
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(lavel);
        dest.writeString(str1);
        dest.writeString(str2);
        dest.writeString(str3);
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<HomeFragmentSelectBean> CREATOR = new Creator<HomeFragmentSelectBean>() {
        @Override
        public HomeFragmentSelectBean createFromParcel(Parcel in) {
            return new HomeFragmentSelectBean(in);
        }

        @Override
        public HomeFragmentSelectBean[] newArray(int size) {
            // Returns an array of the requested length whose slots all start as null.
            return new HomeFragmentSelectBean[size];
        }
    };
}
