package unnamed;

/** The schema that sizes a message (protobuf's Schema) for SerializableMessage. */
public interface SizeCalculator {
}
