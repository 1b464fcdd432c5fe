// Stand-in for the Zoom Video SDK (not served): one share as reported to share callbacks.
package us.zoom.sdk;

public interface ZoomVideoSDKShareAction {
    boolean isAnnotationPrivilegeEnabled();
}
