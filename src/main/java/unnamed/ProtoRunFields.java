package unnamed;

import com.google.protobuf.Internal;

/** The verifier of ProtoMessageData's enum field: every number passes, as in an open enum. */
public final class ProtoRunFields {
    public static final Internal.EnumVerifier VERIFIER = number -> true;
}
