package unnamed;

/** Marks a lite message (protobuf's MessageLiteOrBuilder). */
public interface MessageLiteOrBuilder {
}
