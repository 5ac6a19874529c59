/*
 * Models a message with one string field, the experiment id, and a shared default instance that is
 * registered when the class loads. The method o switches on an ordinal of its argument to return a
 * flag byte, null, a field table, a new instance or builder, the default instance, or a parser
 * that is built once and reused.
 */
package app.experiment;

import com.google.protobuf.h0_2;
import com.google.protobuf.l0_2;
import util.Ordinals;

public final class ExperimentConfig extends com.google.protobuf.D_2 {
    private static final ExperimentConfig DEFAULT_INSTANCE = new ExperimentConfig();
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    /**
     * Volatile so that a thread reading it without the lock sees a fully published parser.
     */
    private static volatile h0_2 PARSER = null;
    private String experimentId_ = "";

    static {
        w(ExperimentConfig.class, DEFAULT_INSTANCE);
    }

    public static ExperimentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(int method) {
        switch (Ordinals.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new l0_2(DEFAULT_INSTANCE, "", new Object[]{"experimentId_"});
            case 3:
                return new ExperimentConfig();
            case 4:
                return new MessageBuilder(4, (Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking
                h0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentConfig.class) {
                        // Read again under the lock so that threads racing past the first check
                        // build only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.C_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
