package com.google.protobuf;

/** Stand-in for GeneratedMessageLite.DefaultInstanceBasedParser under the name the code writes. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class C_2 extends GeneratedMessageLite.DefaultInstanceBasedParser implements h0_2 {
    public C_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
