/*
 * Builder with setters for the name, token and timestamp of NamedTokenMessage; each one calls
 * copyOnWrite first and then changes the held instance, so that order must be kept.
 */
package unnamed;

public final class ProtoSetterAdapter extends LiteBuilder {
  public final void setName(String value) {
      copyOnWrite();
      ((NamedTokenMessage) instance).applyName(value);
  }
  public final void setToken(String value) {
      copyOnWrite();
      ((NamedTokenMessage) instance).applyToken(value);
  }
  public final void setTimestamp(long value) {
      copyOnWrite();
      ((NamedTokenMessage) instance).applyTimestamp(value);
  }

  public ProtoSetterAdapter(GeneratedMessageLite base) {
    super(base);
  }
}
