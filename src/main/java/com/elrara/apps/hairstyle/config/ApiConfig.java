package com.elrara.apps.hairstyle.config;

/**
 * The article API's address. It comes from the system property "hairstyle.api.host" and points
 * at this machine's API stand-in by default.
 */
public class ApiConfig {
    public static final String HOST = System.getProperty("hairstyle.api.host", "http://localhost:8089");
}
