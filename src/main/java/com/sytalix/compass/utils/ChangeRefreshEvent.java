package com.sytalix.compass.utils;

/**
 * Tells the camera tabs to hide their purchase panel.
 */
public class ChangeRefreshEvent {
}
