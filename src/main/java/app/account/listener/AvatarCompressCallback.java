/*
 * Relays each Luban compression outcome to the picture selector's key/value listener. On success
 * the source key is paired with the compressed file's absolute path, and on error with null.
 */
package app.account.listener;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragmentPermissionUtil;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

public class AvatarCompressCallback implements OnNewCompressListener {

    public final OnKeyValueResultCallbackListener listener;

    public AvatarCompressCallback(ProfileEditAvatarFragmentPermissionUtil util, OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String source, File compressFile) {
        // A null listener means the result is dropped silently rather than throwing.
        if (listener != null) {
            listener.onCallback(source, compressFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (listener != null) {
            // A failed compression still reports its source key, with null where the path would
            // be.
            listener.onCallback(source, null);
        }
    }

}
