package H3;

/** Stand-in for Play Core app update's manager provider: a_4() gives one AppUpdateManager per component. */
public final class c_2 {
    private G3.e_2 manager;

    public synchronized Object a_4() {
        if (manager == null) {
            manager = new G3.e_2();
        }
        return manager;
    }
}
