/*
 * A marker interface that has no members.
 */
package session;

public interface Session {
}
