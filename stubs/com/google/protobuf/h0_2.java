package com.google.protobuf;

/** Stand-in for protobuf's Parser under the name the code writes. */
@SuppressWarnings("rawtypes")
public interface h0_2 extends Parser {
}
