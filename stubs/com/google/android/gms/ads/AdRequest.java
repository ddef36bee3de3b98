// Stand-in for the ad SDK's request: it keeps the two flags its builder is given, under the short
// names the app calls (README).
package com.google.android.gms.ads;

public class AdRequest {
    public final boolean a;
    public final boolean b;

    private AdRequest(Builder builder) {
        a = builder.a;
        b = builder.b;
    }

    public static class Builder {
        private boolean a;
        private boolean b;

        public Builder a(boolean value) {
            a = value;
            return this;
        }

        public Builder b(boolean value) {
            b = value;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
