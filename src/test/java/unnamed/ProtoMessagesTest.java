package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ProtoMessagesTest {
    @Test
    public void messagesGiveDefaultNewInstanceBuilderAndParser() {
        GeneratedMessageLite[] messages = {new PersistedEvent(), new ProtoDefaultMessage(), new ProtoMessageData(),
                new ProtoTimestampMessage(), new SettingsProtoMessage()};
        for (GeneratedMessageLite message : messages) {
            Object defaultInstance = message.dynamicMethod(6, null);
            assertSame(message.getClass(), defaultInstance.getClass());
            Object fresh = message.dynamicMethod(4, null);
            assertSame(message.getClass(), fresh.getClass());
            assertNotSame(defaultInstance, fresh);
            assertSame(defaultInstance, ((LiteBuilder) message.dynamicMethod(5, null)).delegate);
            assertSame(defaultInstance, ((DefaultParser) message.dynamicMethod(7, null)).defaultInstance);
        }
    }

    @Test
    public void buildersCopyOnWriteAndCloneDuplicates() {
        ProtoSetterAdapter builder = new ProtoSetterAdapter(NamedTokenMessage.DEFAULT_INSTANCE);
        builder.setName("name");
        builder.setToken("token");
        builder.setTimestamp(5);
        NamedTokenMessage built = (NamedTokenMessage) builder.instance;
        assertEquals("", NamedTokenMessage.DEFAULT_INSTANCE.name);
        assertEquals("name token 5", built.name + " " + built.token + " " + built.timestamp);

        CloneableWrapper original = new CloneableWrapper(NamedTokenMessage.DEFAULT_INSTANCE);
        original.copyOnWrite();
        ((NamedTokenMessage) original.instance).applyName("a");
        CloneableWrapper copy = (CloneableWrapper) original.clone();
        copy.copyOnWrite();
        ((NamedTokenMessage) copy.instance).applyName("b");
        assertEquals("a", ((NamedTokenMessage) original.instance).name);
        assertEquals("b", ((NamedTokenMessage) copy.instance).name);
        assertSame(original.getDelegate(), copy.getDelegate());
    }

    @Test
    public void messageInfoReadsTheSyntaxFlags() {
        assertEquals(1, new EncodedMessageInfo(null, "\u0001", null).getFieldKind());
        assertEquals(2, new EncodedMessageInfo(null, "\u0000", null).getFieldKind());
        assertEquals(3, new EncodedMessageInfo(null, "\u0004", null).getFieldKind());
        assertEquals(1, new EncodedMessageInfo(null, "\uD801\u0000", null).getFieldKind());
    }
}
