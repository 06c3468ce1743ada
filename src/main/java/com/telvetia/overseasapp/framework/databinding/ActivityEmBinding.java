/*
 * Binds the views of the activity_em layout to typed fields: an environment picker with three
 * radio buttons, a toolbar and several text views. inflate creates the layout and passes it to
 * bind. bind looks up each required view by id and either builds the binding or throws, naming the
 * first id it could not find. The root must be a LinearLayoutCompat, because bind casts it without
 * checking.
 */
package com.telvetia.overseasapp.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.framework.R;

public final class ActivityEmBinding implements ViewBinding {
    /**
     * The root is private and reachable only through getRoot, as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout cslytEnv;

    @NonNull
    public final RadioButton rbtnEnvPerf;

    @NonNull
    public final RadioButton rbtnEnvPro;

    @NonNull
    public final RadioButton rbtnEnvUat;

    @NonNull
    public final RadioGroup rgpEnv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTvTitle;

    @NonNull
    public final TextView tvEnv;

    @NonNull
    public final TextView tvEnvTitle;

    @NonNull
    public final TextView tvReleaseWarning;

    /**
     * The constructor is private so that instances come only from bind, after every view has been
     * found non-null.
     */
    private ActivityEmBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout cslytEnv,
                              @NonNull RadioButton rbtnEnvPerf, @NonNull RadioButton rbtnEnvPro,
                              @NonNull RadioButton rbtnEnvUat, @NonNull RadioGroup rgpEnv,
                              @NonNull Toolbar toolbar, @NonNull TextView toolbarTvTitle,
                              @NonNull TextView tvEnv, @NonNull TextView tvEnvTitle,
                              @NonNull TextView tvReleaseWarning) {
        this.rootView = rootView;
        this.cslytEnv = cslytEnv;
        this.rbtnEnvPerf = rbtnEnvPerf;
        this.rbtnEnvPro = rbtnEnvPro;
        this.rbtnEnvUat = rbtnEnvUat;
        this.rgpEnv = rgpEnv;
        this.toolbar = toolbar;
        this.toolbarTvTitle = toolbarTvTitle;
        this.tvEnv = tvEnv;
        this.tvEnvTitle = tvEnvTitle;
        this.tvReleaseWarning = tvReleaseWarning;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's XML layout attributes
        // against, so it drops them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating unattached and adding the view afterwards still returns the new root, where
        // inflating with attach set to true would return the parent.
        View root = inflater.inflate(R.layout.activity_em, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here, so
            // a parent is required in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so after a break it names the view
        // that was missing.
        int id;
        // The labelled block is the single exit for every failed lookup: any break skips the
        // constructor and falls through to the throw below.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first missing view, so only that one is
            // reported even if several are absent.
            id = R.id.cslyt_env;
            ConstraintLayout cslytEnv = rootView.findViewById(id);
            if (cslytEnv == null) {
                break missingId;
            }

            id = R.id.rbtn_env_perf;
            RadioButton rbtnEnvPerf = rootView.findViewById(id);
            if (rbtnEnvPerf == null) {
                break missingId;
            }

            id = R.id.rbtn_env_pro;
            RadioButton rbtnEnvPro = rootView.findViewById(id);
            if (rbtnEnvPro == null) {
                break missingId;
            }

            id = R.id.rbtn_env_uat;
            RadioButton rbtnEnvUat = rootView.findViewById(id);
            if (rbtnEnvUat == null) {
                break missingId;
            }

            id = R.id.rgp_env;
            RadioGroup rgpEnv = rootView.findViewById(id);
            if (rgpEnv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_tv_title;
            TextView toolbarTvTitle = rootView.findViewById(id);
            if (toolbarTvTitle == null) {
                break missingId;
            }

            id = R.id.tv_env;
            TextView tvEnv = rootView.findViewById(id);
            if (tvEnv == null) {
                break missingId;
            }

            id = R.id.tv_env_title;
            TextView tvEnvTitle = rootView.findViewById(id);
            if (tvEnvTitle == null) {
                break missingId;
            }

            id = R.id.tv_release_warning;
            TextView tvReleaseWarning = rootView.findViewById(id);
            if (tvReleaseWarning == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the layout's root is not a
            // LinearLayoutCompat.
            return new ActivityEmBinding((LinearLayoutCompat) rootView, cslytEnv, rbtnEnvPerf, rbtnEnvPro,
                    rbtnEnvUat, rgpEnv, toolbar, toolbarTvTitle, tvEnv, tvEnvTitle, tvReleaseWarning);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
