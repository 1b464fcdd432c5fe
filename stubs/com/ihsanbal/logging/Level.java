// Stand-in for LoggingInterceptor's Level (library not served): how much of each exchange is logged.
package com.ihsanbal.logging;

public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
