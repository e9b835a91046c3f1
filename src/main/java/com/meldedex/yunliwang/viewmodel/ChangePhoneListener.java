/*
 * Success callbacks from ChangePhoneViewModel for sending a code, changing the phone number and
 * rebinding the account.
 */
package com.meldedex.yunliwang.viewmodel;

public interface ChangePhoneListener {
    void sendVerificationCodeSuccess();
    void changePhoneNumSuccess();
    void changeWlbBindSuccess(String numStr);
}
