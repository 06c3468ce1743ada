/*
 * Binds the layout_env_banner layout, a ConstraintLayout root holding one SlantedTextView, to
 * typed fields. It follows the same inflate-then-bind path as the activity binding. inflate adds
 * the view to the parent itself when asked. bind looks up the single required view and throws with
 * its resource name if it is absent.
 */
package com.telvetia.overseasapp.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haozhang.lib.SlantedTextView;
import com.telvetia.overseasapp.framework.R;

public final class LayoutEnvBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SlantedTextView stvEnv;

    private LayoutEnvBannerBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull SlantedTextView stvEnv) {
        this.rootView = rootView;
        this.stvEnv = stvEnv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEnvBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnvBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so the returned root is the banner
        // rather than the parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_env_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEnvBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only this one view is required; if it is missing, the break leads to the throw
            // below.
            id = R.id.stv_env;
            SlantedTextView stvEnv = rootView.findViewById(id);
            if (stvEnv == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other type
            // fails with ClassCastException.
            return new LayoutEnvBannerBinding((ConstraintLayout) rootView, stvEnv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
