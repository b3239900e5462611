// Stand-in for the ad service in this project (not the real SDK).
package com.google.android.gms.ads;

// An ad request; the stand-in's requests carry no options.
public class AdRequest {
    private AdRequest() { }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
