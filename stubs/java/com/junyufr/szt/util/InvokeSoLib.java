// Stand-in for the liveness SDK's native-library bridge; no native library is loaded.
package com.junyufr.szt.util;

public class InvokeSoLib {
    private static final InvokeSoLib INSTANCE = new InvokeSoLib();

    public static InvokeSoLib getInstance() {
        return INSTANCE;
    }

    public void Init() {
    }
}
