/*
 * Maps a numeric gasType code to its display name gasName as one Bmob record, with plain
 * accessors; either field may be null.
 */
package com.lannovia.oil.bean;

import cn.bmob.v3.BmobObject;

public class OilStationType extends BmobObject {

    public Integer gasType;
    public String gasName;

    public Integer getGasType() {
        return gasType;
    }

    public void setGasType(Integer gasType) {
        this.gasType = gasType;
    }

    public String getGasName() {
        return gasName;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }
}
