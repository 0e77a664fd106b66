/*
 * Serializable holder for a server response: a status code, a message and an AdResult payload.
 * AdResult carries whether ads are on, whether the close-app ad is on, and a list of Isoreder
 * entries, each holding one sdktype number.
 */
package com.example.a14409.flashlight.beam;

import java.io.Serializable;
import java.util.List;

/**
 * Plain getter and setter pairs; no field is checked or defaulted beyond Java's zero, false and
 * null.
 */
public class HttpResultBean implements Serializable {

    private int code;
    private String Msg;
    private AdResult data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public AdResult getData() {
        return data;
    }

    public void setData(AdResult data) {
        this.data = data;
    }

    public static class AdResult {
        //是否开启广告
        private boolean isopenad;
        //广告设置
        private List<Isoreder> isOreder;
        //关闭app广告
        private boolean closeAppAdResult;

        public boolean isCloseAppAdResult() {
            return closeAppAdResult;
        }

        public void setCloseAppAdResult(boolean closeAppAdResult) {
            this.closeAppAdResult = closeAppAdResult;
        }

        public List<Isoreder> getIsOreder() {
            return isOreder;
        }

        public void setIsOreder(List<Isoreder> isOreder) {
            this.isOreder = isOreder;
        }

        public void setIsopenad(boolean isopenad) {
            this.isopenad = isopenad;
        }

        public boolean getIsopenad() {
            return isopenad;
        }
    }

    /**
     * Not static, so each Isoreder instance needs an enclosing HttpResultBean.
     */
    public class Isoreder {

        private int sdktype;

        public void setSdktype(int sdktype) {
            this.sdktype = sdktype;
        }

        public int getSdktype() {
            return sdktype;
        }
    }
}
