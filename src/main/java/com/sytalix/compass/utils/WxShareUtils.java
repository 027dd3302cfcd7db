/*
 * Shares a web page link with a title, description and thumbnail to a WeChat chat through the
 * WeChat open SDK, showing a toast and sending nothing when the WeChat app is not installed.
 */
package com.sytalix.compass.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    public static  void shareWeb(Context context, String appKey, String url, String title, String des, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appKey);
        if(!api.isWXAppInstalled()){
        	Utilities.TOAST(context,"您还没有安装微信");
        	return;
        }
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = des;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The SDK returns the transaction string in its response, so a response handler can
        // recognise this request type by it.
        req.transaction = "webpage";
        req.message = msg;
        //微信好友 0 微信朋友圈 1
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

}
