/*
 * Read-only holder for the pay reply; getData().getWxpaydata() reaches six strings, each returned
 * as stored with no check.
 */
package com.sytalix.compass.bean;

/**
 * WXPay reply: data.wxpaydata holds the signed values that a PayReq needs.
 */
public class WxInfoPayBean {
    /**
     * Nothing in this class assigns any field, so a level left unset by whatever fills the object
     * reads back as null, and callers walking the chain have to check each level.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private WxpaydataDTO wxpaydata;

        public WxpaydataDTO getWxpaydata() {
            return wxpaydata;
        }
    }

    public static class WxpaydataDTO {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
