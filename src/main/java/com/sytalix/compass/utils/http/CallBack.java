package com.sytalix.compass.utils.http;

// 自定义请求回调接口
public interface CallBack {

    /**
     * 普通请求访问成功的回调
     *
     * @param result 请求成功的回调信息
     */
    void onSuccess(Object result);

    /**
     * 成功但是没有数据
     */
    void onUnSuccess();

    /**
     * 请求失败回调
     * @param e 异常原因
     */
    void onFailed(Exception e);

}
