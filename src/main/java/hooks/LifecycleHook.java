package hooks;

/** Marks a screen that binds to the VPN service for the time it is resumed. */
public interface LifecycleHook {
}
