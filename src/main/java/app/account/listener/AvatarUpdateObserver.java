package app.account.listener;

import androidx.fragment.app.Fragment;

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
    public final void onChanged(Object obj) {
        Fragment fragment1 = this.fragment;
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        Objects.requireNonNull(fragment1);
        // Needs a non-null response. Success leaves the editor through back navigation. Failure
        // stays and shows the server's status message as a short toast.
        if (baseResponseBean.isSuccess()) {
            fragment1.requireActivity().onBackPressed();
        } else {
            // 处理更新结果
            CommonToastUtils.INSTANCE.showShort(fragment1.getActivity(), baseResponseBean.getStatusMessage());
        }

    }
}
