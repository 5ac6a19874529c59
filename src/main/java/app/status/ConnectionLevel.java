/*
 * Lists the connection states the app reports, from disconnected through the connecting stages to
 * paused, failed and waiting for input, ending with UNKNOWN_LEVEL.
 */
package app.status;

/** The connection's levels; the screens switch on these ordinals, so the order is fixed. */
public enum ConnectionLevel {
    LEVEL_DISCONNECTED,
    LEVEL_CONNECTED,
    LEVEL_CONNECTING,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_RECONNECTING,
    LEVEL_NONETWORK,
    LEVEL_START,
    LEVEL_VPNPAUSED,
    LEVEL_AUTH_FAILED,
    LEVEL_NOTCONNECTED,
    LEVEL_WAITING_FOR_USER_INPUT,
    LEVEL_PREPARING,
    UNKNOWN_LEVEL
}
