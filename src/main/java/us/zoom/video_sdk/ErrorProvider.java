/*
 * Supplies an integer error code, which ReflectionProxyManager.getLastError reads through this
 * interface.
 */
package us.zoom.video_sdk;

public interface ErrorProvider {

    int getErrorCode();

}
