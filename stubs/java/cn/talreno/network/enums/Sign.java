// Stand-in for the e-sign SDK's signing settings: the signature algorithms.
package cn.talreno.network.enums;

public class Sign {
    public enum EnumAlgorithm {
        hmacSha256
    }
}
