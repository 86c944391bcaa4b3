/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what this app calls. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A view that shows a native ad's headline. */
public class TemplateView extends FrameLayout {

    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stub creates a single TextView child, whereas the real view inflates the template
        // layout chosen by its XML attributes.
        headline = new TextView(context);
        addView(headline);
    }

    /** The stand-in draws no styling, so the styles are not kept. */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Only the headline is shown here, whereas the real view also fills body, icon, media,
        // rating and call-to-action views.
        headline.setText(nativeAd.getHeadline());
    }
}
