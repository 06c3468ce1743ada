package app.mock.asset;

import com.telvetia.overseasapp.framework.network.HttpManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class MockAssetLoader implements j.a.a.b.a {
    public static final MockAssetLoader INSTANCE = new MockAssetLoader();

    @Override // j.a.a.b.a
    public final InputStream a(String relativeFilePath) {
        // Reads a static field so that HttpManager is initialized first
        int clinitMarker = HttpManager.clinitMarker;
        String basePath = "retromock/" + relativeFilePath;
        InputStream stream;
        try {
            // nextInt(2) picks variant 0 or 1. For example, "user/info" first tries
            // "retromock/user/info-0" or "retromock/user/info-1".
            String randomPath = basePath + "-" + new Random().nextInt(2);
            try {
                stream = h.c.a.a.e().getAssets().open(randomPath);
            } catch (IOException ignored) {
                stream = null;
            }

            // If the variant is missing, this falls back to the unsuffixed file, then to
            // retromock/default.json.
            if (stream == null) {
                try {
                    stream = h.c.a.a.e().getAssets().open(basePath);
                } catch (IOException ignored) {
                }
            }

            // 如果还是 null，尝试加载默认
            if (stream == null) {
                stream = h.c.a.a.e().getAssets().open("retromock/default.json");
            }
            return stream;
        } catch (Exception e) {
            // If even default.json cannot be opened, the error is printed and null is returned.
            e.printStackTrace();
            return null;
        }
    }


}
