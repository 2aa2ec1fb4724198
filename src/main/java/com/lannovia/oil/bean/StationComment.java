/*
 * Holds one comment with its author, text and a status code, stored as a Bmob record with plain
 * accessors. It is tied to a station by the station's BmobGeoPoint position rather than by a
 * station id.
 */
package com.lannovia.oil.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobGeoPoint;

public class StationComment extends BmobObject {

    public String author;
    public BmobGeoPoint stationPos;
    /**
     * Boxed, so it stays null until set; this class defines no status values.
     */
    public Integer status;
    public String content;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public BmobGeoPoint getStationPos() {
        return stationPos;
    }

    public void setStationPos(BmobGeoPoint stationPos) {
        this.stationPos = stationPos;
    }
}
