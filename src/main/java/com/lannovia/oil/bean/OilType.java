/*
 * Pairs an Integer oilType code with its oilName text in one Bmob record; there are only
 * accessors, and nothing here checks that either field is set.
 */
package com.lannovia.oil.bean;

import cn.bmob.v3.BmobObject;

public class OilType extends BmobObject {

    public Integer oilType;
    public String oilName;

    public Integer getOilType() {
        return oilType;
    }

    public void setOilType(Integer oilType) {
        this.oilType = oilType;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }
}
