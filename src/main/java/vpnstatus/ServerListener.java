package vpnstatus;

/** Marks a screen that shows the chosen server. */
public interface ServerListener {
}
