package config;

/** Stand-in for the ad SDK's request builder. */
public final class AdConfigBuilder {

    public final int flags;

    public AdConfigBuilder(int flags) {
        this.flags = flags;
    }
}
