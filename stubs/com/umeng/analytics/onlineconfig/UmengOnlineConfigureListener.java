package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

/**
 * Replacement for the Umeng SDK's listener: told of the online parameters when they arrive.
 */
public interface UmengOnlineConfigureListener {

    void onDataReceived(JSONObject jsonObject);
}
