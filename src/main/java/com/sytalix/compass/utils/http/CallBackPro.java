package com.sytalix.compass.utils.http;

/**
 * Like CallBack, but progress reporting takes the place of onUnSuccess, and onProgressBar receives
 * a boxed count of bytes written.
 */
public interface CallBackPro{

        /**
         * 普通请求访问成功的回调
         *
         * @param result 请求成功的回调信息
         */
        void onSuccess(Object result);

        /**
         * 获取进度
         */
        void onProgressBar(Long bytesWritten);

        /**
         * 请求失败回调
         * @param e 异常原因
         */
        void onFailed(Exception e);

}
