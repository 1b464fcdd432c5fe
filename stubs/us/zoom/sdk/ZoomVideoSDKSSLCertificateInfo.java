// Stand-in for the Zoom Video SDK (not served): certificate details passed to a callback; a type with no members called.
package us.zoom.sdk;

public interface ZoomVideoSDKSSLCertificateInfo {
}
