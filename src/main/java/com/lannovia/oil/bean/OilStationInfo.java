/*
 * Describes one entry of a station list stored through the Bmob SDK. It holds the name, address,
 * phone, pictures, descriptions, region and a BmobGeoPoint location, plus several Integer codes.
 * It implements MultiItemEntity, so a BaseRecyclerViewAdapterHelper multi-type adapter can ask
 * getItemType which layout to use, and the type field decides the answer. All accessors are plain
 * pass-throughs with no checks.
 */
package com.lannovia.oil.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobGeoPoint;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OilStationInfo extends BmobObject implements MultiItemEntity {

    /**
     * Held as one BmobGeoPoint rather than separate latitude and longitude fields.
     */
    public BmobGeoPoint oilStationLocation;
    public String oilStationAddress;
    public String oilStationPic;
    public String oilStationDes;
    public String oilStationOverPic;
    /**
     * Primitive, so it reads false when never set, while the Integer fields below stay null.
     */
    public boolean oilStationDesColor;
    public String oilStationName;
    public String oilStationPhone;
    public String oilShortDes;
    public String province;
    public String city;
    public Integer type;//此type为显示的样式，1为加油站，2为banner
    /**
     * Integer codes whose values this class does not define; each may be null when the record
     * lacks it.
     */
    public Integer oilStationStatus;
    public Integer oilStationType;
    public Integer oilStationOverNum;
    public Integer from;
    public Integer oilType;
    /**
     * Stored as plain text; nothing here parses or checks it.
     */
    public String photoTime;

    /**
     * Named values for type: an item whose type is 2 reports BANNER from getItemType, and one
     * whose type is 1 reports OIL_STATION.
     */
    public static final int OIL_STATION = 1;
    public static final int BANNER = 2;


    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public Integer getOilType() {
        return oilType;
    }

    public void setOilType(Integer oilType) {
        this.oilType = oilType;
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getOilStationStatus() {
        return oilStationStatus;
    }

    public void setOilStationStatus(Integer oilStationStatus) {
        this.oilStationStatus = oilStationStatus;
    }

    public Integer getOilStationType() {
        return oilStationType;
    }

    public void setOilStationType(Integer oilStationType) {
        this.oilStationType = oilStationType;
    }

    public Integer getOilStationOverNum() {
        return oilStationOverNum;
    }

    public void setOilStationOverNum(Integer oilStationOverNum) {
        this.oilStationOverNum = oilStationOverNum;
    }

    public boolean isOilStationDesColor() {
        return oilStationDesColor;
    }

    public void setOilStationDesColor(boolean oilStationDesColor) {
        this.oilStationDesColor = oilStationDesColor;
    }

    public String getOilStationName() {
        return oilStationName;
    }

    public void setOilStationName(String oilStationName) {
        this.oilStationName = oilStationName;
    }

    public String getOilStationPhone() {
        return oilStationPhone;
    }

    public void setOilStationPhone(String oilStationPhone) {
        this.oilStationPhone = oilStationPhone;
    }

    public String getOilShortDes() {
        return oilShortDes;
    }

    public void setOilShortDes(String oilShortDes) {
        this.oilShortDes = oilShortDes;
    }

    public BmobGeoPoint getOilStationLocation() {
        return oilStationLocation;
    }

    public void setOilStationLocation(BmobGeoPoint oilStationLocation) {
        this.oilStationLocation = oilStationLocation;
    }

    public String getOilStationAddress() {
        return oilStationAddress;
    }

    public void setOilStationAddress(String oilStationAddress) {
        this.oilStationAddress = oilStationAddress;
    }

    public String getOilStationPic() {
        return oilStationPic;
    }

    public void setOilStationPic(String oilStationPic) {
        this.oilStationPic = oilStationPic;
    }

    public String getOilStationDes() {
        return oilStationDes;
    }

    public void setOilStationDes(String oilStationDes) {
        this.oilStationDes = oilStationDes;
    }

    public String getOilStationOverPic() {
        return oilStationOverPic;
    }

    public void setOilStationOverPic(String oilStationOverPic) {
        this.oilStationOverPic = oilStationOverPic;
    }

    /**
     * Returns type unboxed to int, so a record whose type is null throws NullPointerException
     * here. For example, type = 2 yields 2, which matches BANNER, and the adapter uses that number
     * to pick the item's layout.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
