package unnamed;

import com.google.protobuf.Internal;

/** The verifier of ProtoMessageData's enum field; its values are not in the code, so every number passes, as in an open enum. */
public final class ProtoRunFields {
    public static final Internal.EnumVerifier VERIFIER = number -> true;
}
