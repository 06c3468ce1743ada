package app.account.listener;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragmentPermissionUtil;

import java.io.File;

import q.a.a.j_2;

public class KeyValueCompressCallback implements j_2 {

    public final OnKeyValueResultCallbackListener listener;

    public KeyValueCompressCallback(ProfileEditAvatarFragmentPermissionUtil util, OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {

    }

    /**
     * Reports the source with compressFile's absolute path; compressFile must be non-null or this
     * throws.
     */
    @Override
    public void c(String source, File compressFile) {
        if (listener != null) {
            listener.onCallback(source, compressFile.getAbsolutePath());
        }
    }

    /**
     * The throwable is dropped, so the listener sees only a null path for this source.
     */
    @Override
    public void b(String source, Throwable e) {
        if (listener != null) {
            listener.onCallback(source, null);
        }
    }

}
