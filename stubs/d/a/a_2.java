// Stand-in for the permission-request library's request (d.a.a_2): a() asks for the permissions again, b() goes on with what needed them.
package d.a;

public interface a_2 {
    void a();

    void b();
}
