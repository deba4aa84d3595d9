/*
 * Checked exception that carries a ZalraTorError together with an optional callback name and an
 * int status. Both constructors set the status to 2. The setters return the exception itself so
 * calls can be chained before throwing, for example new
 * ZalraTorException(err).setCallBackName(name).
 */
package com.valdavel.framework.common.webview.protocol.error;

import androidx.annotation.NonNull;

import zalrator.ZalraTorError;

public class ZalraTorException extends Exception {

    @NonNull
    private ZalraTorError protocolError;
    private String callBackName;
    private int errorStatus;

    public ZalraTorException(@NonNull ZalraTorError protocolError) {
        this(null, protocolError);
    }

    public ZalraTorException(Throwable cause, @NonNull ZalraTorError protocolError) {
        super(cause);
        this.protocolError = protocolError;
        this.errorStatus = 2;
    }

    public String getCallBackName() {
        return callBackName;
    }

    @NonNull
    public ZalraTorError getProtocolError() {
        return protocolError;
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    public ZalraTorException setCallBackName(String callBackName) {
        this.callBackName = callBackName;
        return this;
    }

    public ZalraTorException setErrorStatus(int errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }
}
