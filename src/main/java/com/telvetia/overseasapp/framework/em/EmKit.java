/*
 * DoraemonKit tool entry whose behaviour depends on the string resource id it is given. With
 * title_em it opens the engineering-mode screen through ARouter. Any other id zips the app's
 * external "logcat" folder and offers the zip through the system share sheet. The same id also
 * picks the icon.
 */
package com.telvetia.overseasapp.framework.em;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ZipUtils;
import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.telvetia.overseasapp.framework.R;

import java.io.File;
import java.util.ArrayList;

public class EmKit extends AbstractKit {

    /**
     * String resource id used both as the displayed name and as the switch between the two
     * behaviours.
     */
    private int title;

    public EmKit(int title) {
        this.title = title;
    }

    public void onAppInit(Context context) {

    }

    @Override
    public boolean onClickWithReturn(Activity activity) {
        if (title == R.string.title_em) {
            // "/em/em" is the route EmActivity registers, and greenChannel skips ARouter
            // interceptors.
            ARouter.getInstance().build("/em/em").greenChannel().navigation(activity);
        } else {
            export(Utils.getApp().getApplicationContext());
        }

        return true;
    }

    public int getName() {
        return title;
    }

    public int getIcon() {
        if (title == R.string.title_em) {
            return android.R.drawable.ic_menu_upload;
        } else {
            return android.R.drawable.ic_menu_share;
        }

    }

    public void export(Context context) {
        try {
            File logcatDir = Utils.getApp().getApplicationContext().getExternalFilesDir("logcat");

            File destFile = new File(logcatDir, "logcat.zip");
            // The old archive is deleted before the folder is listed, so it is not zipped into
            // itself.
            if (destFile.exists()) {
                destFile.delete();
            }

            File[] listFiles = logcatDir.listFiles();
            ArrayList<String> zipFiles = new ArrayList<>();
            for (File file : listFiles) {
                zipFiles.add(file.getPath());
            }

            ZipUtils.zipFiles(zipFiles, destFile.getPath());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Lets the app chosen in the share sheet read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider", or getUriForFile throws and nothing is shared.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", destFile)); //传输图片或者文件 采用流的方式
            shareIntent.setType("application/zip");  //分享图片 分享文件
            Intent chooseIntent = Intent.createChooser(shareIntent, "日志分享");
            // Needed because the chooser is started from an application context, not an activity.
            chooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooseIntent);
        } catch (Exception e) {
            // Any failure, such as the folder being unavailable, is only logged at debug level and
            // the share is skipped.
            LogUtils.d(e.getMessage());
        }

    }

}
