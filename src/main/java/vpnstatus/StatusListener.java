package vpnstatus;

/** A screen that follows the status hub's byte counts while it is shown. */
public interface StatusListener extends TrafficListener {
}
