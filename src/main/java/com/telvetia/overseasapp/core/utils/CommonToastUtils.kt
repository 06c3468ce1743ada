/*
 * Shows short or long text toasts from a plain string, a format string with arguments or a string
 * resource, resolving each to text through StringUtils before handing it to one of two private
 * show methods. The path without a context inflates a custom layout from the application context
 * and shows it centered through ToastUtils. The path with a context sends the text to
 * CommonToastDialog while isOpenVague is true, and otherwise falls back to the path without a
 * context. That flag is the only state the object holds.
 */
package com.telvetia.overseasapp.core.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telvetia.overseasapp.core.R
import com.telvetia.overseasapp.core.components.CommonToastDialog

object CommonToastUtils {

    /**
     * Fixed to true, so every overload that takes a context goes to CommonToastDialog and never
     * uses its isLong flag.
     */
    val isOpenVague = true //是否接入毛玻璃

    fun showShort(format: String, vararg args: Any?) {
        show(StringUtils.format(format, *args), false)
    }

    fun showLong(format: String, vararg args: Any?) {
        show(StringUtils.format(format, *args), true)
    }

    fun showShort(text: CharSequence) {
        show(text, false)
    }

    fun showLong(text: CharSequence) {
        show(text, true)
    }

    fun showLong(resId: Int) {
        show(StringUtils.getString(resId), true)
    }

    fun showLong(resId: Int, vararg args: Any?) {
        show(StringUtils.getString(resId, *args), true)
    }

    fun showShort(resId: Int) {
        show(StringUtils.getString(resId), false)
    }

    fun showShort(resId: Int, vararg args: Any?) {
        show(StringUtils.getString(resId, *args), false)
    }

    fun showShort(context: Context, resId: Int) {
        show(context, StringUtils.getString(resId), false)
    }

    fun showShort(context: Context, resId: Int, vararg args: Any?) {
        show(context, StringUtils.getString(resId, *args), false)
    }

    fun showShort(context: Context, text: CharSequence) {
        show(context, text, false)
    }
    fun showShort(context: Context, format: String, vararg args: Any?) {
        show(context, StringUtils.format(format, *args), false)
    }

    fun cancel() {
        ToastUtils.cancel()
    }

    private fun show(context: Context, text: CharSequence, isLong: Boolean) {
        if (isOpenVague) {
            CommonToastDialog.getInstance().showTextToast(context, text)
        } else {
            show(text, isLong)
        }
    }

    private fun show(text: CharSequence, isLong: Boolean) {
        val layoutId = R.layout.cm_layout_toast
        // The layout is inflated from the application context with no parent, so the root's XML
        // layout params are not applied, and a new view is built on every call.
        val view = (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            layoutId,
            null
        ).apply {
            (findViewById<View>(R.id.cm_tv_toast) as TextView).text = text
        }
        // duration flag, centered gravity and zero offsets
        ToastUtils.make().setDurationIsLong(isLong).setGravity(Gravity.CENTER, 0, 0).show(view)
    }
}
