// Stand-in for the coroutines library's mutable state flow type.
package af;

public interface i_2 {
}
