/*
 * Binds the fragment_feedback layout, rooted in a LinearLayoutCompat, to an EditText, a
 * RecyclerView, a Toolbar and three TextViews. bind runs six lookups in a fixed order and returns
 * a binding only when all succeed, so code holding a FragmentFeedbackBinding can use every field
 * without null checks. The inflate overloads inflate the layout and delegate to bind.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbackBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final EditText fdEdtContent;
    public final RecyclerView fdRcvAdd;
    public final TextView fdTvContentLength;
    public final Toolbar toolbar;
    public final TextView toolbarBtnDone;
    public final TextView toolbarTvTitle;

    /**
     * The three TextView parameters are stored by position: textView becomes fdTvContentLength,
     * textView2 becomes toolbarBtnDone and textView3 becomes toolbarTvTitle. The argument order in
     * bind must match this.
     */
    private FragmentFeedbackBinding(LinearLayoutCompat linearLayoutCompat, EditText editText,
                                    RecyclerView recyclerView, TextView textView, Toolbar toolbar, TextView textView2,
                                    TextView textView3) {
        this.rootView = linearLayoutCompat;
        this.fdEdtContent = editText;
        this.fdRcvAdd = recyclerView;
        this.fdTvContentLength = textView;
        this.toolbar = toolbar;
        this.toolbarBtnDone = textView2;
        this.toolbarTvTitle = textView3;
    }

    public static FragmentFeedbackBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.fd_edt_content;
        // Each find is cast to the field's class; a view of another class under the same id throws
        // ClassCastException rather than reaching the null check.
        EditText editText = (EditText) view.findViewById(id);
        if (editText != null) {
            id = R.id.fd_rcv_add;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.fd_tv_content_length;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.toolbar_btn_done;
                        TextView textView2 = (TextView) view.findViewById(id);
                        // toolbarBtnDone is typed TextView, so the cast accepts any TextView
                        // subclass, such as a Button, under toolbar_btn_done.
                        if (textView2 != null) {
                            id = R.id.toolbar_tv_title;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                return new FragmentFeedbackBinding((LinearLayoutCompat) view, editText, recyclerView, textView, toolbar,
                                    textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if only toolbar_btn_done is missing, four lookups pass and id is
        // R.id.toolbar_btn_done when textView2 is null. The message then ends in
        // package:id/toolbar_btn_done, and toolbar_tv_title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root, which bind needs.
        // Attaching is done afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
