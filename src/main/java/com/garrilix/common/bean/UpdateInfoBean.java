/*
 * Update check answer: version number, is_force as an int, version name, message and url. Strings
 * start empty, and there are no setters.
 */
package com.garrilix.common.bean;

public class UpdateInfoBean {
    private int version;
    private int is_force;
    private String versionname = "";
    private String message = "";
    private String url = "";

    public int getVersion() { return version; }
    public int getIs_force() { return is_force; }
    public String getVersionname() { return versionname; }
    public String getMessage() { return message; }
    public String getUrl() { return url; }
}
