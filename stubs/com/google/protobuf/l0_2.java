package com.google.protobuf;

import java.lang.reflect.Field;

/**
 * Stand-in for GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects). The written info string is
 * empty, so the message info is derived from the message class instead: each name in objects is a field of the
 * class, its number is the class's NAME_FIELD_NUMBER constant (experimentId_ -> EXPERIMENT_ID_FIELD_NUMBER).
 * Only what the callers need is handled: proto3 singular string fields.
 */
public final class l0_2 {
    final StructuralMessageInfo info;

    public l0_2(MessageLite defaultInstance, String unusedInfo, Object[] objects) {
        Class<?> type = defaultInstance.getClass();
        StructuralMessageInfo.Builder builder = StructuralMessageInfo.newBuilder(objects.length);
        builder.withSyntax(ProtoSyntax.PROTO3);
        builder.withDefaultInstance(defaultInstance);
        try {
            for (Object name : objects) {
                Field field = type.getDeclaredField((String) name);
                if (field.getType() != String.class) {
                    throw new UnsupportedOperationException("field type " + field.getType() + " of " + name);
                }
                String constant = ((String) name).replaceAll("_$", "").replaceAll("([A-Z])", "_$1").toUpperCase();
                int number = type.getField(constant + "_FIELD_NUMBER").getInt(null);
                builder.withField(FieldInfo.forField(field, number, FieldType.STRING, true));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        info = builder.build();
    }
}
