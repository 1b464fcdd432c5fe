/*
 * Holds a constant false flag and three getters, each returning a fixed string joined from two
 * literals. Java folds these into one compile-time constant, and nothing here changes the value
 * before it is returned.
 */
package com.dorbetor.constants;

public class ConnectAddress {
    public static final boolean IS_CLONED_SERVER = false;

    public static String getBackendPostAddr() {
        return "aHR0cHM6Ly9tb2JpbGUuaXBheTg4LmNvbS5teS9JUGF5TW9iaWxlUGF5bWVudEdhdGV3YXkvaXBheV9iYWNrZW5k" +
                "X3Bvc3QuanNw";
    }

    public static String getPaymentPOSTAddr() {
        return "aHR0cHM6Ly9tb2JpbGUuaXBheTg4LmNvbS5teS9JUGF5TW9iaWxlUGF5bWVudEdhdGV3YXkvaXBheV9tb2JpbGVf" +
                "aW4uanNw";
    }

    public static String getEWalletAddr() {
        return "aHR0cHM6Ly9tb2JpbGllLmlwYXk4OC5jb20ubXkvSVBheU1vYmlsZVBheW1lbnRHYXRld2F5L2lwYXlfZXdhbGxl" +
                "dC5qc3A=";
    }
}
