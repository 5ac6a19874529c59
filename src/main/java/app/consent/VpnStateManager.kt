/*
 * Reports readiness as the opposite of Analytics.isRunning, read afresh on each currentState call;
 * instance is one shared object, and @JvmStatic makes it static for Java callers.
 */
package app.consent

import vpnstatus.Analytics

/** Whether the VPN is in a state where a server's shortcut may be made: not running. */
class VpnStateManager private constructor() {
    class State(val isReady: Boolean)

    fun currentState() = State(!Analytics.isRunning())

    companion object {
        @JvmStatic
        val instance = VpnStateManager()
    }
}
