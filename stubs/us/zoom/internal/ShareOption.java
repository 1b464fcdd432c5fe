// Stand-in for the Zoom Video SDK (not served): options for a native share start (defaults only).
package us.zoom.internal;

public class ShareOption {
}
