// Stand-in for the e-sign face-auth SDK's ID-card compare hook.
package cn.talreno.esign.tsignlivenesssdk.callback;

public interface IdCardCompareListener {
    boolean compare(String first, String second);
}
