package sdk.util;

/**
 * The host-list part of the shrinker-merged quicklogin.dispatch.AgeLimitEvaluator (which stays out
 * of the build): the carriers' gateway host names that HostResolver looks up ahead of use.
 */
public final class CarrierHosts {
    public final Object holder;

    public CarrierHosts() {
        String[] s1 = {"www.cmpassport.com", "ecm.cmpassport.com", "onekey.cmpassport.com", "onekey1.cmpassport.com", "onekey2.cmpassport.com", "auth.wosms.cn", "msv6.wosms.cn", "card.e.189.cn", "id6.me"};
        holder = s1;
    }
}
