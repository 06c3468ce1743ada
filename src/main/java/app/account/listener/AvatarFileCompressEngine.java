/*
 * Compresses picked images with Luban when the picture selector asks. Each file's outcome goes
 * through a KeyValueCompressCallback, which pairs the source key with the compressed path.
 */
package app.account.listener;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragmentPermissionUtil;

import java.util.ArrayList;

import top.zibin.luban.Luban;

public final class AvatarFileCompressEngine implements CompressFileEngine {
    public final ProfileEditAvatarFragmentPermissionUtil util;

    public AvatarFileCompressEngine(ProfileEditAvatarFragmentPermissionUtil profileEditAvatarFragmentPermissionUtil) {
        this.util = profileEditAvatarFragmentPermissionUtil;
    }

    @Override
    public final void onStartCompress(Context context, ArrayList sources, OnKeyValueResultCallbackListener listener) {
        // load the files, set the threshold and result listener, then launch
        Luban.Builder builder = Luban.with(context);
        builder.load(sources);
        // Files smaller than Luban's 100 KB threshold are passed through without being compressed.
        builder.ignoreBy(100);
        // The listener must be set before launch, since every result is delivered through it.
        builder.setCompressListener(new KeyValueCompressCallback(this.util, listener));
        builder.launch();
    }
}
