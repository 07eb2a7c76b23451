/*
 * A marker interface that declares no methods.
 */
package engine;

public interface ProtoMessage {
}
