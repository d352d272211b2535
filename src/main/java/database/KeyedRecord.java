/*
 * Three untyped getters returning the id, the label and the key.
 */
package database;

/**
 * A record whose id, label and key SwitchFunction's modes 2 to 4 read.
 */
public interface KeyedRecord {
    Object getId();

    Object getLabel();

    Object getKey();
}
