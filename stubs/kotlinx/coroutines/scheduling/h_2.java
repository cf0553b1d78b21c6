/* Stand-in for a minified kotlinx.coroutines helper (not served under this name): a task context,
 * told when a task has run (a) and giving the task's mode (d). */
package kotlinx.coroutines.scheduling;

public interface h_2 {
    void a();

    int d();
}
