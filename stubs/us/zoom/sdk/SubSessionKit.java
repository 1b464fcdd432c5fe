// Stand-in for the Zoom Video SDK (not served): sub-session entry; a type with no members called.
package us.zoom.sdk;

public interface SubSessionKit {
}
