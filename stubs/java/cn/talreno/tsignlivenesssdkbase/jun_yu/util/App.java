// Stand-in for the liveness SDK's app helper.
package cn.talreno.tsignlivenesssdkbase.jun_yu.util;

public class App {
    /** Leaves the process running: the fragment's host decides when to close. */
    public static void ExitApp() {
    }
}
