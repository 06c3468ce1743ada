/*
 * Observes the avatar update response. On success it leaves the edit screen through the activity's
 * back press; otherwise it shows the server's status message in a short toast.
 */
package app.account.listener;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragment;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class AvatarUpdateObserver implements Observer {
    public final ProfileEditAvatarFragment fragment;

    public AvatarUpdateObserver(ProfileEditAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        // An unchecked cast: a value that is not a BaseResponseBean throws ClassCastException, and
        // a null value fails at isSuccess.
        BaseResponseBean response = (BaseResponseBean) result;
        Objects.requireNonNull(this.fragment);
        if (response.isSuccess()) {
            // requireActivity throws IllegalStateException if the fragment was detached before the
            // response arrived.
            this.fragment.requireActivity().onBackPressed();
        } else {
            // 处理更新结果
            CommonToastUtils.INSTANCE.showShort(this.fragment.getActivity(), response.getStatusMessage());
        }

    }
}
