/*
 * Contract for objects whose state lives in a chain of StateRecord values that is read from its
 * head and grown by prepending.
 */
package unnamed;

public interface StateRecordHolder
{
    StateRecord getFirstStateRecord();

    default StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    void prependStateRecord(StateRecord value);
}
