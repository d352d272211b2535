/*
 * Has one case for each kind of value that can be stored, and VALUE_NOT_SET stands for a value
 * that has no case set.
 */
package types;

/**
 * The value cases of DataStore's PreferencesProto.Value (not on the app's classpath).
 */
public enum ValueType {
    BOOLEAN,
    FLOAT,
    INTEGER,
    LONG,
    STRING,
    STRING_SET,
    DOUBLE,
    BYTES,
    VALUE_NOT_SET
}
