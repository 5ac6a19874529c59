/*
 * Builds ExperimentConfig messages with the protobuf-lite builder, always starting from
 * ExperimentConfig's default instance.
 */
package app.experiment;

import com.google.protobuf.GeneratedMessageLite;

/** The generated Builder of ExperimentConfig; kind is the merged-builder selector the code passes (4). */
@SuppressWarnings("rawtypes")
public final class MessageBuilder extends GeneratedMessageLite.Builder {
    @SuppressWarnings("unchecked")
    public MessageBuilder(int kind, Object unused) {
        super(ExperimentConfig.getDefaultInstance());
    }
}
