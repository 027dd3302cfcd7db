package com.sytalix.compass.utils;

/**
 * The backend's address and the paths of its endpoints. Url points at this machine; the start and
 * the tests set it to the port of the backend they run.
 */
public class InterFaceUrl {
    public static String Url = "http://127.0.0.1:8080/";

    public static final String Login = "customer/login";
    public static final String Register = "customer/register";
    public static final String getIsAccess = "customer/getIsAccess";
    public static final String SearchUserInfo = "customer/searchUserInfo";
    public static final String UpdateIcon = "customer/updateIcon";
    public static final String Logoff = "customer/logoff";
    public static final String findPageList = "order/findPageList";
    public static final String AddOneOrder = "order/addOneOrder";
    public static final String AddVipOrder = "order/addVipOrder";
    public static final String WXPay = "pay/wxPay";
    public static final String FileUpload = "file/upload";
}
