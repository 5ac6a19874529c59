/*
 * Lists four fetch error kinds, each holding a fixed number from 0 to 3, which a returns.
 */
package app.experiment;

public enum FetchErrorCode implements com.google.protobuf.F_2 {
    UNSPECIFIED_FETCH_ERROR(0),
    SERVER_ERROR(1),
    CLIENT_ERROR(2),
    NETWORK_ERROR(3);
    
    public final int number;

    private FetchErrorCode(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
