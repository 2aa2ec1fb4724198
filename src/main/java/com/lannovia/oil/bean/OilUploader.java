/*
 * Records one upload through the Bmob SDK: who sent it, a picture address, an amount and a status
 * code, each with a plain getter and setter.
 */
package com.lannovia.oil.bean;

import cn.bmob.v3.BmobObject;

public class OilUploader extends BmobObject {

    public String uploader;
    public String oilPic;
    /**
     * Boxed Double and Integer, so an unset amount or status is null rather than zero.
     */
    public Double oilNum;
    public Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getOilPic() {
        return oilPic;
    }

    public void setOilPic(String oilPic) {
        this.oilPic = oilPic;
    }

    public Double getOilNum() {
        return oilNum;
    }

    public void setOilNum(Double oilNum) {
        this.oilNum = oilNum;
    }
}
