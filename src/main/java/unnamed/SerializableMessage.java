package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public abstract class SerializableMessage {
    /**
     * Kept for subclasses' hash codes; this class never sets it.
     */
    protected int memoizedHashCode;

    /**
     * Get the number of bytes required to encode this object.
     */
    public abstract int computeSerializedSize(SizeCalculator sizeCalculator);

    public abstract void writeTo(CodedOutputStream output) throws IOException;
}
