package com.google.protobuf;

/** Stand-in for protobuf's Internal.EnumLite under the name the code writes: {@code a()} is the number. */
public interface F_2 extends Internal.EnumLite {
    int a();

    @Override
    default int getNumber() {
        return a();
    }
}
