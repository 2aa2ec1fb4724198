/*
 * Holds one record of promotional settings, saved and fetched through the Bmob SDK by extending
 * BmobObject. It keeps picture addresses and links for an oil promotion and for a splash screen,
 * each split into Android and iOS versions. It also has two on/off flags, a share link and a home
 * guide picture. Every field has a plain getter and setter with no checks.
 */
package com.lannovia.oil.bean;

import cn.bmob.v3.BmobObject;

public class AdInfo extends BmobObject {

    /**
     * Primitive booleans read as false when never set, unlike the String fields below, which stay
     * null.
     */
    public boolean giveOil;
    public boolean showToast;
    /**
     * Each oil picture field is followed by its _pic_url link field, with the Android and iOS
     * groups kept apart.
     */
    public String oil_android_pic;
    public String oil_android_pic_url;
    public String oil_ios_pic;
    public String oil_ios_pic_url;
    /**
     * Splash fields follow the same platform split, but use _url instead of _pic_url as the link
     * suffix.
     */
    public String splash_android_pic;
    public String splash_android_url;
    public String splash_ios_pic;
    public String splash_ios_url;
    /**
     * Standalone links, not split by platform.
     */
    public String rwlUrl;
    public String shareUrl;
    public String home_guide_pic;

    public String getHome_guide_pic() {
        return home_guide_pic;
    }

    public void setHome_guide_pic(String home_guide_pic) {
        this.home_guide_pic = home_guide_pic;
    }

    public String getRwlUrl() {
        return rwlUrl;
    }

    public void setRwlUrl(String rwlUrl) {
        this.rwlUrl = rwlUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public String getSplash_android_pic() {
        return splash_android_pic;
    }

    public void setSplash_android_pic(String splash_android_pic) {
        this.splash_android_pic = splash_android_pic;
    }

    public String getSplash_android_url() {
        return splash_android_url;
    }

    public void setSplash_android_url(String splash_android_url) {
        this.splash_android_url = splash_android_url;
    }

    public String getSplash_ios_pic() {
        return splash_ios_pic;
    }

    public void setSplash_ios_pic(String splash_ios_pic) {
        this.splash_ios_pic = splash_ios_pic;
    }

    public String getSplash_ios_url() {
        return splash_ios_url;
    }

    public void setSplash_ios_url(String splash_ios_url) {
        this.splash_ios_url = splash_ios_url;
    }

    public boolean isGiveOil() {
        return giveOil;
    }

    public void setGiveOil(boolean giveOil) {
        this.giveOil = giveOil;
    }

    public String getOil_android_pic() {
        return oil_android_pic;
    }

    public void setOil_android_pic(String oil_android_pic) {
        this.oil_android_pic = oil_android_pic;
    }

    public String getOil_android_pic_url() {
        return oil_android_pic_url;
    }

    public void setOil_android_pic_url(String oil_android_pic_url) {
        this.oil_android_pic_url = oil_android_pic_url;
    }

    public String getOil_ios_pic() {
        return oil_ios_pic;
    }

    public void setOil_ios_pic(String oil_ios_pic) {
        this.oil_ios_pic = oil_ios_pic;
    }

    public String getOil_ios_pic_url() {
        return oil_ios_pic_url;
    }

    public void setOil_ios_pic_url(String oil_ios_pic_url) {
        this.oil_ios_pic_url = oil_ios_pic_url;
    }
}
