package com.sytalix.compass.utils;

import java.util.HashSet;

public interface GrantPermissionsListener {
    void onSucceed();

    /**
     * @param permissions the permissions that were refused
     */
    void onFailed(HashSet<String> permissions);
}
