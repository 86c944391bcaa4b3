/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what this app calls. */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {
        /**
         * Builds a style with no settings; the library's builder also has with… setters for
         * colours and fonts.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
