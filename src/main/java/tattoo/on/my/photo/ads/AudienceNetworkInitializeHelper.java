/*
 * Holds one static call that initialises the Audience Network SDK with the given context.
 */
package tattoo.on.my.photo.ads;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the ad service.
 */
public class AudienceNetworkInitializeHelper {
    public static void initializeAudienceNetwork(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}
