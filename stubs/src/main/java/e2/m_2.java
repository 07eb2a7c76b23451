// Stand-in for the library value handed to v8.r_2.
package e2;

public class m_2 {
}
