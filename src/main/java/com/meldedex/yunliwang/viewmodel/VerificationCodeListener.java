/*
 * Callbacks a verification-code screen receives after each server step succeeds.
 */
package com.meldedex.yunliwang.viewmodel;

public interface VerificationCodeListener {
    void sendVerificationCodeSuccess();

    void bindBankCardSuccess();

    void reqWithdrawSuccess();

    void verifySuccess();
}
