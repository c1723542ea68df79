package com.elrara.libs.http;

/**
 * Part of the http library stand-in: gives a request's outcome to its callback on the main
 * thread; errcode 0 means success.
 */
class Delivery implements Runnable {
    final ResponseCallback callback;
    final Object result;
    final int errcode;
    final String errmsg;

    Delivery(ResponseCallback callback, Object result, int errcode, String errmsg) {
        this.callback = callback;
        this.result = result;
        this.errcode = errcode;
        this.errmsg = errmsg;
    }

    @Override
    public void run() {
        if (errcode == 0) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(errcode, errmsg);
        }
    }
}
