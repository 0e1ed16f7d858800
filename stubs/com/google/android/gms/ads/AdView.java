// Stand-in for the ad service's banner view, which can't be reached here: it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad server answers, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
