/*
 * Carries a success flag and a message, both set by the constructor; the fields are public, so
 * holders may change them later.
 */
package com.lannovia.oil.bean;

/**
 * Outcome of posting a comment: whether it was saved, and the message to show.
 */
public class ResultBean {
    public boolean success;
    public String msg;

    public ResultBean(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }
}
