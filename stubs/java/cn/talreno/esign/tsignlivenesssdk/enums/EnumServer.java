// Stand-in for the e-sign face-auth SDK's server choice.
package cn.talreno.esign.tsignlivenesssdk.enums;

public enum EnumServer {
    official
}
