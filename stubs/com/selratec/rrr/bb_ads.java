/* Stand-in for the phone's ad service behind bb_.g_fShowAd and g_fHideAd: it keeps whether the ad shows and prints it; nothing is fetched. */
package com.selratec.rrr;

class bb_ads {
    static boolean g_shown;

    static void g_ShowAd() {
        g_shown = true;
        bb_std_lang.print("ad: shown");
    }

    static void g_HideAd() {
        g_shown = false;
        bb_std_lang.print("ad: hidden");
    }
}
