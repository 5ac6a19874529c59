package com.google.protobuf;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite under the name the code writes: {@code w} registers the
 * default instance, and the runtime's {@code dynamicMethod} calls the written {@code o(int)}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class D_2 extends GeneratedMessageLite {
    protected static void w(Class type, GeneratedMessageLite instance) {
        registerDefaultInstance(type, instance);
    }

    /** method: the runtime's MethodToInvoke as an unboxed enum (ordinal + 1, see util.Ordinals). */
    public abstract Object o(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = o(method.ordinal() + 1);
        return result instanceof l0_2 ? ((l0_2) result).info : result;
    }
}
