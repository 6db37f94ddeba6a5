/*
 * Enumerates the two tracked stat kinds, each mapped to a lowercase path string.
 */
package com.solnedor.flchameleon.stats;

public enum StateType {

    KILLS("kills"), DEATHS("deaths");

    private String path;
    StateType(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
