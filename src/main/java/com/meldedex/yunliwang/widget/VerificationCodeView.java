package com.meldedex.yunliwang.widget;

/**
 * Holder of the code-input completion callback that InputPasswordPopupWindow accepts.
 */
public class VerificationCodeView {

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
