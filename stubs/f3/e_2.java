package f3;

/** Stand-in for gms Tasks' OnSuccessListener under the name the code writes: c is onSuccess. */
public interface e_2 {
    void c(Object result);
}
