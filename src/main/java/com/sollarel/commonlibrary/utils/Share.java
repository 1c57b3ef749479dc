/*
 * Generates random hex IDs and asks a remote config endpoint whether the app is in review mode.
 * getAppConfigData builds a query from AppConfigInfo's ID and version, a millisecond timestamp and
 * a 64-character nonce from GenerateIDStr, then sends it asynchronously with OkHttp. The returned
 * data.review flag is stored in isReview on the instance from getInstance. A caller reading
 * isReview right after the call sees the old value until the response arrives.
 */
package com.sollarel.commonlibrary.utils;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 数据对接
 */
public class Share {
    private static Share instance;
    public String TAG = Share.class.getSimpleName();
    /**
     * Stays false unless a response carries data.review, and it is written from OkHttp's callback
     * thread.
     */
    public boolean isReview = false; //是否是评审模式

    /**
     * Uses static function Share.getInstance().
     */
    private Share() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static Share getInstance() {
        if (instance == null) {
            instance = new Share();
        }
        return instance;
    }

    /**
     * 产生指定长度的ID
     */
    public String GenerateIDStr(int length) {
        String uuid = "";
        // Two dashless UUIDs give 64 hex characters, so a length from 0 to 64 returns that many;
        // for example, 8 gives the first 8 characters. A length of 65 or more returns the empty
        // string.
        if (length < 65) {
            uuid = UUID.randomUUID().toString() + UUID.randomUUID().toString();
            uuid = uuid.replaceAll("-", "").substring(0, length);
        }
        return uuid;
    }

    /**
     * 获取接口参数
     */
    public void getAppConfigData(){
        String timeStamp = System.currentTimeMillis()+"";//时间戳
        int app_type  = 0;//应用类型
        String url =String.format("http://config.vendor.example:8008/app_config?app_id=%s&app_version=%s&timestamp=%s&nonce=%s&app_type=%d",AppConfigInfo.APPLICATION_ID,AppConfigInfo.VERSION,timeStamp,GenerateIDStr(64),app_type);
        Log.d(TAG, "======="+url);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: "+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                Log.d(TAG, "onResponse: "+res);
                JsonParser parser = new JsonParser();
                JsonElement el;
                try {
                    el = parser.parse(res);
                } catch (JsonParseException e) {
                    return;
                }
                if (el.isJsonObject()){
                    JsonObject jsonObject = el.getAsJsonObject();
                    // Only an object-valued data field is read; if data is missing or is not an
                    // object, obj is null and isReview is untouched.
                    JsonObject obj = jsonObject.get("data") instanceof JsonObject ? jsonObject.getAsJsonObject("data") : null;

                    if (obj !=null && obj.get("review") instanceof JsonPrimitive){
                        isReview = obj.get("review").getAsBoolean();
                    }
                }
            }
        });
    }
}
