// Stand-in for a library holder whose static accessor a(...) hands it an e2.m_2.
package v8;

public class r_2 {
    public e2.m_2 b;

    public static void a(r_2 holder, e2.m_2 value) {
        holder.b = value;
    }
}
