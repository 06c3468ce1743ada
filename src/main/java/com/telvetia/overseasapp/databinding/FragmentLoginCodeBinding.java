/*
 * Binds the fragment_login_code layout, whose root is a ScrollView, to typed references for
 * twenty-four views: a CommonCheckBox, seven ConstraintLayouts, two EditTexts, four ProgressBars,
 * three ImageViews and seven TextViews. inflate produces the view tree and hands it to bind. bind
 * finds every view by id in one fixed chain and calls the private constructor only if none is
 * missing; otherwise it throws a NullPointerException that names the first absent id. The result
 * keeps the root and all twenty-four views as final fields, so the same references stay valid for
 * as long as the binding object is held.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonCheckBox;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginCodeBinding implements ViewBinding {
    /**
     * Typed as ScrollView, unlike the LinearLayoutCompat roots of the FAQ and feedback bindings,
     * because bind casts the inflated root to ScrollView. If the layout's root class changes, this
     * type, the cast in bind and the getRoot return type must change together.
     */
    private final ScrollView rootView;
    /**
     * bind casts the view under lg_chkbx_policy to the app's CommonCheckBox, so the layout must
     * declare that class or a subclass there.
     */
    public final CommonCheckBox lgChkbxPolicy;
    /**
     * Seven fields share the type ConstraintLayout, as do the fields in the EditText, ProgressBar,
     * ImageView and TextView groups below. The compiler cannot tell same-typed fields apart, so
     * each one gets its view only by its position in the constructor call made from bind.
     */
    public final ConstraintLayout lgCslytForgotSignup;
    public final ConstraintLayout lgCslytInputForm;
    public final ConstraintLayout lgCslytLogin;
    public final ConstraintLayout lgCslytLoginForm;
    public final ConstraintLayout lgCslytPassword;
    public final ConstraintLayout lgCslytPolicy;
    public final ConstraintLayout lgCslytUsername;
    /**
     * bind finds lg_edt_password before lg_edt_username, so the password id is the one reported
     * when both are missing.
     */
    public final EditText lgEdtPassword;
    public final EditText lgEdtUsername;
    /**
     * bind casts whatever view carries lg_hdiv_password or lg_hdiv_username to ProgressBar, so a
     * different widget under either id throws ClassCastException at bind time.
     */
    public final ProgressBar lgHdivPassword;
    public final ProgressBar lgHdivUsername;
    public final ImageView lgIvLogo;
    public final ImageView lgIvPassword;
    public final ImageView lgIvUsername;
    /**
     * Seven TextViews are looked up consecutively, from lg_tv_forgot_password through
     * lg_tv_signup, between the ImageViews and the last two ProgressBars.
     */
    public final TextView lgTvForgotPassword;
    public final TextView lgTvGetCode;
    public final TextView lgTvLogin2Password;
    public final TextView lgTvPolicy1;
    public final TextView lgTvPolicy2;
    public final TextView lgTvSelectCountry;
    public final TextView lgTvSignup;
    /**
     * These two ProgressBars are looked up last, after all the TextViews, so a layout missing them
     * fails only after the twenty-two earlier lookups have succeeded.
     */
    public final ProgressBar lgVdivPassword;
    public final ProgressBar lgVdivUsername;

    /**
     * Private, so the only route to an instance is bind, which checks all twenty-four arguments
     * for null first. The parameter list follows the field order. When a view is added or removed,
     * the field declarations, parameters, assignments and the call in bind must all keep that same
     * order.
     */
    private FragmentLoginCodeBinding(ScrollView scrollView,
                                     CommonCheckBox commonCheckBox,
                                     ConstraintLayout constraintLayout,
                                     ConstraintLayout constraintLayout2,
                                     ConstraintLayout constraintLayout3,
                                     ConstraintLayout constraintLayout4,
                                     ConstraintLayout constraintLayout5,
                                     ConstraintLayout constraintLayout6,
                                     ConstraintLayout constraintLayout7, EditText editText,
                                     EditText editText2, ProgressBar progressBar,
                                     ProgressBar progressBar2, ImageView imageView,
                                     ImageView imageView2,
                                     ImageView imageView3,
                                     TextView textView,
                                     TextView textView2,
                                     TextView textView3,
                                     TextView textView4,
                                     TextView textView5,
                                     TextView textView6,
                                     TextView textView7,
                                     ProgressBar progressBar3,
                                     ProgressBar progressBar4) {
        // Each assignment pairs a numbered same-typed parameter with a field, e.g.
        // constraintLayout5 becomes lgCslytPassword and progressBar3 becomes lgVdivPassword. A
        // swap of two same-typed arguments in bind would therefore compile and bind the wrong
        // views.
        this.rootView = scrollView;
        this.lgChkbxPolicy = commonCheckBox;
        this.lgCslytForgotSignup = constraintLayout;
        this.lgCslytInputForm = constraintLayout2;
        this.lgCslytLogin = constraintLayout3;
        this.lgCslytLoginForm = constraintLayout4;
        this.lgCslytPassword = constraintLayout5;
        this.lgCslytPolicy = constraintLayout6;
        this.lgCslytUsername = constraintLayout7;
        this.lgEdtPassword = editText;
        this.lgEdtUsername = editText2;
        this.lgHdivPassword = progressBar;
        this.lgHdivUsername = progressBar2;
        this.lgIvLogo = imageView;
        this.lgIvPassword = imageView2;
        this.lgIvUsername = imageView3;
        this.lgTvForgotPassword = textView;
        this.lgTvGetCode = textView2;
        this.lgTvLogin2Password = textView3;
        this.lgTvPolicy1 = textView4;
        this.lgTvPolicy2 = textView5;
        this.lgTvSelectCountry = textView6;
        this.lgTvSignup = textView7;
        this.lgVdivPassword = progressBar3;
        this.lgVdivUsername = progressBar4;
    }

    public static FragmentLoginCodeBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.lg_chkbx_policy;
        // Each lookup sits one level deeper than the last, so the chain reaches the constructor
        // only after twenty-four non-null results. The first null skips every later lookup and
        // falls through to the throw.
        CommonCheckBox commonCheckBox = (CommonCheckBox) view.findViewById(id);
        if (commonCheckBox != null) {
            id = R.id.lg_cslyt_forgot_signup;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
            if (constraintLayout != null) {
                id = R.id.lg_cslyt_input_form;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(id);
                if (constraintLayout2 != null) {
                    id = R.id.lg_cslyt_login;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(id);
                    if (constraintLayout3 != null) {
                        id = R.id.lg_cslyt_login_form;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) view.findViewById(id);
                        if (constraintLayout4 != null) {
                            id = R.id.lg_cslyt_password;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(id);
                            if (constraintLayout5 != null) {
                                id = R.id.lg_cslyt_policy;
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) view.findViewById(
                                    id);
                                if (constraintLayout6 != null) {
                                    id = R.id.lg_cslyt_username;
                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) view.findViewById(
                                        id);
                                    if (constraintLayout7 != null) {
                                        id = R.id.lg_edt_password;
                                        // A view of another class under an id makes the cast throw
                                        // ClassCastException, which escapes bind without the
                                        // missing-view message.
                                        EditText editText = (EditText) view.findViewById(id);
                                        if (editText != null) {
                                            id = R.id.lg_edt_username;
                                            EditText editText2 = (EditText) view.findViewById(id);
                                            if (editText2 != null) {
                                                id = R.id.lg_hdiv_password;
                                                ProgressBar progressBar = (ProgressBar) view.findViewById(id);
                                                if (progressBar != null) {
                                                    id = R.id.lg_hdiv_username;
                                                    ProgressBar progressBar2 = (ProgressBar) view.findViewById(id);
                                                    if (progressBar2 != null) {
                                                        id = R.id.lg_iv_logo;
                                                        ImageView imageView = (ImageView) view.findViewById(id);
                                                        if (imageView != null) {
                                                            id = R.id.lg_iv_password;
                                                            ImageView imageView2 = (ImageView) view.findViewById(id);
                                                            if (imageView2 != null) {
                                                                id = R.id.lg_iv_username;
                                                                ImageView imageView3 = (ImageView) view.findViewById(id);
                                                                if (imageView3 != null) {
                                                                    id = R.id.lg_tv_forgot_password;
                                                                    TextView textView = (TextView) view.findViewById(id);
                                                                    if (textView != null) {
                                                                        id = R.id.lg_tv_get_code;
                                                                        TextView textView2 = (TextView) view.findViewById(id);
                                                                        if (textView2 != null) {
                                                                            id = R.id.lg_tv_login_2_password;
                                                                            TextView textView3 = (TextView) view.findViewById(id);
                                                                            if (textView3 != null) {
                                                                                id = R.id.lg_tv_policy1;
                                                                                TextView textView4 = (TextView) view.findViewById(id);
                                                                                if (textView4 != null) {
                                                                                    id = R.id.lg_tv_policy2;
                                                                                    TextView textView5 = (TextView) view.findViewById(id);
                                                                                    if (textView5 != null) {
                                                                                        id = R.id.lg_tv_select_country;
                                                                                        TextView textView6 = (TextView) view.findViewById(id);
                                                                                        if (textView6 != null) {
                                                                                            id = R.id.lg_tv_signup;
                                                                                            TextView textView7 = (TextView) view.findViewById(id);
                                                                                            if (textView7 != null) {
                                                                                                id = R.id.lg_vdiv_password;
                                                                                                ProgressBar progressBar3 = (ProgressBar) view.findViewById(
                                                                                                    id);
                                                                                                if (progressBar3 != null) {
                                                                                                    id = R.id.lg_vdiv_username;
                                                                                                    ProgressBar progressBar4 = (ProgressBar) view.findViewById(
                                                                                                        id);
                                                                                                    if (progressBar4 != null) {
                                                                                                        // The root view itself is cast to ScrollView only
                                                                                                        // here, after all children are found. A root of
                                                                                                        // another class therefore throws ClassCastException
                                                                                                        // only once every child lookup has passed.
                                                                                                        return new FragmentLoginCodeBinding((ScrollView) view,
                                                                                                            commonCheckBox,
                                                                                                            constraintLayout, constraintLayout2, constraintLayout3,
                                                                                                            constraintLayout4, constraintLayout5, constraintLayout6,
                                                                                                            constraintLayout7, editText, editText2, progressBar,
                                                                                                            progressBar2, imageView, imageView2, imageView3, textView,
                                                                                                            textView2, textView3, textView4, textView5, textView6,
                                                                                                            textView7, progressBar3, progressBar4);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's value because each branch assigns it before calling
        // findViewById. For example, if lg_tv_get_code is absent, the lookups from the checkbox
        // through lg_tv_forgot_password succeed and id is then R.id.lg_tv_get_code.
        // getResourceName turns it into a name of the form package:id/lg_tv_get_code for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentLoginCodeBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, LayoutInflater creates no LayoutParams for the root ScrollView from
        // its XML layout attributes; whoever adds the root to a container later decides them.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentLoginCodeBinding inflate(LayoutInflater layoutInflater,
                                                   ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams from it; attachToRoot stays
        // false so the call returns the inflated ScrollView and not viewGroup. viewGroup must be
        // non-null when attachToParent is true, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_login_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind receives the inflated ScrollView, not viewGroup, so the lookups and the returned
        // root cover only this layout's tree even after it has been added to the parent.
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
