// Stand-in for the Audience Network ad service (not rebuilt here): no ad ever fills. Banners stay empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
