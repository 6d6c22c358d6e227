/*
 * Holds one nearby-place entry: an integer type, an id, a name, a logo, an address, a double
 * distance, latitude and longitude strings, and a phone number, each settable.
 */
package com.velviro.ybsjyxiongan.entity;

public class NearByFragmentBean {
    /**
     * The type is a plain int with no range check here.
     */
    public int type;
    public String id;
    public String name;
    public String logo;
    public String address;
    /**
     * Distance is the only numeric measurement. The caller can sort by distance without parsing,
     * but must parse lat and lon, which stay Strings, before placing the entry on a map.
     */
    public double distance;
    public String lat;
    public String lon;
    public String phone;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
