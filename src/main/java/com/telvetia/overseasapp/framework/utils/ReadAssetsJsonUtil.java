/*
 * Reads an asset file as text and parses it into a JSONArray. getJSONArray calls getJson, which
 * joins the file's lines.
 */
package com.telvetia.overseasapp.framework.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;

public class ReadAssetsJsonUtil {
    public static JSONArray getJSONArray(String name , Context c) {
        JSONArray array = null;
        try {
            // A missing or unreadable asset yields an empty string, which fails to parse, so null
            // is returned.
            array = new JSONArray(getJson(name, c));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    private static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Line terminators are dropped; JSON needs none between tokens.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the asset stream it wraps.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
