package request;

import config.AdConfigBuilder;

/** Stand-in for the ad SDK's built request. */
public final class AdRequestHolder {

    public final AdConfigBuilder request;

    public AdRequestHolder(AdConfigBuilder builder) {
        this.request = builder;
    }
}
