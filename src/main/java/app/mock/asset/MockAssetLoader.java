/*
 * Supplies mock response bodies to Retromock from app assets under retromock/. For a requested
 * path it tries a randomly suffixed variant, then the plain path, then retromock/default.json, and
 * returns the first asset that opens.
 */
package app.mock.asset;

import com.blankj.utilcode.util.Utils;
import com.telvetia.overseasapp.framework.network.HttpManager;

import co.infinum.retromock.BodyFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class MockAssetLoader implements BodyFactory {
    public static final MockAssetLoader INSTANCE = new MockAssetLoader();

    @Override
    public final InputStream create(String relativeFilePath) {
        // Reads a static field so that HttpManager is initialized first
        int clinitMarker = HttpManager.clinitMarker;
        String basePath = "retromock/" + relativeFilePath;
        InputStream stream;
        try {
            // nextInt(2) yields 0 or 1, so a request for user.json tries user.json-0 or
            // user.json-1, and two canned bodies can alternate between calls.
            String randomPath = basePath + "-" + new Random().nextInt(2);
            try {
                stream = Utils.getApp().getAssets().open(randomPath);
            } catch (IOException ignored) {
                stream = null;
            }

            if (stream == null) {
                try {
                    stream = Utils.getApp().getAssets().open(basePath);
                } catch (IOException ignored) {
                }
            }

            // 如果还是 null，尝试加载默认
            if (stream == null) {
                // This open has no inner catch. If default.json is missing too, its IOException
                // reaches the outer catch, which prints it and returns null.
                stream = Utils.getApp().getAssets().open("retromock/default.json");
            }
            return stream;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
