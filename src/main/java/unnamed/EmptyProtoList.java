package unnamed;

import java.util.AbstractList;

/** The empty repeated field that messages start with. */
public final class EmptyProtoList extends AbstractList implements ProtoList {
    public static final EmptyProtoList INSTANCE = new EmptyProtoList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
