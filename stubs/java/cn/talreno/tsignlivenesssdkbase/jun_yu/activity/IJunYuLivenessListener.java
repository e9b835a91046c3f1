// Stand-in for the liveness SDK's host interface, which JunYuAuthFragment's activity implements.
package cn.talreno.tsignlivenesssdkbase.jun_yu.activity;

public interface IJunYuLivenessListener {
    void start();

    void success();
}
