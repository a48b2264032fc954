package org.linphone.core;

/**
 * Stand-in for the SIP SDK's video definition (the SDK is not served): a named video size.
 */
public class VideoDefinition {
    private final String name;
    private final int width;
    private final int height;

    VideoDefinition(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }
}
