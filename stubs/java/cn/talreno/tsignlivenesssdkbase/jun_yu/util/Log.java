// Stand-in for the liveness SDK's log helper.
package cn.talreno.tsignlivenesssdkbase.jun_yu.util;

public class Log {
    public static void i(String msg) {
        android.util.Log.i("JunYu", msg);
    }
}
