package unnamed;

import com.google.protobuf.Internal;

/** The verifier of ProtoTimestampMessage's status: every number passes, as in an open enum. */
public final class ProtoFieldNames {
    public static final Internal.EnumVerifier statusVerifier = number -> true;
}
