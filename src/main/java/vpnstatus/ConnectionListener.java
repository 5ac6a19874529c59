/*
 * Called on the publisher's thread, and once when registered.
 */
package vpnstatus;

import app.status.ConnectionLevel;

/** Told each state the status hub publishes. */
public interface ConnectionListener {
    void onConnectionUpdate(String status, ConnectionLevel level);
}
