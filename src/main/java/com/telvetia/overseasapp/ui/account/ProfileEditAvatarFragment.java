/*
 * Presents the avatar change sheet: tapping the cover or cancel goes back, and the album and
 * camera rows hand off to listeners that pick or take a photo. The picked images return through
 * the two static forward methods, both of which go to saveAvatar, which sends the first image's
 * compressed path to the shared ProfileViewModel and watches the update result.
 */
package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvetia.overseasapp.databinding.FragmentProfileEditAvatarBinding;

import app.account.listener.AlbumOpenClickListener;
import app.account.listener.AvatarBackClickListener;
import app.account.listener.AvatarCameraClickListener;
import app.account.listener.AvatarUpdateObserver;

import java.util.ArrayList;

@Route(path = "/account/profile_edit_avatar_fragment")
public class ProfileEditAvatarFragment extends Fragment {

    private FragmentProfileEditAvatarBinding binding;
    private ProfileViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity-scoped ProfileViewModel, the same instance ProfileActivity creates.
        mViewModel = new ViewModelProvider(requireActivity(), new ProfileViewModel.ProfileViewModelFactory()).get(ProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileEditAvatarBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cover and the cancel row share the same behaviour, each with its own listener
        // object.
        binding.prSbvCover.setOnClickListener(new AvatarBackClickListener(this));
        binding.prCslytCancel.setOnClickListener(new AvatarBackClickListener(this));
        binding.prCslytAlbum.setOnClickListener(new AlbumOpenClickListener(this));
        binding.prCslytCamera.setOnClickListener(new AvatarCameraClickListener(this));
    }

    /**
     * Static entry points give outside listeners a way to reach the private saveAvatar; camera and
     * album results take the same path.
     */
    public static void forwardCameraResult(ProfileEditAvatarFragment fragment, ArrayList<LocalMedia> result) {
        fragment.saveAvatar(result);
    }

    public static void forwardAlbumResult(ProfileEditAvatarFragment fragment, ArrayList<LocalMedia> result) {
        fragment.saveAvatar(result);
    }

    private void saveAvatar(ArrayList<LocalMedia> result) {
        // A null or empty result, such as a cancelled pick, saves nothing.
        if (result == null || result.isEmpty()) {
            return;
        }

        // Only the first item is used, and its compressed path rather than its original path, so
        // the compression step must have run.
        String compressPath = result.get(0).getCompressPath();
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed;
        // each save adds a new observer to the returned LiveData.
        mViewModel.onUpdateAvatar(compressPath).observe(getViewLifecycleOwner(), new AvatarUpdateObserver(this));
    }

}
