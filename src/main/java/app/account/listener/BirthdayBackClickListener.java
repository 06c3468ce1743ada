/*
 * Makes the birthday editor's back button act like the host activity's system back press.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.account.ProfileEditBirthdayFragment;

public final class BirthdayBackClickListener implements View.OnClickListener {
    public final ProfileEditBirthdayFragment fragment;

    public BirthdayBackClickListener(ProfileEditBirthdayFragment profileEditBirthdayFragment) {
        this.fragment = profileEditBirthdayFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException once the fragment is detached.
        this.fragment.requireActivity().onBackPressed();
    }
}
