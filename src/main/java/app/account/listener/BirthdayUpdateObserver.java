/*
 * Handles the reply to a birthday update. On success it leaves the editor through a back press; on
 * failure it shows the server's status message as a short toast.
 */
package app.account.listener;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.account.ProfileEditBirthdayFragment;

import androidx.lifecycle.Observer;

public final class BirthdayUpdateObserver implements Observer {
    public final ProfileEditBirthdayFragment fragment;

    public BirthdayUpdateObserver(ProfileEditBirthdayFragment profileEditBirthdayFragment) {
        this.fragment = profileEditBirthdayFragment;
    }

    @Override
    public final void onChanged(Object result) {
        // The cast expects the observed value to be a BaseResponseBean; any other type throws
        // ClassCastException.
        BaseResponseBean response = (BaseResponseBean) result;
        if (response.isSuccess()) {
            this.fragment.requireActivity().onBackPressed();
        } else {
            CommonToastUtils.INSTANCE.showShort(this.fragment.getActivity(), response.getStatusMessage());
        }
    }
}
