package media;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Stands in for the device's media store (the "media" provider) and camera app, which Robolectric
 * lacks. Pictures are rows that keep a file on the shared storage and are read and written through
 * their content URI; the camera writes a photo to the URI it is handed. The storage is laid out as
 * on a device, the apps' own folders under Android/data.
 */
public class MediaStandIn extends ContentProvider {
    private final Map<Uri, ContentValues> rows = new HashMap<>();

    /** Puts the media store and a camera app on this host. */
    public static void install() throws Exception {
        // Robolectric keeps an app's external cache right under the storage root it is given.
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(
                RuntimeEnvironment.getTempDirectory().create("storage").resolve("Android/data")));
        Robolectric.setupContentProvider(MediaStandIn.class, MediaStore.AUTHORITY);
        ShadowPackageManager packages = Shadow.extract(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName camera = new ComponentName("camera", "camera.Capture");
        packages.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(camera, capture);
    }

    /** What the camera app does with a capture request: a photo written to the request's output. */
    public static void takePhoto(Intent capture) throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Random light = new Random(7);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                photo.setPixel(x, y, light.nextInt() | 0xff000000);
            }
        }
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** A photo the camera took earlier, kept in the gallery. */
    public static Uri galleryPhoto() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_1.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri photo = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto(new Intent().putExtra(MediaStore.EXTRA_OUTPUT, photo));
        return photo;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_DCIM;
        File dir = new File(Environment.getExternalStoragePublicDirectory(""), folder);
        dir.mkdirs();
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        long id = rows.size() + 1;
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.BUCKET_ID, dir.getPath().toLowerCase().hashCode());
        Uri item = ContentUris.withAppendedId(uri, id);
        rows.put(item, row);
        ShadowContentResolver resolver = Shadow.extract(getContext().getContentResolver());
        resolver.registerInputStreamSupplier(item, () -> opened(() -> new FileInputStream(file)));
        resolver.registerOutputStreamSupplier(item, () -> opened(() -> new FileOutputStream(file)));
        return item;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (Map.Entry<Uri, ContentValues> row : rows.entrySet()) {
            // A collection is searched the one way the picker asks it, by a part of the file's path.
            if (row.getKey().equals(uri) || !rows.containsKey(uri) && selectionArgs != null
                    && row.getValue().getAsString(MediaStore.MediaColumns.DATA).contains(selectionArgs[0].replace("%", ""))) {
                found.add(row.getValue());
            }
        }
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID});
        for (ContentValues row : found) {
            MatrixCursor.RowBuilder line = cursor.newRow();
            for (String column : cursor.getColumnNames()) {
                line.add(MediaStore.MediaColumns.SIZE.equals(column) ? new File(row.getAsString(MediaStore.MediaColumns.DATA)).length() : row.get(column));
            }
        }
        return cursor;
    }

    private static <T> T opened(Callable<T> stream) {
        try {
            return stream.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = rows.get(uri);
        return row != null ? row.getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        rows.get(uri).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return rows.remove(uri) != null ? 1 : 0;
    }
}
