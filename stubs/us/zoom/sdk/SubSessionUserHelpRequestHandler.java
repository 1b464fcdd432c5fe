// Stand-in for the Zoom Video SDK (not served): sub-session help request handler; a type with no members called.
package us.zoom.sdk;

public interface SubSessionUserHelpRequestHandler {
}
