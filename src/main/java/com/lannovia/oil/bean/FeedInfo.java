/*
 * Carries one Bmob record that links an OilStationInfo to IMEIList, which is a single String
 * rather than a collection, with plain accessors and no validation.
 */
package com.lannovia.oil.bean;

import cn.bmob.v3.BmobObject;

public class FeedInfo extends BmobObject {

    public String IMEIList;
    public OilStationInfo oilCheapInfo;

    public String getIMEIList() {
        return IMEIList;
    }

    public void setIMEIList(String IMEIList) {
        this.IMEIList = IMEIList;
    }

    public OilStationInfo getOilCheapInfo() {
        return oilCheapInfo;
    }

    public void setOilCheapInfo(OilStationInfo oilCheapInfo) {
        this.oilCheapInfo = oilCheapInfo;
    }
}
