package l7;

/** kotlinx.coroutines' default scheduler under the name the code writes; only read into unused locals. */
public final class e_2 {
}
