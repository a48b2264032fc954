package org.linphone.core;

/**
 * Stand-in for the SIP SDK's video definition (the SDK is not served): a named video size.
 */
public class VideoDefinition {
    private final String name;

    VideoDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
