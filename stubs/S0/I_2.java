package S0;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's arrayListOf and listOf under the name the code writes. */
public final class I_2 {
    private I_2() {
    }

    public static ArrayList<String> b(String[] values) {
        return CollectionsKt.arrayListOf(values);
    }

    public static List<String> B(String[] values) {
        return CollectionsKt.listOf(values);
    }
}
