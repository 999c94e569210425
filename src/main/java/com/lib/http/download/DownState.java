/*
 * Lists the six states a download can pass through, from start to finish.
 */
package com.lib.http.download;

public enum DownState {
    START, DOWN, PAUSE, STOP, ERROR, FINISH
}
