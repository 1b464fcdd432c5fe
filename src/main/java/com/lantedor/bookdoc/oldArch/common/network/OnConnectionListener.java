/*
 * Callback taking one flag that tells whether a connection is available.
 */
package com.lantedor.bookdoc.oldArch.common.network;

public interface OnConnectionListener {
  void onConnectionChanged(boolean hasConnection);
}
