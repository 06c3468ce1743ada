/*
 * Defines the callback shape for an asynchronous result: an optional before hook, onFinish with
 * the typed response, and onError with a Result. Result extends Throwable so it can travel where
 * an error is expected. It carries a success flag, a status code, a message and two display flags.
 */
package com.telvetia.overseasapp.ui.vehicle;

import com.telvetia.overseasapp.framework.bean.IBaseResponse;

public abstract class VehicleCallback<T> {

    /**
     * Free-form label; this class only stores and returns it.
     */
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Empty by default, so overriding it is optional.
     */
    public void before() {
    }

    public abstract void onFinish(T response);

    public abstract void onError(Result result);

    public static class Result extends Throwable {
        private boolean result;
        private String resultMessage;
        private String code;
        /**
         * By default a Result shows a toast and no dialog until the setters change this.
         */
        private boolean showToast = true;
        private boolean showDialog = false;

        public Result() {
        }

        public Result(boolean result, String code, String resultMessage) {
            this.result = result;
            this.resultMessage = resultMessage;
            this.code = code;
        }

        /**
         * Copies the status code and message from the response; a null response throws
         * NullPointerException.
         */
        public Result(IBaseResponse response, boolean result) {
            this.result = result;
            this.resultMessage = response.getStatusMessage();
            this.code = response.getStatusCode();
        }

        public String getCode() {
            return code;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public boolean isResult() {
            return result;
        }

        public boolean isShowDialog() {
            return showDialog;
        }

        public boolean isShowToast() {
            return showToast;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public void setResultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
        }

        public void setShowToast(boolean showToast) {
            this.showToast = showToast;
        }
    }
}
