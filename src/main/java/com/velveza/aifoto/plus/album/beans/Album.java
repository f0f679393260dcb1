/*
 * Holds one album record as read from JSON by Gson. The @SerializedName keys map the record's
 * fields onto Java fields, including the "_en-US" variants of the place names, whose hyphen cannot
 * appear in a Java name. Every mapped value is kept as the raw String received, even share flags
 * such as is_share_link, so callers compare text rather than booleans. The covers list and the
 * number count carry no annotation, so under Gson's default naming they would be read from keys
 * named after the fields. The subtitle and cover-loaded state come from AlbumInfo, so the same
 * object also carries display state.
 */
package com.velveza.aifoto.plus.album.beans;

import com.velveza.aifoto.plus.album.data.Cover;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Raw album object parsed from an API record
 */
public class Album extends AlbumInfo {
    @SerializedName("albumID")
    private String albumId;
    @SerializedName("city")
    private String city;
    /**
     * The JSON key "city_en-US" contains a hyphen, so only the annotation links it to this field;
     * the English country and state variants work the same way.
     */
    @SerializedName("city_en-US")
    private String city_en;
    @SerializedName("country")
    private String country;
    @SerializedName("country_en-US")
    private String country_en;
    @SerializedName("is_share_link")
    private String isShareLink;
    @SerializedName("is_share_to_user")
    private String isShareToUser;
    @SerializedName("name")
    private String name;
    @SerializedName("share_link")
    private String shareLink;
    @SerializedName("share_user")
    private String shareUser;
    @SerializedName("state")
    private String state;
    @SerializedName("state_en-US")
    private String state_en;
    @SerializedName("type")
    private String type;
    @SerializedName("user")
    private String user;

    /**
     * The list is stored and returned as the same reference, so changes made through getCovers()
     * show up in this album.
     */
    private ArrayList<Cover> covers;
    /**
     * This is a primitive, so it reads 0 until it is set.
     */
    private int number;

    public String getAlbumId() {
        return albumId;
    }

    public String getCity() {
        return city;
    }

    public String getCity_en() {
        return city_en;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_en() {
        return country_en;
    }

    public ArrayList<Cover> getCovers() {
        return covers;
    }

    public String getIsShareLink() {
        return isShareLink;
    }

    public String getIsShareToUser() {
        return isShareToUser;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareUser() {
        return shareUser;
    }

    public String getState() {
        return state;
    }

    public String getState_en() {
        return state_en;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_en(String city_en) {
        this.city_en = city_en;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public void setCovers(ArrayList<Cover> covers) {
        this.covers = covers;
    }

    public void setIsShareLink(String isShareLink) {
        this.isShareLink = isShareLink;
    }

    public void setIsShareToUser(String isShareToUser) {
        this.isShareToUser = isShareToUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareUser(String shareUser) {
        this.shareUser = shareUser;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setState_en(String state_en) {
        this.state_en = state_en;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

}
