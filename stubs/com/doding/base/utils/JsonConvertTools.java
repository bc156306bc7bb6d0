package com.doding.base.utils;

import com.doding.base.model.TjAtom;
import com.doding.base.model.TjBin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the house-ad library's JSON tools.
 */
public class JsonConvertTools {

    /**
     * Reads a DodingAdList, {"apps":[{"name":..,"package":..,"url":..}]}, into one atom an app, in
     * order. An empty or malformed list gives an empty bin.
     */
    public static TjBin getAdBin(String json) {
        TjBin bin = new TjBin();
        try {
            JSONArray apps = new JSONObject(json).getJSONArray("apps");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                bin.atoms.add(new TjAtom(app.getString("name"), app.getString("package"),
                        app.getString("url")));
            }
        } catch (JSONException e) {
            return new TjBin();
        }
        return bin;
    }
}
