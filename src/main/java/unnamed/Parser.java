package unnamed;

/** A lite message's parser (what GET_PARSER gives). */
public interface Parser {
}
