/*
 * Builds OkHttp requests (a JSON post, a form post, a GET with an id query and a multipart image
 * upload) and hands each one to send. send queues the request on one shared client and reports the
 * outcome to the callback on the main thread. Every builder goes through send, so callers never
 * run on OkHttp's worker threads.
 */
package com.sytalix.compass.utils.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's requests with OkHttp and reports on the main thread: onSuccess with the body for
 * a 2xx reply, onUnSuccess for any other reply, onFailed when the request itself fails.
 */
public class OkHttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpUtils instance = new OkHttpUtils();
    /**
     * One client serves every call, whether it comes through the static postJson or through the
     * instance.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so the posted callbacks run on the UI thread whichever thread
     * OkHttp replies on.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static OkHttpUtils getInstance() {
        return instance;
    }

    public static void postJson(Context context, String url, String json, CallBack callBack) throws IOException {
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), callBack);
    }

    public void postFormData(Context context, String url, Map<?, ?> params, CallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            // Keys and values go through String.valueOf, so a null becomes the text "null" instead
            // of failing.
            form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(url).post(form.build()).build(), callBack);
    }

    public void getDataById(Context context, String url, int id, CallBack callBack) {
        send(new Request.Builder().url(url + "?id=" + id).get().build(), callBack);
    }

    public void uploadMultiFileImage(String url, File file, CallBack callBack) {
        // A single form part named file carries the picture under the file's own name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        send(new Request.Builder().url(url).post(body).build(), callBack);
    }

    private static void send(Request request, CallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean ok = response.isSuccessful();
                // The body is read here on OkHttp's thread, before the hop to the main thread.
                // string() reads it fully. A non-2xx body is read as well, but only a 2xx body is
                // passed on.
                String body = response.body().string();
                handler.post(() -> {
                    if (ok) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onUnSuccess();
                    }
                });
            }
        });
    }
}
