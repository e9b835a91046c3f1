// Stand-in for the identity SDK's liveness step; its options have no effect without a camera.
package com.authreal.component;

public class LivingComponent {
    public void setSingle(boolean single) {
    }

    public void isOpenVibrate(boolean vibrate) {
    }

    public void isOpenLivenessVoice(boolean voice) {
    }
}
