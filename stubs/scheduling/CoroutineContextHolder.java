package scheduling;

/** kotlinx.coroutines' default scheduler under the name the code writes; only read into unused locals. */
public final class CoroutineContextHolder {
}
