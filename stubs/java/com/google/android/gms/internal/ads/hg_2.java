// Stand-in for an obfuscated Mobile Ads SDK internal: the custom-tabs helper of an ad click (a:
// the session, b: the bound client, c: the service connection, d: the pending launch).
package com.google.android.gms.internal.ads;

public class hg_2 {
    /** The session (R8 merged the custom tabs session into the app's ItemLayoutBinding). */
    public ads.client.ItemLayoutBinding a;
    public browser.TabsClient b;
    public app.measurement.service.ReferrerConnection c;
    public app.holder2.ProxyHolder d;
}
