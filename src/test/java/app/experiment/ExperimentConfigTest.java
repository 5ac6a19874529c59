/*
 * Plain JUnit checks on the ExperimentConfig protobuf message and the FetchErrorCode enum. The
 * first test parses a fixed byte sequence through the default instance's parser. It then requires
 * that reserializing, comparing to the default and rebuilding from a builder all keep the value
 * intact. The second test ties each enum constant's number to its position.
 */
package app.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.protobuf.ByteString;
import org.junit.Test;

public class ExperimentConfigTest {
    @Test
    public void experimentIdSurvivesBytesAndBuilder() throws Exception {
        ByteString bytes = ByteString.copyFrom(new byte[]{10, 4, 'e', 'x', 'p', '7'});
        ExperimentConfig config = (ExperimentConfig) ExperimentConfig.getDefaultInstance()
                .getParserForType().parseFrom(bytes);
        // The parsed message writes back exactly the bytes it was read from.
        assertEquals(bytes, config.toByteString());
        assertNotEquals(ExperimentConfig.getDefaultInstance(), config);
        assertEquals(config, config.toBuilder().build());
    }

    @Test
    public void fetchErrorCodesKeepTheirNumbers() {
        for (FetchErrorCode code : FetchErrorCode.values()) {
            // Numbers must run 0, 1, 2 in declaration order, so inserting or reordering constants
            // fails here.
            assertEquals(code.ordinal(), code.getNumber());
        }
    }
}
