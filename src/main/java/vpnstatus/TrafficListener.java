/*
 * Called under publishTraffic's lock, on the publisher's thread.
 */
package vpnstatus;

/** Told the byte counts of the running connection: totals, then the change since the last count. */
public interface TrafficListener {
    void showTraffic(long uploaded, long downloaded, long uploadedDiff, long downloadedDiff);
}
