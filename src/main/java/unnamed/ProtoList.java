package unnamed;

import java.util.List;

/** A repeated field of a lite message (Internal.ProtobufList). */
public interface ProtoList extends List {
}
