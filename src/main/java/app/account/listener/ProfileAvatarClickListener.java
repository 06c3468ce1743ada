package app.account.listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.account.ProfileFragment;

import java.util.Objects;

public final class ProfileAvatarClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileAvatarClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment1 = this.fragment;
        Objects.requireNonNull(fragment1);
        // Same pattern as the birthday editor: the route must resolve to a Fragment, or the cast
        // throws.
        Fragment navigation = (Fragment) BaseRouterUtils.navigation("/account/profile_edit_avatar_fragment");
        // Built on the parent fragment manager, and the route path is passed to the transaction
        // again.
        f.m.b.y parentFragmentManager = fragment1.getParentFragmentManager();
        f.m.b.a transaction = new f.m.b.a(parentFragmentManager);
        transaction.b(R.id.profile_container, navigation);
        transaction.d("/account/profile_edit_avatar_fragment");
        transaction.e();
    }
}
