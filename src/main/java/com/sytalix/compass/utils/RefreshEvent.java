package com.sytalix.compass.utils;

/**
 * Posted by HomeActivity with the path of an edited picture.
 */
public class RefreshEvent {
    private final String names;
    private final int type;

    public RefreshEvent(String names, int type) {
        this.names = names;
        this.type = type;
    }

    public String getNames() {
        return names;
    }
}
